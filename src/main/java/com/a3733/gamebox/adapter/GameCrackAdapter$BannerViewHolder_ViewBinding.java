/*
 * Binds the six views of a GameCrackAdapter banner row onto its holder's fields and clears them
 * again. The constructor runs when ButterKnife.bind is called from the holder's constructor. Each
 * lookup by id throws if the inflated layout lacks that view, so the layout and the fields must
 * match. unbind nulls every field and the stored target, and a second call throws.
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

public class GameCrackAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private GameCrackAdapter.BannerViewHolder target;

  @UiThread
  public GameCrackAdapter$BannerViewHolder_ViewBinding(GameCrackAdapter.BannerViewHolder target, View source) {
    this.target = target;

    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCrackAdapter.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.ivIcon = null;
    target.layoutItem = null;
    target.tvTitle = null;
    target.ivTag = null;
    target.tvDiscount = null;
  }
}
