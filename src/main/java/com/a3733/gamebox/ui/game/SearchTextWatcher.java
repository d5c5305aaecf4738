/*
 * Watches the search field. The delete button shows whenever there is text. After each edit that
 * is not ignored, a blank keyword clears and hides the suggestions, and any other keyword requests
 * them.
 */
package com.a3733.gamebox.ui.game;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;
    private Handler handler;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
        handler = new Handler();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the raw length, so a field holding only spaces still shows the delete button.
        activity.btnDeleteSearch.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits that the activity flags with ignoreTextChange start no suggestion request.
        if (activity.ignoreTextChange) {
            return;
        }

        // Trimming means input of only spaces counts as blank.
        String keyword = s.toString().trim();
        if (activity.isBlank(keyword)) {
            activity.suggestAdapter.setItems(null);
            activity.layoutQuickSearch.setVisibility(View.GONE);
            activity.showQuickSearchState(104);
        } else {
            // Typing clears suppressSuggest, so SearchSuggestCallback will show the next reply.
            activity.suppressSuggest = false;
            activity.loadSuggest(keyword);
        }
    }
}
