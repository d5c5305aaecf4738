/*
 * Lists a game's gifts in a swipe-to-refresh recycler. newInstance() stores the game as a
 * serializable argument under "item", initArguments() reads it back, and setupViews() builds the
 * adapter and subscribes to FavoriteEvent on RxBus, which onDestroyView() disposes. Refresh
 * restarts at page 1 and load-more asks for the current pageIndex. Both go through loadGifts(),
 * which shows an empty header instead of calling the API when no game is present.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.manager.FavoriteEvent;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import cn.luhaoming.libraries.magic.RxBus;
import cn.luhaoming.libraries.util.DensityUtil;

import io.reactivex.disposables.Disposable;

public class GameDetailGiftFragment extends BaseRecyclerFragment {

    private BeanGame game;
    private Disposable subscription;
    GameGiftAdapter giftAdapter;

    private void loadGifts(final int page) {
        if (game == null) {
            showEmptyView();
            return;
        }

        // The page number goes both into the request and into GiftLoadCallback.
        ApiManager.getInstance().getGifts(game.getId(), null, page, context,
                new GiftLoadCallback(this, page));
    }

    /**
     * Inflates a fresh 350dp header on every call. It needs giftAdapter, so it must run after
     * setupViews().
     */
    final void showEmptyView() {
        View headerView = View.inflate(context, R.layout.layout_xiao_hao_empty, null);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(350.0F)));
        TextView tvEmpty = headerView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无礼包");
        giftAdapter.setHeaderViewHolder(new EmptyHeaderHolder(this, headerView));
    }

    public static GameDetailGiftFragment newInstance(BeanGame item) {
        GameDetailGiftFragment fragment = new GameDetailGiftFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // Must use the same "item" key that newInstance() writes.
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    protected void setupViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.setupViews(view, container, savedInstanceState);
        giftAdapter = new GameGiftAdapter(context);
        recyclerView.setAdapter(giftAdapter);

        // Kept so onDestroyView() can unregister it. Each setupViews() call makes a new
        // subscription.
        subscription = RxBus.getDefault().toObservable(FavoriteEvent.class)
                .subscribe(new GiftRefreshConsumer(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }


    @Override
    public void onDestroyView() {
        // Disposed before super.onDestroyView(), so the subscription made in setupViews() ends
        // before the view is torn down.
        RxBus.dispose(subscription);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Resets to the first page, so a refresh always reloads from the start.
        pageIndex = 1;
        loadGifts(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page pageIndex holds at the moment; this method does not change it.
        loadGifts(pageIndex);
    }
}
