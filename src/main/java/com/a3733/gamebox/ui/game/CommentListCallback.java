package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import cn.luhaoming.libraries.magic.RxBus;

class CommentListCallback extends ResultCallback<JBeanCommentList> {
    final GameDetailCommentFragment fragment;
    final int pageIndex;

    CommentListCallback(GameDetailCommentFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    /**
     * Page 1 replaces the list. The comment total and the rating go to the detail screen (tab
     * title and rating box); more pages follow while fewer than outer_cmt_sum are shown.
     */
    @Override
    public void onSuccess(JBeanCommentList result) {
        JBeanCommentList.DataBean data = result.getData();
        if (fragment.destroyed || data == null)
            return;
        fragment.adapter.addItems(data, pageIndex);
        fragment.pageIndex = pageIndex + 1;
        fragment.rating = data.getRating();
        RxBus.getDefault().post(new CountEvent(data.getCmtSum(), data.getRating()));
        fragment.recyclerView.onOk(fragment.adapter.items.size() < data.getOuterCmtSum(),
                "(⊙ω⊙) 就等你的精彩点评了！");
    }

    @Override
    public void onError(int errCode, String errMsg) {
        if (!fragment.destroyed)
            fragment.recyclerView.onNg(errCode, errMsg);
    }
}
