/*
 * Builds the settings screen. Each switch row mirrors one AppSettings flag, and the two clear rows
 * show a size that FileUtil computes. onCreate first hides the download rows depending on flavor
 * and download config. It then attaches switch listeners that write straight to AppSettings, and
 * only after that loads the stored values into the switches. Clicks reach onClick through the
 * generated binding. Logout and clearing the download directory or cache each go through a
 * confirmation dialog, whose listener does the work and then refreshes the affected row.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.luhaoming.libraries.util.ActivityUtil;
import cn.luhaoming.libraries.util.AppUtil;
import cn.luhaoming.libraries.util.ClipboardUtil;
import cn.luhaoming.libraries.util.FileUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.ConfigManager;
import com.a3733.gamebox.manager.NoticeDialog;
import com.a3733.gamebox.manager.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.user.UserFeedbackActivity;
import com.a3733.gamebox.widget.SettingItem;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.itemWifi)
    SettingItem itemWifi;
    @BindView(R.id.itemAutoInstall)
    SettingItem itemAutoInstall;
    @BindView(R.id.itemAutoPlayVideo)
    SettingItem itemAutoPlayVideo;
    @BindView(R.id.itemAutoDelApk)
    SettingItem itemAutoDelApk;

    @BindView(R.id.itemClearDownloadDir)
    SettingItem itemClearDownloadDir;
    @BindView(R.id.itemClearCache)
    SettingItem itemClearCache;
    @BindView(R.id.itemCheckUpdate)
    SettingItem itemCheckUpdate;
    @BindView(R.id.itemH5KeepScreenOn)
    SettingItem itemH5KeepScreenOn;
    @BindView(R.id.itemAutoCheckGameUpdate)
    SettingItem itemAutoCheckGameUpdate;

    /**
     * Only this view's visibility and clicks are used, so it is typed as a plain View; its
     * visibility is set once in onCreate from the login state.
     */
    @BindView(R.id.btnLogout)
    View btnLogout;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // The title is set on the toolbar before the toolbar is handed to the base class.
        toolbar.setTitle("设置");
        super.initToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * The binding calls this with the clicked view for the eight listed ids, and the switch picks
     * the action by id; other ids never reach it.
     */
    @OnClick({R.id.btnLogout, R.id.itemSetDownloadDir, R.id.itemNotification,
            R.id.itemFeedback, R.id.itemAboutUs, R.id.itemClearDownloadDir,
            R.id.itemClearCache, R.id.itemCheckUpdate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogout:
                // Logout and finish run only from the dialog's listener; the null second argument
                // goes to UserManager.logout as is.
                ClipboardUtil.showConfirmDialog(this.context, "退出登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UserManager.getInstance().logout(context, null);
                        finish();
                    }
                });
                break;

            case R.id.itemSetDownloadDir:
                break;
            case R.id.itemNotification:
                ActivityUtil.startActivity(context, SettingsNotificationActivity.class);
                break;
            case R.id.itemFeedback:
                ActivityUtil.startActivity(context, UserFeedbackActivity.class);
                break;
            case R.id.itemAboutUs:
                ActivityUtil.startActivity(context, AboutUsActivity.class);
                break;

            case R.id.itemClearDownloadDir:
                ClipboardUtil.showConfirmDialog(this.context, "确定清空下载目录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FileUtil.deleteDownloadDir();
                        // After deletion the size text is computed again from disk, so the row
                        // shows whatever is left in the download directory.
                        itemClearDownloadDir.getTvRight().setText(FileUtil.getDownloadDirSize(SettingsActivity.this.context));
                    }
                });
                break;
            case R.id.itemClearCache:
                ClipboardUtil.showConfirmDialog(this.context, "确定清除缓存？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FileUtil.deleteCache(SettingsActivity.this.context);
                        // As with the download directory, the cache size is read again right after
                        // deleting, on the same thread.
                        itemClearCache.getTvRight().setText(FileUtil.getCacheSize(SettingsActivity.this.context));
                    }
                });
                break;
            case R.id.itemCheckUpdate:
                // Opens NoticeDialog to check for an update; the two boolean flags are passed
                // through unchanged.
                new NoticeDialog(this.context).show(true, false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Download-related rows are hidden when getFlavor() returns 2 or getDlConfig() is anything but
        // 0; either condition alone is enough.
        int visibility = View.VISIBLE;
        // Example: flavor 1 with dlConfig 0 keeps the rows VISIBLE; flavor 1 with dlConfig 3, or
        // flavor 2 with dlConfig 0, sets GONE.
        if (AppSettings.getInstance().getFlavor() == 2
                || ConfigManager.getInstance().getDlConfig() != 0) {
            visibility = View.GONE;
        }
        itemWifi.setVisibility(visibility);
        itemAutoInstall.setVisibility(visibility);
        itemAutoDelApk.setVisibility(visibility);
        itemClearDownloadDir.setVisibility(visibility);
        // The keep-screen-on row is never hidden, only relabelled: it gets the longer label naming
        // H5 games while the download rows are visible.
        itemH5KeepScreenOn.setMiddleText(visibility == View.VISIBLE ? "H5游戏屏幕常亮" : "H5屏幕常亮");

        // Listeners are attached before the stored values are applied below, so any setChecked
        // call that changes a switch's state fires its listener and writes the same value straight
        // back to AppSettings.
        itemWifi.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.getInstance().setOnlyWifiDownload(isChecked);
            }
        });
        itemAutoInstall.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.getInstance().setAutoInstall(isChecked);
            }
        });
        itemAutoPlayVideo.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.getInstance().setAutoPlayVideo(isChecked);
            }
        });
        itemAutoDelApk.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.getInstance().setAutoDelApk(isChecked);
            }
        });
        itemH5KeepScreenOn.getSwitchRight().setOnCheckedChangeListener((buttonView, isChecked) ->
                AppSettings.getInstance().setH5KeepScreenOn(isChecked)
        );
        itemAutoCheckGameUpdate.getSwitchRight().setOnCheckedChangeListener((buttonView, isChecked) ->
                AppSettings.getInstance().setCheckGameUpdate(isChecked)
        );

        // The switches are seeded from AppSettings in onCreate only; nothing here reads them again
        // on resume.
        itemWifi.getSwitchRight().setChecked(AppSettings.getInstance().isOnlyWifiDownload());
        itemAutoInstall.getSwitchRight().setChecked(AppSettings.getInstance().isAutoInstall());
        itemAutoPlayVideo.getSwitchRight().setChecked(AppSettings.getInstance().isAutoPlayVideo());
        itemAutoDelApk.getSwitchRight().setChecked(AppSettings.getInstance().isAutoDelApk());
        itemH5KeepScreenOn.getSwitchRight().setChecked(AppSettings.getInstance().isH5KeepScreenOn());
        itemAutoCheckGameUpdate.getSwitchRight().setChecked(AppSettings.getInstance().isCheckGameUpdate());
        // Sizes are computed here once, and again only after a confirmed clear.
        itemClearDownloadDir.getTvRight().setText(FileUtil.getDownloadDirSize(this.context));
        itemClearCache.getTvRight().setText(FileUtil.getCacheSize(this.context));
        // The check-update row shows the installed version name from AppUtil.
        itemCheckUpdate.getTvRight().setText("当前版本：" + AppUtil.getVersionName(this.context));
        // Logout is offered only when UserManager reports a logged-in user, and this check runs
        // once per onCreate.
        btnLogout.setVisibility(UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

}
