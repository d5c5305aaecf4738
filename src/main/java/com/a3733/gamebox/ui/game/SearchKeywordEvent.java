/*
 * Immutable holder for a keyword that SearchKeywordConsumer passes on.
 */
package com.a3733.gamebox.ui.game;

public class SearchKeywordEvent {
    private String keyword;

    public SearchKeywordEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
