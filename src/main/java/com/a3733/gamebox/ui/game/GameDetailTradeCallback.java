/*
 * Handles one page of account trade listings for GameDetailTradeFragment. Success posts the total
 * count on RxBus as a CountEvent. When the first page is empty it shows an inflated empty-state
 * header, and otherwise it clears that header. It then adds the items, replacing them on page 1,
 * reports to the recycler view whether any came back and advances pageIndex. Errors are ignored
 * once the fragment is destroyed.
 */
package com.a3733.gamebox.ui.game;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;

import cn.luhaoming.libraries.magic.RxBus;
import cn.luhaoming.libraries.util.DensityUtil;

import java.util.List;

class GameDetailTradeCallback extends ResultCallback<JBeanXiaoHaoTrade> {

    final GameDetailTradeFragment fragment;

    GameDetailTradeCallback(GameDetailTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanXiaoHaoTrade resultBean) {
        JBeanXiaoHaoTrade.DataBean data = resultBean.getData();
        // A null payload stops here, leaving the list, pageIndex and the recycler view's loading
        // state unchanged.
        if (data == null) return;

        RxBus.getDefault().post(new CountEvent(true, data.getCount()));
        List<BeanXiaoHaoTrade> list = data.getList();

        // 动态为空提示
        if (fragment.pageIndex == 1 && (list == null || list.isEmpty())) {
            // The view is inflated with no parent, so it gets RecyclerView layout params set by
            // hand: full width and 350dp converted to pixels.
            @SuppressLint("InflateParams")
            View view = View.inflate(fragment.context, R.layout.layout_xiao_hao_empty, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(350.0F)));
            TextView tvEmpty = view.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无交易动态");

            fragment.adapter.setHeaderViewHolder(new GameDetailTradeEmptyHolder(this, view));
        } else
            fragment.adapter.setHeaderViewHolder(null);

        // list may be null here; it is passed to addItems unchanged, and onOk then reports false.
        fragment.adapter.addItems(list, fragment.pageIndex == 1);
        fragment.recyclerView.onOk(list != null && list.size() > 0, null);
        fragment.pageIndex++;
    }

    @Override
    public void onError(int errorCode, String msg) {
        // A destroyed fragment skips the update, so no view is touched after destruction.
        if (fragment.destroyed) return;
        fragment.recyclerView.onNg(errorCode, msg);
    }

}
