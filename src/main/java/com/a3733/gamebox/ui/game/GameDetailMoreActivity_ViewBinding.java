/*
 * Looks up the views of the more-details screen in an inflated layout and stores each in the
 * matching GameDetailMoreActivity field; unbind() sets them all back to null. The constructor must
 * finish before the activity touches any bound field. No click listeners are attached here,
 * because the activity wires its clicks through RxView, so unbind() only has fields to clear. A
 * binding can be unbound once: the target reference is dropped first, and a second call throws.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.GameNewsLayout;
import com.a3733.gamebox.widget.VipPriceLayout;

public class GameDetailMoreActivity_ViewBinding implements Unbinder {
    private GameDetailMoreActivity target;

    @UiThread
    public GameDetailMoreActivity_ViewBinding(GameDetailMoreActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if a view with this id is missing or has another
        // type, and its message names the field. A layout that drops or retypes one of these views
        // therefore fails here rather than later.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layoutMenu, "field 'layoutMenu'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceLayout.class);
        target.gameNewsLayout = Utils.findRequiredViewAsType(source, R.id.gameNewsLayout, "field 'gameNewsLayout'", GameNewsLayout.class);
        // Bound as a plain View, so any view type with this id is accepted.
        target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
        target.btnService = Utils.findRequiredViewAsType(source, R.id.btnService, "field 'btnService'", FrameLayout.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.btnUcDownload = Utils.findRequiredViewAsType(source, R.id.btnUcDownload, "field 'btnUcDownload'", Button.class);
        target.btnGmUrl = Utils.findRequiredViewAsType(source, R.id.btnGmUrl, "field 'btnGmUrl'", FrameLayout.class);
        target.btnComment = Utils.findRequiredViewAsType(source, R.id.btnComment, "field 'btnComment'", FrameLayout.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailMoreActivity target = this.target;
        // A second unbind() throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before clearing the fields is what makes any later unbind() hit
        // the check above.
        this.target = null;

        // From here on the activity's view fields are null, so code running after unbind() must
        // not use them.
        target.tvTopTitle = null;
        target.ivBack = null;
        target.downloadBadgeView = null;
        target.ivCollection = null;
        target.ivShare = null;
        target.layoutMenu = null;
        target.titleBar = null;
        target.vipPriceLayout = null;
        target.gameNewsLayout = null;
        target.lineHorLighterGray = null;
        target.btnService = null;
        target.downloadButton = null;
        target.btnUcDownload = null;
        target.btnGmUrl = null;
        target.btnComment = null;
        target.bottomBar = null;
    }
}
