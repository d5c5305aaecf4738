/*
 * Receives one page of a game's gift cards and feeds it into GameDetailGiftFragment's adapter,
 * page counter and list widget. The page number given at construction decides whether the list is
 * replaced or appended to, and it sets the next page to ask for.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;

import java.util.List;

class GiftLoadCallback extends ResultCallback<JBeanCardList> {
    final GameDetailGiftFragment fragment;
    final int page;

    GiftLoadCallback(GameDetailGiftFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    /**
     * Page 1 replaces the list, later pages append. An empty first page shows the "暂无礼包"
     * header; any other answer removes it.
     */
    @Override
    public void onSuccess(JBeanCardList result) {
        if (fragment.destroyed)
            return;
        List<BeanCard> list = result.getData() == null ? null : result.getData().getList();
        boolean empty = list == null || list.isEmpty();
        if (page == 1 && empty) {
            fragment.showEmptyView();
        } else {
            fragment.giftAdapter.setHeaderViewHolder(null);
        }
        fragment.giftAdapter.addItems(list, page == 1);
        // For example, once page 3 is loaded, the next load-more asks for page 4.
        fragment.pageIndex = page + 1;
        // An empty page tells the list there is nothing more to load.
        fragment.recyclerView.onOk(!empty, null);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        if (!fragment.destroyed)
            fragment.recyclerView.onNg(errCode, errMsg);
    }
}
