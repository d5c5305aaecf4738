/*
 * Shows a list of server entries, one row per BeanServer with an opening time, a state text and a
 * reminder button. The adapter only creates holders; each holder reads its bean by position on
 * bind and fills the row from it.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.util.TimeUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.widget.RemindMeButton;

public class GameDetailServerAdapter extends HMBaseAdapter<BeanServer> {

    public GameDetailServerAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_game_detail_server));
    }

    static class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.btnRemindMe)
        RemindMeButton btnRemindMe;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvName)
        TextView tvName;

        final GameDetailServerAdapter adapter;

        public ViewHolder(GameDetailServerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            BeanServer bean = adapter.getItem(position);
            // isToday picks the pattern: a bean for today is shown with a fixed prefix and hours
            // and minutes, any other day with month, day, hours and minutes.
            tvTime.setText(TimeUtil.formatTime(bean.getNewstime(), bean.isToday() ? "今日 HH:mm" : "MM-dd HH:mm"));
            tvName.setText(bean.getState());

            // init runs on each bind with the current bean and a fresh listener, since a recycled
            // row may have held another server.
            btnRemindMe.init(adapter.activity, bean, new RemindMeClickListener(this));
        }

    }

}
