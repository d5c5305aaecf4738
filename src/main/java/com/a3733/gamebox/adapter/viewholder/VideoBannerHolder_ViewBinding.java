/*
 * Binds the seven views that VideoBannerHolder uses, by id: the player, download button, icon,
 * discount, title, tag icon and description. Each lookup fails with the quoted field name when the
 * view is missing or has another type. unbind drops the target first and then nulls every field,
 * so a second call throws IllegalStateException instead of clearing an already cleared holder.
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
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class VideoBannerHolder_ViewBinding implements Unbinder {
  private VideoBannerHolder target;

  @UiThread
  public VideoBannerHolder_ViewBinding(VideoBannerHolder target, View source) {
    this.target = target;

    // The player and the download button are checked as JCVideoPlayerInner and DownloadButton, not
    // as plain views.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.downloadButton = null;
    target.ivIcon = null;
    target.tvDiscount = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.tvDesc = null;
  }
}
