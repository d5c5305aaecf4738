/*
 * ButterKnife binding for HorizontalGridHolder: the constructor finds each required view in source
 * by id and assigns it to the matching holder field, failing with the quoted field name when a
 * view is absent or has the wrong type. unbind clears those fields and the stored target, so a
 * second call throws IllegalStateException.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;

public class HorizontalGridHolder_ViewBinding implements Unbinder {
  private HorizontalGridHolder target;

  @UiThread
  public HorizontalGridHolder_ViewBinding(HorizontalGridHolder target, View source) {
    this.target = target;

    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalGridHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.layoutHeader = null;
    target.tvHeaderTag = null;
    target.line = null;
    target.btnMore = null;
    target.subscribeLayout = null;
  }
}
