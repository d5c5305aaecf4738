/*
 * Shows the notification settings with two switches. One turns notifications on or off through
 * NotificationManager. The other toggles do-not-disturb in AppSettings and refreshes the text that
 * describes the quiet period.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.azyxh.R;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.NotificationManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.SettingItem;

public class SettingsNotificationActivity extends BaseActivity {

    @BindView(R.id.itemNotification)
    SettingItem itemNotification;
    @BindView(R.id.itemDND)
    SettingItem itemDND;
    @BindView(R.id.tvDND)
    TextView tvDND;
    @BindView(R.id.btnDND)
    View btnDND;

    /**
     * Shows the stored DND start and end strings; for example, if AppSettings returns 22:00 and
     * 08:00 the text reads 从 22:00 到 08:00. With DND off it shows the fixed all-day text.
     */
    final void refreshDndText() {
        if (AppSettings.getInstance().isNotificationDndEnable()) {
            String start = AppSettings.getInstance().getNotificationDndStart();
            String end = AppSettings.getInstance().getNotificationDndEnd();
            tvDND.setText("从 " + start + " 到 " + end);
        } else {
            tvDND.setText("全天提醒");
        }
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("消息设置");
        super.initToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_notification;
    }

    @OnClick({R.id.btnDND})
    public void onClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemNotification.getSwitchRight().setOnCheckedChangeListener((buttonView, isChecked) ->
                NotificationManager.getInstance().setEnable(isChecked));
        // The new DND flag is saved before refreshDndText reads it back, so the text always
        // matches the switch.
        itemDND.getSwitchRight().setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppSettings.getInstance().setNotificationDndEnable(isChecked);
            refreshDndText();
        });

        // The listeners are already attached, so setChecked writes the value back and, for the DND
        // switch, refreshes the text, but only if it changes the switch's current state.
        itemNotification.getSwitchRight().setChecked(NotificationManager.getInstance().isEnable());
        itemDND.getSwitchRight().setChecked(AppSettings.getInstance().isNotificationDndEnable());
    }

}
