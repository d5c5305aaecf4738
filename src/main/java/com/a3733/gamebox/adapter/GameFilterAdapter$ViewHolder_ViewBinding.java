/*
 * Binds the single text view of a filter row to GameFilterAdapter.ViewHolder.textView and clears
 * it in unbind. A missing or non-TextView id throws when binding, and a second unbind throws
 * because target is already null.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;

public class GameFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameFilterAdapter.ViewHolder target;

  @UiThread
  public GameFilterAdapter$ViewHolder_ViewBinding(GameFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
