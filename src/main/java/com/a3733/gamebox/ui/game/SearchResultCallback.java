/*
 * Adds one page of search results to the fragment's game or card adapter, depending on searchType.
 * It reports whether any items came back and counts each successful load.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanSearchIndex;

import java.util.List;

class SearchResultCallback extends ResultCallback<JBeanSearchIndex> {
    final SearchResultFragment fragment;
    /**
     * Only the value 1 is treated specially; it becomes the second argument to addItems.
     */
    final int loadMode;

    SearchResultCallback(SearchResultFragment fragment, int loadMode) {
        this.fragment = fragment;
        this.loadMode = loadMode;
    }

    @Override
    public void onSuccess(JBeanSearchIndex result) {
        JBeanSearchIndex.DataBean data = result.getData();
        boolean hasData = false;
        // A null list leaves len at 0, so hasData is false and onOk reports no data.
        int len = 0;

        switch (fragment.searchType) {
            case "1":
                List<BeanGame> gameList = data.getGameList();
                if (gameList != null) {
                    len = gameList.size();
                }
                hasData = len > 0;
                // The second argument is true only when this callback was created with loadMode 1.
                fragment.gameAdapter.addItems(gameList, loadMode == 1);
                fragment.recyclerView.onOk(hasData, result.getMsg());
                break;
            case "101":
                List<BeanCard> cardList = data.getCardList();
                if (cardList != null) {
                    len = cardList.size();
                }
                hasData = len > 0;
                // Works the same way as the game branch, but uses the card list and cardAdapter.
                fragment.cardAdapter.addItems(cardList, loadMode == 1);
                fragment.recyclerView.onOk(hasData, result.getMsg());
                break;
            default:
                // Any other searchType adds nothing and reports no data with the server message.
                fragment.recyclerView.onOk(hasData, result.getMsg());
                break;
        }

        // Counts every success, including empty ones; an error does not increment loadCount.
        fragment.loadCount++;
    }

    @Override
    public void onError(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }
}
