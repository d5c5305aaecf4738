/*
 * Fills a list of inflated icon-and-title cells from BeanGame items. Each holder keeps the game it
 * last bound, so its click listener, set once in the constructor, opens the right game after the
 * holder is recycled.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.image.ImageLoader;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Game cells of icon and title (the detail page's recommendations); a cell opens its game.
 */
public class GameHorizontalAdapter extends HMBaseAdapter<BeanGame> {

    public GameHorizontalAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent, R.layout.item_game_horizontal));
    }

    class ViewHolder extends HMBaseViewHolder implements View.OnClickListener {

        ImageView ivIcon;
        TextView tvTitle;
        /**
         * Replaced on every bind; the click handler reads this field rather than a position.
         */
        BeanGame game;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void onBind(int position) {
            game = getItem(position);
            ImageLoader.load(activity, game.getTitlepic(), ivIcon);
            tvTitle.setText(game.getTitle());
        }

        @Override
        public void onClick(View v) {
            if (!isClickTooFast()) {
                // isClickTooFast drops rapid repeat taps, and the icon view is passed to the
                // detail page as the view to share, as the other game-opening listeners do.
                GameDetailActivity.start(activity, game, ivIcon);
            }
        }
    }
}
