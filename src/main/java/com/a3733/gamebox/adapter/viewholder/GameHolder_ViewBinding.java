/*
 * Fills GameHolder's fifteen view fields by id when ButterKnife binds the holder, and nulls them
 * again in unbind. Each lookup is required: if the layout lacks an id or the view has another
 * type, binding fails with an error that uses the quoted field name. Plain View fields such as
 * line, layoutHeader and layoutItem are looked up without a type cast.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.IndexTagView;

public class GameHolder_ViewBinding implements Unbinder {
  private GameHolder target;

  @UiThread
  public GameHolder_ViewBinding(GameHolder target, View source) {
    this.target = target;

    // tvHeaderTag must be an IndexTagView, because GameHolder calls its setColor and
    // setNormalStyle methods.
    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    // downloadButton must be a DownloadButton so that GameHolder can call init on it.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here rather than touch an
    // already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the holder object is still
    // referenced.
    target.tvHeaderTag = null;
    target.line = null;
    target.tvHeaderTitle = null;
    target.layoutHeader = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.layoutItem = null;
    target.btnMore = null;
    target.ivTag = null;
    target.tvDiscount = null;
  }
}
