/*
 * Binds NewsDetailActivity's views. The constructor looks up the activity's four views in the
 * given root and fails if one is missing, then sends game-link clicks through
 * NewsDetailClickListener. unbind undoes this exactly once and clears the activity's view fields.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;

/**
 * Binds NewsDetailActivity's views; tvGame clicks go to the no-argument target.onClick().
 */
public class NewsDetailActivity_ViewBinding implements Unbinder {
    private NewsDetailActivity target;
    private View viewGame;

    @UiThread
    public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // string names the field in that message.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsTitle, "field 'tvNewsTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // Kept as a field so unbind can detach the click listener from this same view.
        viewGame = Utils.findRequiredView(source, R.id.tvGame, "field 'tvGame' and method 'onClick'");
        target.tvGame = Utils.castView(viewGame, R.id.tvGame, "field 'tvGame'", TextView.class);
        viewGame.setOnClickListener(new NewsDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.tvNewsTitle = null;
        target.webView = null;
        target.tvGame = null;

        viewGame.setOnClickListener(null);
        viewGame = null;
    }
}
