/*
 * Search button handler that hides the quick-search layout and calls search with "1", the same
 * call the keyboard's search action makes.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

class SearchButtonClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchButtonClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.layoutQuickSearch.setVisibility(View.GONE);
        activity.search("1");
    }
}
