/*
 * Searches for a tapped related item with -1 and logs source "3". It does not call
 * addSearchKeyword.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import cn.luhaoming.libraries.widget.OnTextItemClickListener;

class SearchRelatedClickListener implements OnTextItemClickListener {
    final SearchActivity activity;

    SearchRelatedClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, String item) {
        activity.doSearch(item, -1);
        activity.logSearchSource("3");
    }
}
