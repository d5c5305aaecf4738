/*
 * Binds SettingsNotificationActivity's four views from a root view and routes debounced btnDND
 * clicks to the activity's no-argument onClick. unbind clears the fields and the listener, and
 * throws if it is called a second time.
 */
package com.a3733.gamebox.ui.etc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;
import com.a3733.gamebox.widget.SettingItem;

public class SettingsNotificationActivity_ViewBinding implements Unbinder {
    private SettingsNotificationActivity target;

    /**
     * Kept so that unbind can detach the click listener from btnDND.
     */
    private View viewDnd;

    @UiThread
    public SettingsNotificationActivity_ViewBinding(final SettingsNotificationActivity target, View source) {
        this.target = target;

        View view;
        target.itemNotification = Utils.findRequiredViewAsType(source, R.id.itemNotification, "field 'itemNotification'", SettingItem.class);
        target.itemDND = Utils.findRequiredViewAsType(source, R.id.itemDND, "field 'itemDND'", SettingItem.class);
        target.tvDND = Utils.findRequiredViewAsType(source, R.id.tvDND, "field 'tvDND'", TextView.class);
        // btnDND is found once and serves both as the activity field and as the click target.
        view = Utils.findRequiredView(source, R.id.btnDND, "field 'btnDND' and method 'onClick'");
        target.btnDND = view;
        viewDnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsNotificationActivity target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemNotification = null;
        target.itemDND = null;
        target.tvDND = null;
        target.btnDND = null;

        viewDnd.setOnClickListener(null);
        viewDnd = null;
    }
}
