/*
 * Tests the settings screens by opening each through the app's own start call and reading its
 * SettingItem rows. It checks that switch flips survive onto a fresh screen and that flavor and
 * download config hide rows. It also checks that the clear rows ask first, then delete files and
 * show the new size, and that the other rows open their screens or start the update check. The
 * last test checks that logout appears only for a signed-in user and ends the session.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.luhaoming.libraries.util.ActivityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.ConfigManager;
import com.a3733.gamebox.manager.StartupManager;
import com.a3733.gamebox.manager.UserManager;
import com.a3733.gamebox.ui.user.UserFeedbackActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends ServerTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void init() {
        StartupManager.getInstance().init(app);
    }

    /**
     * Starts the activity through ActivityUtil, then builds it from the captured intent, so the
     * screen gets the same intent the app would send.
     */
    private <T extends Activity> T open(Class<T> cls) {
        ActivityUtil.startActivity(app, cls);
        return Robolectric.buildActivity(cls, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private SettingItem item(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private boolean on(Activity activity, int id) {
        return item(activity, id).getSwitchRight().isChecked();
    }

    /**
     * Returns null when the click started nothing, so a row that opens nothing can be asserted.
     */
    private String openedBy(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        idle(0);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps a row, then OK in the confirm dialog it asks. */
    private void confirm(Activity activity, int id) throws InterruptedException {
        // Asserts the dialog is showing before pressing OK, so a row that acts without asking
        // fails here.
        activity.findViewById(id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    /**
     * Creates the directory if needed and writes bytes zero bytes.
     */
    private static void write(File dir, String name, int bytes) throws Exception {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void switchFlipsAreStoredAndShownOnANewScreen() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class);
        assertTrue(on(settings, R.id.itemWifi));
        assertFalse(on(settings, R.id.itemAutoPlayVideo));
        item(settings, R.id.itemWifi).getSwitchRight().performClick();
        item(settings, R.id.itemAutoPlayVideo).getSwitchRight().performClick();
        // Reading the values back on a newly built screen proves they were stored, not just held
        // in the old views.
        settings = open(SettingsActivity.class);
        assertFalse(on(settings, R.id.itemWifi));
        assertTrue(on(settings, R.id.itemAutoPlayVideo));
        assertTrue(on(settings, R.id.itemAutoInstall));

        SettingsNotificationActivity notification = open(SettingsNotificationActivity.class);
        assertTrue(on(notification, R.id.itemNotification));
        assertEquals("全天提醒", ((TextView) notification.findViewById(R.id.tvDND)).getText().toString());
        item(notification, R.id.itemNotification).getSwitchRight().performClick();
        item(notification, R.id.itemDND).getSwitchRight().performClick();
        // Turning do-not-disturb on shows the default quiet hours in place of "全天提醒".
        assertEquals("从 22:00 到 08:00", ((TextView) notification.findViewById(R.id.tvDND)).getText().toString());
        notification = open(SettingsNotificationActivity.class);
        assertFalse(on(notification, R.id.itemNotification));
        assertTrue(on(notification, R.id.itemDND));
        item(notification, R.id.itemDND).getSwitchRight().performClick();
        assertEquals("全天提醒", ((TextView) notification.findViewById(R.id.tvDND)).getText().toString());
    }

    @Test
    public void downloadRowsHideForFlavor2OrADownloadMode() {
        SettingsActivity settings = open(SettingsActivity.class);
        assertEquals(View.VISIBLE, item(settings, R.id.itemClearDownloadDir).getVisibility());
        // Flavor 2 hides the download rows and renames the keep-screen-on row, whose first child
        // holds its title.
        AppSettings.getInstance().setFlavor(2);
        settings = open(SettingsActivity.class);
        assertEquals(View.GONE, item(settings, R.id.itemWifi).getVisibility());
        assertEquals(View.GONE, item(settings, R.id.itemClearDownloadDir).getVisibility());
        assertEquals("H5屏幕常亮", ((TextView) item(settings, R.id.itemH5KeepScreenOn).getChildAt(0)).getText().toString());
        AppSettings.getInstance().setFlavor(1);
        // The finally block resets the download config, since ConfigManager outlives the test.
        ConfigManager.getInstance().setDlConfig(1);
        try {
            assertEquals(View.GONE, item(open(SettingsActivity.class), R.id.itemAutoInstall).getVisibility());
        } finally {
            ConfigManager.getInstance().setDlConfig(0);
        }
    }

    @Test
    public void clearingAsksDeletesAndShowsTheNewSizeAndRowsOpenTheirScreens() throws Exception {
        // 2048 + 1024 bytes = 3072 bytes, shown as "3.0KB", so the cache size counts the img
        // subdirectory too. The 5120-byte apk gives "5.0KB".
        write(app.getCacheDir(), "a", 2048);
        write(new File(app.getCacheDir(), "img"), "b", 1024);
        write(new File(app.getFilesDir(), "download"), "game.apk", 5120);
        SettingsActivity settings = open(SettingsActivity.class);
        TextView cache = item(settings, R.id.itemClearCache).getTvRight();
        TextView download = item(settings, R.id.itemClearDownloadDir).getTvRight();
        assertEquals("3.0KB", cache.getText().toString());
        assertEquals("5.0KB", download.getText().toString());
        confirm(settings, R.id.itemClearCache);
        assertEquals("0.0KB", cache.getText().toString());
        // Clearing the cache also removes the subdirectory and leaves the download size untouched.
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals("5.0KB", download.getText().toString());
        confirm(settings, R.id.itemClearDownloadDir);
        assertEquals("0.0KB", download.getText().toString());

        assertEquals(SettingsNotificationActivity.class.getName(), openedBy(settings, R.id.itemNotification));
        assertEquals(UserFeedbackActivity.class.getName(), openedBy(settings, R.id.itemFeedback));
        assertEquals(AboutUsActivity.class.getName(), openedBy(settings, R.id.itemAboutUs));
        assertNull(openedBy(settings, R.id.itemSetDownloadDir));
        settings.findViewById(R.id.itemCheckUpdate).performClick();
        // Polls until any toast appears, then checks both that the update path was requested and
        // the toast text.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) idle(50);
        assertTrue(server.requests.contains("/api/app/update"));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutShowsForASignedInUserAndSignsOut() throws Exception {
        assertEquals(View.GONE, open(SettingsActivity.class).findViewById(R.id.btnLogout).getVisibility());
        BeanUser user = new Gson().fromJson("{\"user_id\":\"7\",\"token\":\"t7\"}", BeanUser.class);
        // Both saves the user and sets it as current, so the screen sees a signed-in user when it
        // is built.
        UserManager.getInstance().saveUser(app, user);
        UserManager.getInstance().setUser(user);
        SettingsActivity settings = open(SettingsActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btnLogout).getVisibility());
        confirm(settings, R.id.btnLogout);
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", UserManager.getInstance().getToken());
        // After logout the user is signed out, the token is empty and the settings screen closes.
        assertTrue(settings.isFinishing());
    }
}
