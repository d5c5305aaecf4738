package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class CommentEventConsumer implements Consumer<String> {
    final GameDetailCommentFragment fragment;

    CommentEventConsumer(GameDetailCommentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A comment event (a comment or reply changed) reloads the shown list from page 1.
     */
    @Override
    public void accept(String event) {
        fragment.onRefresh();
    }
}
