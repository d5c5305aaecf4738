package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import cn.luhaoming.libraries.magic.RxBus;

class DetailCommentsCallback extends ResultCallback<JBeanCommentList> {
    final GameDetailFragment fragment;

    DetailCommentsCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The detail tab shows the first comments; the total and the rating go to the comment tab title
     * and the rating box.
     */
    @Override
    public void onSuccess(JBeanCommentList result) {
        JBeanCommentList.DataBean data = result.getData();
        if (data == null)
            return;
        if (fragment.gameCommentsLayout != null) {
            fragment.gameCommentsLayout.init(data.getList());
        }
        RxBus.getDefault().post(new CountEvent(data.getCmtSum(), data.getRating()));
    }

    @Override
    public void onError(int errCode, String errMsg) {
    }
}
