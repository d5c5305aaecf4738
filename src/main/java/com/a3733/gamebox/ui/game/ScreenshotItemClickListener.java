/*
 * Opens the tapped screenshot's URL, images.get(index), in WebViewActivity through the detail
 * fragment's context. The view argument is unused, and index must lie inside the list.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.adapter.GameScreenshotsAdapter;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.util.List;

class ScreenshotItemClickListener implements GameScreenshotsAdapter.OnItemClickedListener {
    final GameDetailFragment fragment;

    ScreenshotItemClickListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A tapped screenshot opens full size in the in-app web view.
     */
    @Override
    public void onItemClicked(View view, List<String> images, int index) {
        WebViewActivity.start(fragment.context, images.get(index), null);
    }
}
