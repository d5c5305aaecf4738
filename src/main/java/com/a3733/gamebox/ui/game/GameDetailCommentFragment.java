/*
 * Shows one game's comments as a paged list inside the game detail screen. newInstance puts the
 * BeanGame into the arguments, initArguments reads it back, and setupViews builds the
 * CommentIndentAdapter from it. Refresh and load-more both go through loadComments, which asks
 * ApiManager for a 20-item page and hands the page number to CommentListCallback. While the
 * fragment is shown it listens for String events on RxBus, and it disposes that subscription when
 * hidden. userPostComment builds a comment marked local from an Intent's extras and adds it
 * straight to the adapter.
 */
package com.a3733.gamebox.ui.game;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.luhaoming.libraries.magic.RxBus;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.CommentIndentAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.manager.UserManager;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * “游戏详情”->“评论”里的fragment
 */
public class GameDetailCommentFragment extends BaseRecyclerFragment {

    CommentIndentAdapter adapter;
    private GameDetailActivity activity;
    /**
     * False until the first onRefresh, so that first call does not ask the activity to show its
     * refreshing indicator.
     */
    private boolean refreshed = false;
    BeanGame game;

    private Disposable subscription;
    BeanRating rating;
    BeanComment comment;

    /**
     * The game travels as a Serializable in the arguments under "item", so it survives fragment
     * recreation.
     */
    public static GameDetailCommentFragment newInstance(BeanGame game) {
        GameDetailCommentFragment f = new GameDetailCommentFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", game);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initArguments() {
        // Throws if the fragment was created without newInstance, because there are no arguments
        // to read.
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    protected void setupViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.setupViews(view, container, savedInstanceState);

        // The host must be a GameDetailActivity, or this cast throws.
        activity = (GameDetailActivity) context;
        adapter = new CommentIndentAdapter(context, game.getId(), game.getPackageName(), game);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_detail_comment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        loadComments(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadComments(pageIndex);
        // Trace: on the first refresh refreshed is false, so nothing is signalled and the flag
        // becomes true. On every later refresh activity.setRefreshing(true) is called.
        if (refreshed) {
            activity.setRefreshing(true);
        }
        refreshed = true;
    }

    @Override
    protected void onShownChanged(boolean shown, boolean changed) {
        super.onShownChanged(shown, changed);
        if (shown) {
            // A fresh subscription is made each time the fragment becomes shown; hiding it
            // disposes the current one.
            subscription = RxBus.getDefault().toObservable(String.class).subscribe(new CommentEventConsumer(this));
        } else {
            RxBus.dispose(subscription);
        }
    }

    private void loadComments(int pageIndex) {
        // The adapter supplies the order type, so switching sort order in the adapter changes what
        // the next page request asks for.
        ApiManager.getInstance().getCommentList(game.getId(), adapter.getOrderType(), pageIndex, 20, context,
                new CommentListCallback(this, pageIndex));
    }

    /**
     * Does nothing when the intent is null or its "content" extra is empty; "image_list" is
     * optional.
     */
    public void userPostComment(Intent intent) {
        if (intent != null) {
            String content = intent.getStringExtra("content");
            ArrayList<MediaBean> imageList = (ArrayList<MediaBean>) intent.getSerializableExtra("image_list");
            if (!isEmpty(content)) {
                comment = new BeanComment();
                comment.setUser(UserManager.getInstance().getUser());
                comment.setModel(Build.MODEL);
                // Falls back to an empty source id when game is null.
                comment.setSourceId(game == null ? "" : game.getId());
                comment.setLocal(true);
                comment.setContent(content);
                comment.setCreateTime(System.currentTimeMillis());
                // Only non-null MediaBeans add their original paths; a null or empty list leaves
                // the comment's images unset.
                if (imageList != null && imageList.size() > 0) {
                    List<String> images = new ArrayList<>();
                    for (MediaBean mediaBean : imageList) {
                        if (mediaBean != null)
                            images.add(mediaBean.getOriginalPath());
                    }
                    comment.setImages(images);
                }
                adapter.addLocalComment(comment);
                // Clicking the activity's commentGuideView runs whatever click listener is set on
                // it.
                activity.commentGuideView.performClick();
            }
        }
    }

}
