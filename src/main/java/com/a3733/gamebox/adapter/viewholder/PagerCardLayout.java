/*
 * A vertical LinearLayout that rebuilds its children from a list of games. setGames drops the old
 * cards and inflates one item_pager_card per game, fills it from the BeanGame, sets up its
 * DownloadButton and adds a click that opens the game's detail screen. The owning holder supplies
 * the activity used for image loading, the download button and navigation, and its adapter filters
 * clicks.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.DensityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import java.util.List;

/**
 * One page of PagerCardHolder: its games as 90dp cards (icon, title, intro, discount, download),
 * one under another. A card opens its game.
 */
class PagerCardLayout extends LinearLayout {

    final PagerCardHolder holder;

    PagerCardLayout(PagerCardHolder holder, Activity activity) {
        super(activity);
        this.holder = holder;
        setOrientation(VERTICAL);
    }

    public void setGames(List<BeanGame> games) {
        // Old cards are cleared first, so a second setGames call replaces the page instead of
        // adding to it. An empty list leaves the page blank.
        removeAllViews();
        for (final BeanGame game : games) {
            View card = View.inflate(getContext(), R.layout.item_pager_card, null);
            final ImageView ivIcon = card.findViewById(R.id.ivIcon);
            final TextView tvDiscount = card.findViewById(R.id.tvDiscount);
            ImageLoader.load(holder.activity, game.getTitlepic(), ivIcon);
            ((TextView) card.findViewById(R.id.tvTitle)).setText(game.getTitle());
            ((TextView) card.findViewById(R.id.tvDesc)).setText(game.getYxftitle());
            // A null or empty discount hides the badge with INVISIBLE. That keeps its space in the
            // layout instead of collapsing it.
            if (TextUtils.isEmpty(game.getDiscount())) {
                tvDiscount.setVisibility(INVISIBLE);
            } else {
                tvDiscount.setText(game.getDiscount());
            }
            ((DownloadButton) card.findViewById(R.id.downloadButton)).init(holder.activity, game);
            card.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps for which the shared adapter's isClickTooFast returns true are ignored.
                    if (!holder.adapter.isClickTooFast()) {
                        // The discount view is passed only while it is shown on screen; a hidden
                        // badge passes null.
                        GameDetailActivity.start(holder.activity, game, ivIcon, null,
                                tvDiscount.isShown() ? tvDiscount : null, null);
                    }
                }
            });
            // Every card has a fixed height rather than wrap-content, so the page is the card
            // count times that height: three games give 270dp.
            addView(card, LayoutParams.MATCH_PARENT, DensityUtil.dp2px(90f));
        }
    }
}
