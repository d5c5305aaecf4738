/*
 * Fills GameDetailFragment's horizontal game grid with the server's recommended games. An answer
 * without data or list, and any error, leave the grid as it was.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanGameList;

class RecommendGamesCallback extends ResultCallback<JBeanGameList> {
    final GameDetailFragment fragment;

    RecommendGamesCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The recommendation grid shows the answer in place of the detail's "liked" list.
     */
    @Override
    public void onSuccess(JBeanGameList result) {
        if (result.getData() != null && result.getData().getList() != null) {
            fragment.horizontalAdapter.setItems(result.getData().getList());
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
    }
}
