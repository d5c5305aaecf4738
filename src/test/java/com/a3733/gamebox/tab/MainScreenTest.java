/*
 * Tests the main tab screen from a cold start through to exit, with each launch waiting for its
 * index-config and user-info requests. The helpers read the state back as text: the visible tab
 * buttons with "*" on the checked one, and the text of each visible fragment view. The tests cover
 * lazy fragment creation and reuse, restoring tabs after a recreate, tabs hidden by the server
 * config, and a push-ad start that restores a saved login and opens a game.
 */
package com.a3733.gamebox.tab;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.manager.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends ServerTestBase {

    /**
     * Awaits both startup requests before returning, so the user and config state are settled when
     * assertions run.
     */
    private MainTabActivity launch(Intent intent) throws InterruptedException {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        await("api/index/extra", "api/user/info");
        return activity;
    }

    private MainTabActivity launch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The texts of the visible tab fragments. */
    private List<String> shown(MainTabActivity activity) {
        List<String> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown.add(((TextView) f.getView()).getText().toString());
        }
        return shown;
    }

    /** The visible tab buttons, the checked one marked with "*". */
    private String tabs(MainTabActivity activity) {
        StringBuilder sb = new StringBuilder();
        for (int id : new int[]{R.id.rbTab1, R.id.rbTab2, R.id.rbTab3, R.id.rbTab4, R.id.rbTab5}) {
            RadioButton rb = activity.findViewById(id);
            if (rb.isShown()) sb.append(rb.getText()).append(rb.isChecked() ? "* " : " ");
        }
        return sb.toString().trim();
    }

    private void click(MainTabActivity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        // idle(0) runs the work the click posted, so the fragment switch has happened before the
        // next assertion.
        idle(0);
    }

    @Test
    public void launcherStartShowsTabsSwitchesAndExitsOnDoubleBack() throws Exception {
        MainTabActivity activity = launch();
        assertNull(UserManager.getInstance().getUser());
        assertEquals("欢迎", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("首页* 小号 社区 视频 我的", tabs(activity));
        assertEquals("[首页]", shown(activity).toString());
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);

        click(activity, R.id.rbTab4);
        assertEquals("[视频]", shown(activity).toString());
        click(activity, R.id.rbTab1);
        assertEquals("[首页]", shown(activity).toString());
        // The home fragment is reused, and only two fragments exist after visiting two tabs.
        // Fragments are created on first visit and hidden, not replaced.
        assertSame(home, activity.getSupportFragmentManager().getFragments().get(0));
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());

        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second back press finishes the activity and also kills the process.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    // Recreated (as on rotation), the screen switches between the restored tabs and adds none twice.
    @Test
    public void recreatedScreenSwitchesItsRestoredTabs() throws Exception {
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        click(controller.get(), R.id.rbTab3);
        MainTabActivity activity = controller.recreate().get();
        await("api/index/extra", "api/user/info");
        assertEquals("[社区]", shown(activity).toString());
        click(activity, R.id.rbTab5);
        assertEquals("[我的]", shown(activity).toString());
        click(activity, R.id.rbTab1);
        assertEquals("[首页]", shown(activity).toString());
        // Three fragments: community and home were restored from before the recreate and not added
        // again, and only 我的 was new.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void configThatHidesTabsHidesThemFromTheNextStart() throws Exception {
        server.config().addProperty("show_index", false);
        server.config().addProperty("hide_xh_trade", 1);
        server.config().addProperty("show_video", false);
        // The first launch after the change still shows all five tabs, because the new config is
        // read during that start and applied from the next one.
        assertEquals("首页* 小号 社区 视频 我的", tabs(launch()));
        MainTabActivity activity = launch();
        // With home, the trade tab and video hidden, the first remaining tab, 社区, is checked.
        assertEquals("社区* 我的", tabs(activity));
        assertEquals("[社区]", shown(activity).toString());

        server.config().addProperty("show_dynamic", false);
        server.config().addProperty("hide_mine", true);
        // This launch picks up the config with every tab hidden, and the next one shows no buttons
        // and no fragments.
        launch();
        activity = launch();
        assertEquals("", tabs(activity));
        assertEquals("[]", shown(activity).toString());
    }

    @Test
    public void signedInStartWithPushAdSetsUserAndOpensTheGame() throws Exception {
        MainTabActivity activity = launch();
        LoginActivity.startForResult(activity);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.etUsername)).setText("player");
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret");
        login.findViewById(R.id.btnLogin).performClick();
        await("api/user/login");

        Application app = RuntimeEnvironment.getApplication();
        MainTabActivity.start(app, new Gson().fromJson("{\"game_id\":\"102\"}", BeanPushAd.class));
        // Builds the screen from the intent that MainTabActivity.start sent. The restored nickname
        // shows the saved login was loaded, and the next started intent is the game detail for the
        // push ad.
        activity = launch(shadowOf(app).getNextStartedActivity());
        assertEquals("玩家七号", UserManager.getInstance().getUser().getNickname());
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
