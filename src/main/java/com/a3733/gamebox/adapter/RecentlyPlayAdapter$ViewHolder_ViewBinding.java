/*
 * Finds the icon and title views of a RecentlyPlayAdapter.ViewHolder in its row view and assigns
 * them to its fields, then clears them on unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;

public class RecentlyPlayAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RecentlyPlayAdapter.ViewHolder target;

    /**
     * Both lookups throw if the row has no view with that id or the view has another type.
     */
    @UiThread
    public RecentlyPlayAdapter$ViewHolder_ViewBinding(RecentlyPlayAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentlyPlayAdapter.ViewHolder target = this.target;
        // Throws when unbind runs twice, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
    }
}
