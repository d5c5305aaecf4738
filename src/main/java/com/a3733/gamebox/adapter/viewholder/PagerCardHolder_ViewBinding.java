/*
 * Looks up the header tag and pager views by id in source and assigns them to PagerCardHolder's
 * fields, failing with the field name if one is missing; unbind clears both and throws
 * IllegalStateException when called a second time.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;
import com.a3733.gamebox.widget.IndexTagView;

public class PagerCardHolder_ViewBinding implements Unbinder {
  private PagerCardHolder target;

  @UiThread
  public PagerCardHolder_ViewBinding(PagerCardHolder target, View source) {
    this.target = target;

    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTag = null;
    target.pager = null;
  }
}
