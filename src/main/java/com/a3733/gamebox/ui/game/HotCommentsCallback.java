package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import cn.luhaoming.libraries.magic.RxBus;

class HotCommentsCallback extends ResultCallback<JBeanCommentList> {

    final GameHotCommentsActivity activity;

    HotCommentsCallback(GameHotCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanCommentList resultBean) {
        JBeanCommentList.DataBean data = resultBean.getData();
        activity.adapter.addItems(data, activity.pageIndex);
        activity.pageIndex++;

        // CountEvent carries getCmtSum, which is a different total from the one compared below.
        RxBus.getDefault().post(new CountEvent(data.getCmtSum()));
        // True while the adapter holds fewer comments than getOuterCmtSum (its footer row not
        // counted). For example, 20 shown out of 35 gives true.
        activity.recyclerView.onOk(activity.adapter.items.size() < data.getOuterCmtSum(),
                "(⊙ω⊙) 就等你的精彩点评了！");
    }

    @Override
    public void onError(int errorCode, String msg) {
        activity.recyclerView.onNg(errorCode, msg);
    }

}
