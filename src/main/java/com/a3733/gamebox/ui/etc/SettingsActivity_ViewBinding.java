/*
 * Binds SettingsActivity's views and click handlers from a root view, and undoes that binding
 * later. The constructor looks up each annotated view with ButterKnife's required lookups and
 * stores it in the activity's fields. For each clickable id it attaches a
 * DebouncingOnClickListener that forwards to SettingsActivity.onClick. Views that carry a listener
 * are also kept in private fields, because unbind needs them to detach the listeners after it
 * clears the activity's fields. unbind works once; a second call throws.
 */
package com.a3733.gamebox.ui.etc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;
import com.a3733.gamebox.widget.SettingItem;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; unbind uses that null to detect a repeated call.
     */
    private SettingsActivity target;

    /**
     * Each view field keeps a view that received a click listener, including views with no
     * matching activity field, so that unbind can remove the listener.
     */
    private View viewSetDownloadDir;

    private View viewClearDownloadDir;

    private View viewClearCache;

    private View viewCheckUpdate;

    private View viewFeedback;

    private View viewNotification;

    private View viewLogout;

    private View viewAboutUs;

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not in the layout or the view has another
        // type; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.itemWifi = Utils.findRequiredViewAsType(source, R.id.itemWifi, "field 'itemWifi'", SettingItem.class);
        target.itemAutoInstall = Utils.findRequiredViewAsType(source, R.id.itemAutoInstall, "field 'itemAutoInstall'", SettingItem.class);
        target.itemAutoPlayVideo = Utils.findRequiredViewAsType(source, R.id.itemAutoPlayVideo, "field 'itemAutoPlayVideo'", SettingItem.class);
        target.itemAutoDelApk = Utils.findRequiredViewAsType(source, R.id.itemAutoDelApk, "field 'itemAutoDelApk'", SettingItem.class);
        // A view that is both a field and a click target is found once. It is cast into the field,
        // remembered for unbind, and then given its listener.
        view = Utils.findRequiredView(source, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir' and method 'onClick'");
        target.itemClearDownloadDir = Utils.castView(view, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir'", SettingItem.class);
        viewClearDownloadDir = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
        // finished with the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemClearCache, "field 'itemClearCache' and method 'onClick'");
        target.itemClearCache = Utils.castView(view, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
        viewClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate' and method 'onClick'");
        target.itemCheckUpdate = Utils.castView(view, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
        viewCheckUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.itemH5KeepScreenOn = Utils.findRequiredViewAsType(source, R.id.itemH5KeepScreenOn, "field 'itemH5KeepScreenOn'", SettingItem.class);
        target.itemAutoCheckGameUpdate = Utils.findRequiredViewAsType(source, R.id.itemAutoCheckGameUpdate, "field 'itemAutoCheckGameUpdate'", SettingItem.class);
        view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
        // No cast is needed here because the activity's btnLogout field is typed as View.
        target.btnLogout = view;
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // itemSetDownloadDir, itemNotification, itemFeedback and itemAboutUs are click-only: they
        // get a listener but no activity field.
        view = Utils.findRequiredView(source, R.id.itemSetDownloadDir, "method 'onClick'");
        viewSetDownloadDir = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemNotification, "method 'onClick'");
        viewNotification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemFeedback, "method 'onClick'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemAboutUs, "method 'onClick'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        // A null target means unbind has already run; this check comes before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled first; the listeners are then removed from the
        // remembered views.
        target.toolbar = null;
        target.itemWifi = null;
        target.itemAutoInstall = null;
        target.itemAutoPlayVideo = null;
        target.itemAutoDelApk = null;
        target.itemClearDownloadDir = null;
        target.itemClearCache = null;
        target.itemCheckUpdate = null;
        target.itemH5KeepScreenOn = null;
        target.itemAutoCheckGameUpdate = null;
        target.btnLogout = null;

        viewClearDownloadDir.setOnClickListener(null);
        viewClearDownloadDir = null;
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewCheckUpdate.setOnClickListener(null);
        viewCheckUpdate = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewSetDownloadDir.setOnClickListener(null);
        viewSetDownloadDir = null;
        viewNotification.setOnClickListener(null);
        viewNotification = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
    }
}
