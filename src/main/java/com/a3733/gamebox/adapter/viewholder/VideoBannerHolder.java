/*
 * Shows one featured game as a video card with a player, icon, discount, title and tag, subtitle
 * and download button. The constructor sizes the player from the screen width and reads the Wi-Fi
 * state and the autoplay setting once. onBind sets up the player only on this holder's first bind,
 * then refreshes the other views and the click listener on every bind.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.util.NetworkUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.util.GameTagUtils;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class VideoBannerHolder extends CommonBaseHolder {

    /**
     * Height divided by width for the player.
     */
    private float videoAspectRatio = 0.5635f;

    @BindView(R.id.videoPlayer)
    JCVideoPlayerInner videoPlayer;

    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivIconTag)
    ImageView ivIconTag;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    /**
     * Both flags are read once in the constructor, so a later change of network or setting does
     * not reach this holder.
     */
    private boolean autoPlayEnabled;
    private boolean isWifi;

    /**
     * Becomes true after the first bind; later binds skip setUp, the thumb and autoplay.
     */
    private boolean videoLoaded;
    private boolean hasVideoUrl;

    public VideoBannerHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(activity, adapter, LayoutInflater.from(activity).inflate(R.layout.holder_video_banner, parent, false));

        ViewGroup.LayoutParams vp = videoPlayer.getLayoutParams();
        // The player fills the screen width minus 30 dp; with a 1080-pixel width and dp2px(30f) of
        // 90, the width is 990 and the height is 990 * 0.5635 = 557.9, cast down to 557.
        vp.width = DensityUtil.getScreenSize(this.activity)[0] - DensityUtil.dp2px(30f);
        vp.height = (int) (vp.width * videoAspectRatio);
        // requestLayout applies the new size written into the params the player already holds.
        videoPlayer.requestLayout();

        isWifi = NetworkUtil.isWifiConnected(activity);

        autoPlayEnabled = AppSettings.getInstance().isAutoPlayVideo();
    }

    @Override
    protected void onBind(int position) {
        BeanCommon item = adapter.getItem(position);
        BeanGame game = item.getGame();

        if (!videoLoaded) {
            hasVideoUrl = !TextUtils.isEmpty(game.getVideoUrl());
            videoPlayer.setUp(game.getVideoUrl(), JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN, game.getTitle());
            videoPlayer.setThumb(game.getVideoThumb());

            videoLoaded = true;

            // Autoplay starts only for a game with a video address, on Wi-Fi with the setting on,
            // and only during that first setup.
            if (hasVideoUrl && isWifi && autoPlayEnabled) {
                videoPlayer.startVideo();
            }
        }

        ImageLoader.load(activity, game.getTitlepic(), ivIcon);
        {
            String discount = game.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                // INVISIBLE keeps the label's space when there is no discount.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }
        }

        GameTagUtils.setTitleAndTag(tvTitle, ivIconTag, game);
        tvDesc.setText(game.getYxftitle());

        downloadButton.init(activity, game);

        // A new VideoBannerClickListener is set on each bind, so a tap opens the game bound at
        // that moment.
        itemView.setOnClickListener(new VideoBannerClickListener(this, game));
    }

}
