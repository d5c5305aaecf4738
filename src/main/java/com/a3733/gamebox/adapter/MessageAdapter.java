/*
 * Shows JBeanInform.Data messages as list rows. onCreate always builds a ViewHolder from
 * item_user_message. onBind fills it from the item at that position. A game block with icon and
 * name appears only when the message carries a game id. The message text, its formatted creation
 * time and a click listener for the item follow.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.TimeUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.JBeanInform;

public class MessageAdapter extends HMBaseAdapter<JBeanInform.Data> {

    public MessageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_user_message));
    }

    static class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.itemGame)
        View itemGame;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;

        final MessageAdapter adapter;

        ViewHolder(MessageAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            JBeanInform.Data item = adapter.getItem(position);

            String gameId = item.getGameId();
            if (adapter.isEmpty(gameId)) {
                // GONE removes the game block and its space for messages without a game id; the
                // icon and name are then left as they were.
                itemGame.setVisibility(View.GONE);
            } else {
                // Visibility is set in both branches because holders are reused and may still
                // carry a previous row's state.
                itemGame.setVisibility(View.VISIBLE);

                ImageLoader.load(adapter.activity, item.getTitlePic(), ivIcon);
                tvTitle.setText(item.getGameName());
            }

            tvContent.setText(item.getText());
            // The creation time is formatted with TimeUtil.TIME_FORMAT.
            tvTime.setText(TimeUtil.formatTime(item.getCreateTime(), TimeUtil.TIME_FORMAT));

            // A new listener on each bind keeps the click tied to the current item, not to one
            // bound earlier.
            itemView.setOnClickListener(new MessageItemClickListener(this, item));
        }
    }

}
