/*
 * Exercises the full-screen video player screen and the video banner row under Robolectric, with
 * the active network faked as mobile data or Wi-Fi. The first test goes through
 * VideoPlayerActivity.start: on mobile data a confirmation dialog comes first and nothing starts
 * until its positive button is pressed, while on Wi-Fi the activity starts at once. The second
 * test checks the url, title and volume extras and that a launch without url finishes. bannerState
 * binds one CommonAdapter banner holder twice, and the last test runs it for three mixes of
 * network and auto-play setting.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.view.WindowManager;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.StartupManager;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cn.luhaoming.libraries.base.HMBaseViewHolder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoPlayerTest extends ServerTestBase {

    /**
     * Every url assertion in this file compares against this one value, both for the player screen
     * and for the banner's first row.
     */
    private static final String URL = "http://video.example/101.mp4";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Replaces the active network with a connected NetworkInfo of the given type; callers pass
     * TYPE_MOBILE or TYPE_WIFI, and it has to run before the code under test looks at
     * connectivity, which is why each scenario calls it first.
     */
    private void network(int type) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Looks the player up in the built activity's content, so the controller must already have
     * been set up; before that the view would not be inflated.
     */
    private JCVideoPlayerHM player(ActivityController<VideoPlayerActivity> controller) {
        return controller.get().findViewById(R.id.videoPlayer);
    }

    @Test
    public void startAsksOnMobileDataThenPlaysFullScreenAndStopsOnPause() throws Exception {
        // Mobile data is what makes start ask before launching.
        network(ConnectivityManager.TYPE_MOBILE);
        // A plain host activity whose shadow records the intents that start sends.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BeanGame.VideoBean video = new BeanGame.VideoBean();
        video.setUrl(URL);
        video.setTitle("试玩视频");
        VideoPlayerActivity.start(host, null, video);
        // No started activity yet: the launch waits for the dialog's answer.
        assertNull(shadowOf(host).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // The screen is built from the intent the host recorded after the confirmation, so its
        // extras are exactly what start put in.
        ActivityController<VideoPlayerActivity> controller =
                Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        JCVideoPlayerHM player = player(controller);
        assertEquals(URL, player.url);
        assertEquals("试玩视频", player.titleTextView.getText().toString());
        assertEquals(JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN, player.currentScreen);
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        // Besides the player's own full-screen mode, the window itself carries FLAG_FULLSCREEN.
        assertTrue((controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Pausing the activity puts the player back to CURRENT_STATE_NORMAL, so playback does not
        // continue in the background.
        controller.pause();
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);

        // On Wi-Fi the same start call launches straight away, with no dialog in between.
        network(ConnectivityManager.TYPE_WIFI);
        VideoPlayerActivity.start(host, null, video);
        assertNotNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void urlAndTitleExtrasSetUpThePlayerAndAMissingUrlCloses() {
        // The volume extra of 5 is checked against the music stream after setup.
        Intent intent = new Intent(app, VideoPlayerActivity.class).putExtra("url", URL).putExtra("title", "预告").putExtra("volume", 5);
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        assertFalse(controller.get().isFinishing());
        assertEquals(URL, player(controller).url);
        assertEquals("预告", player(controller).titleTextView.getText().toString());
        assertEquals(5, app.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));

        // Same screen with only a title: without a url the activity finishes during setup.
        intent = new Intent(app, VideoPlayerActivity.class).putExtra("title", "预告");
        assertTrue(Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get().isFinishing());
    }

    /** Binds a video banner row for positions 0 and then 1; gives the player state after the first bind. */
    private int bannerState(Activity host, boolean wifi, boolean autoPlay) {
        // Both the network type and the auto-play setting are set before binding, because the
        // state captured after the first bind depends on them.
        network(wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE);
        AppSettings.getInstance().setAutoPlayVideo(autoPlay);
        CommonAdapter adapter = new CommonAdapter(host);
        // Two rows of view_type 8: game 101 carries a video url, thumbnail and discount, and game
        // 102 carries only an id and a title.
        adapter.setItems(new Gson().<List<BeanCommon>>fromJson("[{view_type:8,game:{id:'101',title:'仙侠',discount:'5折',"
                + "video_url:'" + URL + "',video_thumb:'http://img.example/t.png'}},{view_type:8,game:{id:'102',title:'三国'}}]",
                new TypeToken<List<BeanCommon>>() {}.getType()));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The holder is created and bound by hand, so no layout pass is needed to get a view to
        // inspect.
        HMBaseViewHolder holder = adapter.createViewHolder(list, CommonAdapter.TYPE_VIDEO_BANNER);
        adapter.bindViewHolder(holder, 0);
        JCVideoPlayerInner player = holder.itemView.findViewById(R.id.videoPlayer);
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        TextView tvDiscount = holder.itemView.findViewById(R.id.tvDiscount);
        // Title and discount of row 0 are read together, giving "仙侠 5折".
        assertEquals("仙侠 5折", tvTitle.getText() + " " + tvDiscount.getText());
        assertEquals(JCVideoPlayer.SCREEN_LAYOUT_LIST, player.currentScreen);
        // The state is captured before the rebind, so it reflects only the first row.
        int state = player.currentState;
        // The same holder is rebound to game 102, which has no video: the player keeps the first
        // url, the title changes and the discount view turns INVISIBLE.
        adapter.bindViewHolder(holder, 1);
        assertEquals(URL, player.url);
        assertEquals("三国", tvTitle.getText().toString());
        assertEquals(View.INVISIBLE, tvDiscount.getVisibility());
        // Releasing all players leaves nothing playing for the next call in the same test.
        JCVideoPlayer.releaseAllVideos();
        return state;
    }

    @Test
    public void videoBannerSetsUpItsPlayerOnceAndAutoplaysOnlyOnWifiWithTheSetting() {
        // Startup is initialised once, before the adapter reads its settings.
        StartupManager.getInstance().init(app);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Only Wi-Fi together with auto-play on starts preparing; with the setting off, or on
        // mobile data, the player stays NORMAL.
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, bannerState(host, true, true));
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, bannerState(host, true, false));
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, bannerState(host, false, true));
    }
}
