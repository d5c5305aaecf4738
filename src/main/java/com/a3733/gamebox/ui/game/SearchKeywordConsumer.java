/*
 * Applies a keyword event to the search result fragment. A shown fragment searches at once;
 * otherwise only needsRefresh is set, and the keyword itself is not kept.
 */
package com.a3733.gamebox.ui.game;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class SearchKeywordConsumer implements Consumer<SearchKeywordEvent> {
    final SearchResultFragment fragment;

    SearchKeywordConsumer(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(@NonNull SearchKeywordEvent keywordEvent) {
        if (fragment.isShown()) {
            fragment.searchKeyword(keywordEvent.getKeyword());
        } else {
            fragment.needsRefresh = true;
        }
    }
}
