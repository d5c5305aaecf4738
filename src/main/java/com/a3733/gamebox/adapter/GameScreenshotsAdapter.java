/*
 * Turns a BeanGame into a horizontal list of cells. When the game has a video url, cell 0 is a
 * single player view created in setData and the other cells are screenshot urls. setData must run
 * before the list lays out, because onCreate hands out the player made there. The host's
 * visibility calls drive playback: setVideoTotallyShow can start or stop it, while onShowChange
 * and release only stop it. Screenshot taps report an index into the screenshot list alone, with
 * the video cell subtracted.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.util.NetworkUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail page's sideways strip: the game's video first when it has one, then its
 * screenshots. The video plays by itself (Wi-Fi and the autoplay setting) while the strip is
 * mostly on screen, and stops when it leaves or the page hides.
 */
public class GameScreenshotsAdapter extends HMBaseAdapter<String> {

    /**
     * Screenshot cells use type 0; only position 0 of a game with a video gets this type.
     */
    private static final int TYPE_VIDEO = 1;

    private OnItemClickedListener listener;
    /**
     * Kept apart from the adapter's items, which may start with the video thumbnail, so that
     * indexes given to the listener count screenshots only.
     */
    private List<String> images = new ArrayList<>();
    private boolean hasVideo;
    private JCVideoPlayerInner videoPlayer;

    public GameScreenshotsAdapter(Activity activity) {
        super(activity);
        isOpenLoadMore = false;
    }

    /**
     * Told when a screenshot is tapped, with all screenshots and the tapped one's index.
     */
    public interface OnItemClickedListener {
        void onItemClicked(View view, List<String> images, int index);
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public void setData(BeanGame game) {
        hasVideo = !isEmpty(game.getVideoUrl());
        // A null image list becomes an empty one, so addAll and the listener never get null.
        images = game.getImages() == null ? new ArrayList<String>() : game.getImages();
        List<String> cells = new ArrayList<>();
        if (hasVideo) {
            // A new player is built on every setData call for a game with a video, and onCreate
            // uses whichever player was made last.
            videoPlayer = new JCVideoPlayerInner(activity);
            videoPlayer.setUp(game.getVideoUrl(), JCVideoPlayer.SCREEN_LAYOUT_LIST, game.getTitle());
            videoPlayer.setThumb(game.getVideoThumb());
            // The thumbnail url fills cell 0 so that item positions line up with the video cell;
            // it is never loaded into an ImageView, because the video cell is not one.
            cells.add(game.getVideoThumb());
        }
        cells.addAll(images);
        setItems(cells);
    }

    public void setVideoTotallyShow(boolean show) {
        if (videoPlayer == null) {
            return;
        }
        if (!show) {
            stopVideo();
        } else if (videoPlayer.currentState == JCVideoPlayer.CURRENT_STATE_NORMAL
                && NetworkUtil.isWifiConnected(activity) && AppSettings.getInstance().isAutoPlayVideo()) {
            videoPlayer.startVideo();
        }
    }

    public void onShowChange(boolean shown) {
        if (!shown) {
            stopVideo();
        }
    }

    /**
     * The screen has taken the full-screen player away; the video goes back into the strip.
     */
    public void clearFullScreen() {
        JCVideoPlayer.backPress();
    }

    public void release() {
        stopVideo();
    }

    private void stopVideo() {
        // releaseAllVideos acts on every player, so it is called only when this strip's player is
        // the current one.
        if (videoPlayer != null && videoPlayer.isCurrentJcvd()) {
            JCVideoPlayer.releaseAllVideos();
        }
    }

    @Override
    protected int getViewType(int position, String item) {
        // For example, with a video, positions 0, 1 and 2 are the video, screenshot 0 and
        // screenshot 1.
        return hasVideo && position == 0 ? TYPE_VIDEO : 0;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        int height = DensityUtil.dp2px(180f);
        View view;
        if (viewType == TYPE_VIDEO) {
            view = videoPlayer;
            // The video cell is 180dp high and 16:9 wide; for example, a height of 540px gives 540
            // * 16 / 9 = 960px, with integer division.
            view.setLayoutParams(new RecyclerView.LayoutParams(height * 16 / 9, height));
        } else {
            ImageView iv = new ImageView(activity);
            iv.setAdjustViewBounds(true);
            // Screenshots keep the 180dp height, and adjustViewBounds lets the picture set their
            // width.
            iv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
            view = iv;
        }
        ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin = DensityUtil.dp2px(8f);
        return new ViewHolder(view);
    }

    class ViewHolder extends HMBaseViewHolder implements View.OnClickListener {

        int index;

        ViewHolder(View itemView) {
            super(itemView);
            // Only screenshot cells take clicks here; the player view is left to handle its own
            // touches.
            if (itemView instanceof ImageView) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        protected void onBind(int position) {
            if (itemView instanceof ImageView) {
                // With a video, position 1 maps to screenshot 0, which matches the images list
                // sent to the listener.
                index = hasVideo ? position - 1 : position;
                ImageLoader.load(activity, getItem(position), (ImageView) itemView);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClicked(v, images, index);
            }
        }
    }
}
