/*
 * Connects a MissionAdapter.ViewHolder to the six views of a mission row. Each typed lookup is
 * stored in the holder, and unbind nulls them all.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;

public class MissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MissionAdapter.ViewHolder target;

  @UiThread
  public MissionAdapter$ViewHolder_ViewBinding(MissionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivTask = Utils.findRequiredViewAsType(source, R.id.ivTask, "field 'ivTask'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    // The layout ID ll_missionDetail differs from the field name llMissionDetail, so renaming
    // either one means updating this lookup.
    target.llMissionDetail = Utils.findRequiredViewAsType(source, R.id.ll_missionDetail, "field 'llMissionDetail'", LinearLayout.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
    // itemLayout must be a LinearLayout here; the adapter also reads its layout params as
    // RecyclerView.LayoutParams.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTask = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llMissionDetail = null;
    target.tvGold = null;
    target.itemLayout = null;
  }
}
