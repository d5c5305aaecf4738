/*
 * Looks up the five views of a QuickSearchSjwAdapter.SimpleViewHolder by id in its row view and
 * stores them in the holder, then clears them when unbind runs.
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
import com.a3733.gamebox.download.DownloadButton;

public class QuickSearchSjwAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
   private QuickSearchSjwAdapter.SimpleViewHolder target;

   /**
    * Each lookup throws if that id is missing from the row or the view found has another type, so
    * the row layout must contain all five views.
    */
   @UiThread
   public QuickSearchSjwAdapter$SimpleViewHolder_ViewBinding(QuickSearchSjwAdapter.SimpleViewHolder target,
       View source) {
      this.target = target;

      target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
      target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
      target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      QuickSearchSjwAdapter.SimpleViewHolder target = this.target;
      // Unbinding twice throws, because the first call already set target to null. Nulling the
      // fields afterwards lets go of the holder's references to the row's views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.ivIcon = null;
      target.icSearch = null;
      target.tvTitle = null;
      target.tvDescribe = null;
      target.downloadButton = null;
   }
}
