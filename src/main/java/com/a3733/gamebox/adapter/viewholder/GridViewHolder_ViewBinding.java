/*
 * Fills GridViewHolder's three view fields by id when CommonBaseHolder calls ButterKnife.bind, and
 * nulls them in unbind. Each lookup is required, so a missing id or a wrong view type makes
 * binding fail with an error that names the quoted field.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.luhaoming.libraries.widget.TagGroup;

import com.a3733.azyxh.R;
import com.a3733.gamebox.widget.IndexTagView;

public class GridViewHolder_ViewBinding implements Unbinder {
  private GridViewHolder target;

  @UiThread
  public GridViewHolder_ViewBinding(GridViewHolder target, View source) {
    this.target = target;

    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridViewHolder target = this.target;
    // target is cleared first, so a second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTag = null;
    target.btnMore = null;
    target.tagGroup = null;
  }
}
