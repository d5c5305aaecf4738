/*
 * Lists games in two row styles: a large banner row for beans in class "1" or "49" that carry a
 * title image, and a normal row with icon, tags, discount, summary and an action button.
 * getViewType picks the style per bean and also records the bean's scale, which a banner holder
 * reads once in its constructor to size its picture. setType chooses, for every normal row,
 * whether the action is a download button, a GM button, or a choice between them based on whether
 * the game is installed. Holders read the adapter's activity, type, scale and screen size, and
 * hand clicks to separate listener classes.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.AppUtil;
import cn.luhaoming.libraries.util.DensityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;
import com.a3733.gamebox.util.GameTagUtils;

import java.util.List;

public class GameCrackAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Values for setType; any other value, including the default 0, gives normal rows a plain
     * download button.
     */
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_BANNER = 2;

    /**
     * Read once at construction; a banner holder divides element 0 by scale to get its picture
     * height.
     */
    final int[] screenSize;

    /**
     * Shared across all rows. getViewType overwrites it with any bean's nonzero scale, so a
     * banner's height follows the last such bean typed before the holder was built, or 2.66 if
     * there was none.
     */
    double scale = 2.66;
    int type;

    public GameCrackAdapter(Activity context) {
        super(context);
        screenSize = DensityUtil.getScreenSize(activity);
    }

    @Override
    protected int getViewType(int position, BeanGame bean) {
        double beanScale = bean.getScale();
        if (beanScale != 0) {
            scale = beanScale;
        }
        // Both checks must pass: a class-1 bean with an empty title image still gets a normal row,
        // since the banner would have no picture to show.
        if (("1".equals(bean.getClassid()) || "49".equals(bean.getClassid())) && !isEmpty(bean.getTitleimg())) {
            return VIEW_TYPE_BANNER;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ViewHolder(this, inflate(parent, R.layout.item_game));
        }
        return new BannerViewHolder(this, inflate(parent, R.layout.item_game_banner));
    }

    public void setType(int type) {
        this.type = type;
    }

    static class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        final GameCrackAdapter adapter;

        /**
         * Dark mode is applied only here, once per holder, so changing darkMode later does not
         * restyle rows already created.
         */
        ViewHolder(GameCrackAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);

            if (adapter.darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        // Gives the listener classes access to the private install check.
        static boolean isGameInstalled(ViewHolder holder, BeanGame game) {
            return holder.isInstalled(game);
        }

        /**
         * Returns false without querying the system when the game or its package name is missing,
         * so TYPE_GM_GAME rows fall back to the download button.
         */
        private boolean isInstalled(BeanGame game) {
            if (null == game || TextUtils.isEmpty(game.getPackageName())) {
                return false;
            }
            return AppUtil.isInstalled(adapter.activity, game.getPackageName());
        }

        /**
         * The GM button and the download button are alternatives: each show method hides the other
         * one first, so a recycled row never displays both.
         */
        final void showGmButton(BeanGame bean) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            btnGmUrl.setOnClickListener(new GmButtonClickListener(this, bean));
        }

        private void showDownloadButton(BeanGame bean) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            // init runs on every bind with the current bean, since the holder may have shown a
            // different game before being recycled.
            downloadButton.init(adapter.activity, bean);
            downloadButton.setExternalListener(new DownloadButtonListener(this, bean));
        }

        @Override
        protected void onBind(int position) {
            BeanGame bean = adapter.getItem(position);

            layoutAddDate.setVisibility(View.GONE);
            ImageLoader.load(adapter.activity, bean.getTitlepic(), ivGameIcon);

            // Old tag views are removed first because a recycled row still holds the tags of its
            // previous game; without this they would pile up.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = bean.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean bt : appTag) {
                    layoutTag.addView(AppTagViewFactory.createTagView(adapter.activity, bt, 10));
                }
            }

            String discount = bean.getDiscount();
            if (adapter.isEmpty(discount)) {
                // INVISIBLE rather than GONE keeps the discount view's space in the layout when
                // there is no discount.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            ivTuijian.setVisibility(bean.isTuijian() ? View.VISIBLE : View.GONE);
            GameTagUtils.setTitleAndTag(tvTitle, ivTag, bean);
            tvOtherInfo.setText(bean.getSizeA());

            tvBriefContent.setText(bean.getYxftitle());

            // Example: with type TYPE_GM_GAME, an installed game with a GM URL shows the GM
            // button, while an uninstalled one, or one without a URL, shows the download button;
            // TYPE_GM_HELPER shows the GM button even if the game is not installed.
            switch (adapter.type) {
                case GameCrackAdapter.TYPE_GM_GAME: {
                    if (isInstalled(bean) && !adapter.isEmpty(bean.getGmUrl())) { // 当前游戏已存在安装，并且有GM链接
                        showGmButton(bean);
                    } else {
                        showDownloadButton(bean);
                    }
                }
                break;
                case GameCrackAdapter.TYPE_GM_HELPER: {
                    showGmButton(bean);
                }
                break;
                default:
                    showDownloadButton(bean);
                    break;
            }

            // A new listener is set on each bind so the click refers to the bean now in this row,
            // not one from an earlier binding.
            itemView.setOnClickListener(new ItemClickListener(this, bean));
        }

    }

    static class BannerViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        final GameCrackAdapter adapter;

        BannerViewHolder(GameCrackAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);

            // Height is fixed when the holder is built, not on bind: for example, 1080 / 2.66 =
            // 406.0, which is cast down to 406. A recycled banner holder keeps that height even if
            // scale changes later.
            DensityUtil.setHeight(ivThumb, (int) (adapter.screenSize[0] / adapter.scale));
        }

        @Override
        protected void onBind(int position) {
            BeanGame bean = adapter.getItem(position);

            // Unlike normal rows, banner rows have no tags, summary or action button; only the
            // icon, picture, title and discount are filled.
            ImageLoader.load(adapter.activity, bean.getTitlepic(), ivIcon);
            ImageLoader.load(adapter.activity, bean.getTitleimg(), ivThumb);
            GameTagUtils.setTitleAndTag(tvTitle, ivTag, bean);
            String discount = bean.getDiscount();
            if (adapter.isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            itemView.setOnClickListener(new BannerItemClickListener(this, bean));
        }

    }

}
