/*
 * Shows game suggestions for a typed keyword in the quick search panel. If the field changed while
 * the request ran, it chains a new request for the current text.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanGameList;

class SearchSuggestCallback extends ResultCallback<JBeanGameList> {
    final SearchActivity activity;
    final String keyword;

    SearchSuggestCallback(SearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(JBeanGameList result) {
        // The loading flag is cleared first on both success and error.
        activity.loading = false;
        // Suppression or a blank field discards the result and hides the panel.
        if (activity.suppressSuggest || activity.isBlank(activity.readText(activity.etSearch))) {
            activity.layoutQuickSearch.setVisibility(View.GONE);
            return;
        }
        activity.layoutQuickSearch.setVisibility(View.VISIBLE);
        activity.suggestAdapter.setItems(result.getData().getList());
        // The text may have changed while this request was running
        String text = activity.readText(activity.etSearch);
        // For example, a reply for "ab" while the field reads "abc" shows the "ab" list and
        // requests "abc". Equal text stops the chain.
        if (!activity.isBlank(text) && !keyword.equals(text)) {
            activity.loadSuggest(text);
        }
    }

    @Override
    public void onError(int code, String message) {
        activity.loading = false;
        if (activity.layoutQuickSearch != null) {
            activity.layoutQuickSearch.setVisibility(View.GONE);
        }
    }
}
