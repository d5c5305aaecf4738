/*
 * Runs a search for a tapped history entry. It records the keyword through ApiManager with a null
 * callback, searches with -1 and logs source "2".
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import cn.luhaoming.libraries.widget.OnTextItemClickListener;

import com.a3733.gamebox.api.ApiManager;

class SearchHistoryClickListener implements OnTextItemClickListener {
    final SearchActivity activity;

    SearchHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, String item) {
        ApiManager.getInstance().addSearchKeyword(item, activity.context, null);
        activity.doSearch(item, -1);
        activity.logSearchSource("2");
    }
}
