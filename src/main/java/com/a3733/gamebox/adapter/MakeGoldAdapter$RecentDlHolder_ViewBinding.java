/*
 * Binds the single RecentDlSwitcher of a recent-download row into MakeGoldAdapter.RecentDlHolder,
 * and clears it again on unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;
import com.a3733.gamebox.widget.RecentDlSwitcher;

public class MakeGoldAdapter$RecentDlHolder_ViewBinding implements Unbinder {
  private MakeGoldAdapter.RecentDlHolder target;

  @UiThread
  public MakeGoldAdapter$RecentDlHolder_ViewBinding(MakeGoldAdapter.RecentDlHolder target,
      View source) {
    this.target = target;

    // Fails if the row layout lacks recentDlSwitcher or if that view is not a RecentDlSwitcher.
    target.recentDlSwitcher = Utils.findRequiredViewAsType(source, R.id.recentDlSwitcher, "field 'recentDlSwitcher'", RecentDlSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeGoldAdapter.RecentDlHolder target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentDlSwitcher = null;
  }
}
