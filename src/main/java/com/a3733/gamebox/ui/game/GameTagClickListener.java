/*
 * Passes a tapped chip's text from the detail fragment's tag group to SearchActivity.start; the
 * position argument is not used, and a null tag does nothing.
 */
package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.widget.TagGroup;

class GameTagClickListener implements TagGroup.OnTagClickListener {
    final GameDetailFragment fragment;

    GameTagClickListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A tag opens the search with that word.
     */
    @Override
    public void onTagClick(int position, String tag) {
        if (tag != null) {
            SearchActivity.start(fragment.context, tag);
        }
    }
}
