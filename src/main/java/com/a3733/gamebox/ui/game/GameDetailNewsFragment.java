package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * News tab for one game, built once from game.getNewsGroups(). Refresh and load-more just end at
 * once without loading anything.
 */
public class GameDetailNewsFragment extends BaseRecyclerFragment {

    private BeanGame game;
    NewsAdapter newsAdapter;
    private ArrayList<BeanNews> allNews;

    public static GameDetailNewsFragment newInstance(BeanGame item) {
        GameDetailNewsFragment fragment = new GameDetailNewsFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    protected void setupViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.setupViews(view, container, savedInstanceState);

        newsAdapter = new NewsAdapter(context);
        newsAdapter.setFragment(this);
        newsAdapter.setBottomText("");
        recyclerView.setAdapter(newsAdapter);

        List<BeanNews> newsList = new ArrayList<>();

        // All groups are flattened into one list. allNews is only assigned when there is at least
        // one group.
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        if (newsGroups != null && !newsGroups.isEmpty()) {
            for (List<BeanNews> newsGroup : newsGroups) {
                newsList.addAll(newsGroup);
            }
        } else {
            recyclerView.onNg(-1, null);
            return;
        }
        // Sorted before counting, so the leading "攻略" run is measured in display order.
        Collections.sort(newsList, new NewsDateComparator());

        allNews = new ArrayList<>();
        allNews.addAll(newsList);

        // The index of the leading "攻略" run's last item, or -1 if the list starts with another
        // class. Example: two "攻略" then four others gives 1; three "攻略" alone give 2.
        int lastGonglueIndex = -1;
        for (BeanNews news : newsList) {
            if ("攻略".equals(news.getClassName())) {
                lastGonglueIndex++;
            } else {
                break;
            }
        }

        List<BeanNews> shownNews = new ArrayList<>();
        for (int i = 0, size = newsList.size(); i < size; i++) {
            // Takes up to three items from the leading run, then the two items right after index
            // lastGonglueIndex. Example with lastGonglueIndex 1 and six items: indexes 0, 1, 2, 3.
            if (((i < 3) && (i <= lastGonglueIndex)) || ((i > lastGonglueIndex) && (i < lastGonglueIndex + 3))) {
                shownNews.add(newsList.get(i));
            }
        }
        // True when lastGonglueIndex is 3 or more, for example a run of four followed by another
        // item.
        newsAdapter.setShowMoreGonglue(lastGonglueIndex >= 3);
        // Counts items after index lastGonglueIndex. Example: six items with lastGonglueIndex 1
        // gives 4, which is more than 3.
        newsAdapter.setShowMoreNews(newsList.size() - 1 - lastGonglueIndex > 3);

        newsAdapter.addItems(shownNews, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void onRefresh() {
        // Without news groups the error state stays; the list's first refresh would clear it.
        if (allNews == null) {
            recyclerView.onNg(-1, null);
        } else {
            recyclerView.onOk(false, "");
        }
    }

    @Override
    public void onLoadMore() {
        recyclerView.onOk(false, "");
    }

    /**
     * Opens every non-"攻略" item in sorted order. Relies on allNews having been set in setupViews().
     */
    public void showMoreNews() {
        List<BeanNews> newsList = new ArrayList<>();
        for (BeanNews news : allNews) {
            if (!"攻略".equals(news.getClassName())) {
                newsList.add(news);
            }
        }
        BtnMoreNewsActivity.start(context, newsList, "资讯");
    }

    public void showMoreGonglue() {
        List<BeanNews> newsList = new ArrayList<>();
        for (BeanNews news : allNews) {
            if ("攻略".equals(news.getClassName())) {
                newsList.add(news);
            }
        }
        BtnMoreNewsActivity.start(context, newsList, "攻略");
    }
}
