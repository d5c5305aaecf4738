/*
 * Plays one video full screen. The video comes from the intent, either as a serialized VideoBean
 * or as a url and title pair, and onCreate finishes the activity if neither yields one. Playback
 * is set up in onCreate, started in every onResume and released in onPause. Callers use start,
 * which asks for confirmation when not on Wi-Fi and then launches the player, with a scale-up
 * animation from a source view when one is given.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseActivity;

import cn.luhaoming.libraries.util.ClipboardUtil;
import cn.luhaoming.libraries.util.NetworkUtil;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM;

public class VideoPlayerActivity extends BaseActivity {

    @BindView(R.id.videoPlayer)
    JCVideoPlayerHM videoPlayer;

    private BeanGame.VideoBean video;
    /**
     * Volume taken from the intent; 0 means none was given, and the player keeps its own volume.
     */
    private int volume;

    @Override
    protected boolean isPlayerFullscreen() {
        return true;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A serialized VideoBean takes priority; the url and title are read only when it is
        // missing.
        video = (BeanGame.VideoBean) intent.getSerializableExtra("video");
        volume = intent.getIntExtra("volume", 0);

        if (video == null) {
            String url = intent.getStringExtra("url");
            String title = intent.getStringExtra("title");
            // Both must be non-empty; for example, a url with an empty title leaves video null,
            // which makes onCreate finish.
            if (!(isEmpty(url) || isEmpty(title))) {
                video = new BeanGame.VideoBean();
                video.setUrl(url);
                video.setTitle(title);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // video is assigned only in initData; if it is still null here, the activity closes before
        // videoPlayer is touched.
        if (video == null) {
            finish();
            return;
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);


        videoPlayer.setUp(video.getUrl(), JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN,
                video.getTitle());
        // Example: a volume extra of 5 calls setVolume(5); a missing extra gives 0 and skips the
        // call.
        if (volume != 0) {
            videoPlayer.setVolume(volume);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Example: on API 26 no orientation is requested; on API 25 or 28 portrait is requested.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) { // 8.0的特殊情况
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players stops playback whenever the screen is left; onResume starts it
        // again.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.startVideo();
    }

    static void startWithTransition(Activity activity, View trans, BeanGame.VideoBean video) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("video", video);
        // The animation needs a source view and API 16 or higher; otherwise a plain start is used.
        if (trans != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Scales up from the source view's full bounds: offset 0,0, with the view's own width
            // and height.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(trans, 0, 0, trans.getWidth(), trans.getHeight());
            ActivityCompat.startActivity(activity, intent, optionsCompat.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    public static void start(Activity activity, View trans, BeanGame.VideoBean video) {
        // On Wi-Fi the player opens directly; otherwise it opens only after the data-cost dialog
        // is confirmed.
        if (NetworkUtil.isWifiConnected(activity)) {
            startWithTransition(activity, trans, video);
        } else {
            ClipboardUtil.showConfirmDialog(activity,
                    "您未使用WIFI网络连接，继续观看视频会产生流量费用",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startWithTransition(activity, trans, video);
                        }
                    });
        }
    }

}
