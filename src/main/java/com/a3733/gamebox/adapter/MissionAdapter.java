/*
 * Lists mission entries, each showing an icon, title, subtitle and a reward button whose look
 * depends on the mission's status text. The constructor turns off load-more, and onCreate always
 * uses the item_mission layout. onBind also styles each row by its place in the list. The first
 * and last rows get their own background shapes and middle rows a plain white one, and only the
 * last row gets a bottom margin.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.util.DensityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.JBeanMission;

/**
 * 任务列表的适配器
 */
public class MissionAdapter extends HMBaseAdapter<JBeanMission.BeanMission> {

    public MissionAdapter(Activity activity) {
        super(activity);
        // isOpenLoadMore is inherited from HMBaseAdapter; clearing it after super turns off
        // load-more for this list.
        isOpenLoadMore = false;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_mission));
    }

    static class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;
        @BindView(R.id.ivTask)
        ImageView ivTask;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.ll_missionDetail)
        LinearLayout llMissionDetail;
        @BindView(R.id.tvGold)
        TextView tvGold;

        final MissionAdapter adapter;

        public ViewHolder(MissionAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            final JBeanMission.BeanMission item = adapter.getItem(position);
            // A null item leaves the row untouched, so it keeps whatever an earlier bind put
            // there.
            if (item != null) {
                String imgUrl = item.getmImgUrl();
                String mTitle = item.getmTitle();
                String mSubTitle = item.getmSubTitle();
                String info = item.getmMissionInfo();
                if (imgUrl != null) {
                    // The image field is read as an integer drawable resource ID, so it must hold
                    // digits; a non-numeric value makes parseInt throw.
                    ivTask.setImageResource(Integer.parseInt(imgUrl));
                }
                tvTitle.setText(mTitle == null ? "" : mTitle);
                tvSubTitle.setText(mSubTitle == null ? "" : mSubTitle);
                // 显示已领取时，右侧按钮变灰
                tvGold.setBackgroundResource("已领取".equals(info) ? R.drawable.shape_rward_to_get : R.drawable.shape_rward_finish);
                // Both the background and the text colour key on the exact text "已领取"; any other
                // text, including null, takes the other style.
                tvGold.setTextColor(Color.parseColor("已领取".equals(info) ? "#666666" : "#ffffff"));
                tvGold.setText(info == null ? "" : info);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
                // Position 0 is checked first, so a one-item list gets the first-row background
                // even though that row is also the last; with 5 items, position 4 takes the
                // last-row shape.
                if (position == 0) {
                    itemLayout.setBackgroundResource(R.drawable.shape_mission_one);
                } else if (position != adapter.items.size() - 1) {
                    itemLayout.setBackgroundColor(Color.WHITE);
                } else {
                    itemLayout.setBackgroundResource(R.drawable.shape_mission_last);
                }
                if (layoutParams != null) {
                    // Only the last row gets a 15dp bottom margin; every other row is reset to 0,
                    // so a recycled last-row holder does not keep the margin.
                    layoutParams.bottomMargin = position == adapter.items.size() - 1 ? DensityUtil.dp2px(15.0F) : 0;
                }
            }
        }
    }
}
