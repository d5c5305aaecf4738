/*
 * Fills a TagGroup with fixed-width game cells, one per game in the list given to setGames.
 * createView inflates a cell and gives it the column width; bindView then fills in the icon, name,
 * discount and download button for the game at that position and sends cell taps through a
 * throttled click stream to GameSubscribeClickConsumer. setGames only stores the list and notifies
 * nothing.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.widget.TagAdapter;
import cn.luhaoming.libraries.widget.TagGroup;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

class GameSubscribeAdapter extends TagAdapter {

    final GridViewHolder holder;

    /**
     * Null until setGames is called; getCount treats null as an empty list.
     */
    private List<BeanGame> games;

    private int columnWidth;

    /**
     * The column width is taken from the screen size once, at construction; a 1080-pixel-wide
     * screen gives 1080 / 4 - 1 = 269 pixels, so four cells total 1076, under the screen width.
     */
    GameSubscribeAdapter(GridViewHolder holder) {
        this.holder = holder;
        // a quarter of the screen width per column
        columnWidth = DensityUtil.getScreenSize(holder.activity)[0] / 4 - 1;
    }

    @Override
    public int getCount() {
        return games == null ? 0 : games.size();
    }

    @Override
    public View createView(String tag, int position) {
        View view = View.inflate(holder.activity, R.layout.item_game_subscribe, null);
        view.setLayoutParams(new TagGroup.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bindView(View view, int position) {
        BeanGame game = games.get(position);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        TextView tvDiscount = (TextView) view.findViewById(R.id.tvDiscount);
        String discount = game.getDiscount();
        // An empty or null discount hides the label with INVISIBLE, which keeps its space in the
        // layout.
        if (TextUtils.isEmpty(discount)) {
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }
        ivIcon.setTag(game);

        TextView tvGameName = (TextView) view.findViewById(R.id.tvGameName);
        final DownloadButton btSubscribe = (DownloadButton) view.findViewById(R.id.btSubscribe);
        TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
        // The time line is always hidden in this cell.
        tvTime.setVisibility(View.GONE);
        btSubscribe.init(holder.activity, game);
        tvGameName.setText(game.getTitle());

        ImageLoader.load(holder.activity, game.getTitlepic(), ivIcon);

        // throttleFirst lets through only the first click in each one-second window, so a quick
        // double tap opens the detail screen once.
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GameSubscribeClickConsumer(holder.activity, game, ivIcon, tvDiscount));
    }

    public void setGames(List<BeanGame> games) {
        this.games = games;
    }
}
