/*
 * Assigns TopicHolder's title, thumbnail and game-row fields from views found by id in source,
 * failing with the quoted field name when a view is missing or has another type. unbind nulls the
 * three fields and its own target, so calling it twice throws IllegalStateException.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class TopicHolder_ViewBinding implements Unbinder {
  private TopicHolder target;

  @UiThread
  public TopicHolder_ViewBinding(TopicHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.gameLayout = Utils.findRequiredViewAsType(source, R.id.gameLayout, "field 'gameLayout'", GameSubscribeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivThumb = null;
    target.gameLayout = null;
  }
}
