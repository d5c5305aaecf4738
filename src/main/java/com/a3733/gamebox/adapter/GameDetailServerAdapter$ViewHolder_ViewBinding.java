/*
 * Attaches the reminder button and the two text views of a server row to
 * GameDetailServerAdapter.ViewHolder, and detaches them in unbind. Each lookup throws at bind time
 * if the id is missing or has the wrong class. unbind throws if it is called a second time, after
 * it has cleared the target.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;
import com.a3733.gamebox.widget.RemindMeButton;

public class GameDetailServerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameDetailServerAdapter.ViewHolder target;

  @UiThread
  public GameDetailServerAdapter$ViewHolder_ViewBinding(GameDetailServerAdapter.ViewHolder target, View source) {
    this.target = target;

    // RemindMeButton must be the declared class at this id for the typed lookup to succeed.
    target.btnRemindMe = Utils.findRequiredViewAsType(source, R.id.btnRemindMe, "field 'btnRemindMe'", RemindMeButton.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailServerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRemindMe = null;
    target.tvTime = null;
    target.tvName = null;
  }
}
