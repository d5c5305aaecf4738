/*
 * Runs the search screen. The search button, the keyboard action and the history and hot-game tags
 * all end in doSearch, which writes the keyword into the box and posts it to both result pages.
 * History is kept in the activity's private preferences as one newline-joined string. doSearch
 * raises ignoreTextChange only while it sets the text itself, and it also sets suppressSuggest,
 * for the text watcher to read. loading keeps suggestion requests to one at a time.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.magic.RxBus;
import cn.luhaoming.libraries.util.ActivityUtil;
import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.widget.OnTextItemClickListener;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.manager.Analytics;
import com.a3733.gamebox.manager.ConfigManager;
import com.a3733.gamebox.ui.BaseTabActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search: suggestions while typing, history and hot games while the box is empty, and results in
 * two pages, games ("1") and gift cards ("101"). A search posts a SearchKeywordEvent that the
 * pages answer.
 */
public class SearchActivity extends BaseTabActivity {

    public View layoutQuickSearch;
    public EditText etSearch;
    /**
     * True only during doSearch's own setText call.
     */
    public boolean ignoreTextChange;
    View btnDeleteSearch;
    boolean loading;
    boolean suppressSuggest;
    String searchType = "1";
    /**
     * Holds the last keyword passed to doSearch; result pages read it when they are created or
     * shown.
     */
    String keyword;
    protected HMBaseAdapter<BeanGame> suggestAdapter;
    private View layoutHistory;
    private ViewGroup historyGroup;

    /**
     * A non-empty keyword is searched at once.
     */
    public static void start(Context context, String keyword) {
        ActivityUtil.startActivity(context, new Intent(context, SearchActivity.class).putExtra("keyword", keyword));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In immersive mode the search bar is padded down by the status-bar height so it sits
        // below the status bar.
        if (immersive) {
            findViewById(R.id.searchBar).setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }
        etSearch = findViewById(R.id.etSearch);
        btnDeleteSearch = findViewById(R.id.btnDeleteSearch);
        layoutQuickSearch = findViewById(R.id.layoutQuickSearch);
        layoutHistory = findViewById(R.id.layoutHistory);
        historyGroup = findViewById(R.id.historyGroup);

        suggestAdapter = new QuickSearchAdapter(this);
        ((RecyclerView) layoutQuickSearch).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) layoutQuickSearch).setAdapter(suggestAdapter);

        etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // Clearing the box fires the text watcher, as any setText does.
        btnDeleteSearch.setOnClickListener(v -> etSearch.setText(""));
        findViewById(R.id.btnQr).setOnClickListener(new SearchQrClickListener(this));
        findViewById(R.id.btnSearch).setOnClickListener(new SearchButtonClickListener(this));

        // The hot tags are the titles of the configured hot games, built once here; with no hot
        // games the group stays empty.
        List<String> hotWords = new ArrayList<>();
        List<BeanGame> hotGames = ConfigManager.getInstance().getHotGame();
        if (hotGames != null) {
            for (BeanGame game : hotGames) {
                hotWords.add(game.getTitle());
            }
        }
        showTags(findViewById(R.id.relatedGroup), hotWords, new SearchRelatedClickListener(this));

        // Page 0 is games and page 1 is gift cards; doSearch's page argument indexes this order.
        pagerAdapter.addItem(SearchResultFragment.newInstance("1"), "游戏");
        pagerAdapter.addItem(SearchResultFragment.newInstance("101"), "礼包");
        setupPager();
        viewPager.addOnPageChangeListener(new SearchPageChangeListener(this));
        String word = getIntent().getStringExtra("keyword");
        // A missing or whitespace-only keyword shows the empty-box state; any other keyword is
        // searched at once on the current page.
        if (isBlank(word)) {
            showQuickSearchState(104);
        } else {
            doSearch(word, -1);
        }
    }

    /**
     * Replaces every child of the group with one padded TextView per word, in list order; a tap
     * passes the view and its word to the listener.
     */
    private void showTags(ViewGroup group, List<String> words, OnTextItemClickListener listener) {
        group.removeAllViews();
        int pad = DensityUtil.dp2px(8);
        for (String word : words) {
            TextView tv = new TextView(context);
            tv.setText(word);
            tv.setPadding(pad, pad, pad, pad);
            tv.setOnClickListener(v -> listener.onItemClick(v, word));
            group.addView(tv);
        }
    }

    /**
     * Last searched first, at most 10.
     */
    private List<String> readHistory() {
        String history = getPreferences(MODE_PRIVATE).getString("history", "");
        // Returns a modifiable list because search edits it. The empty check matters, since
        // splitting an empty string would yield one blank entry.
        return history.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(history.split("\n")));
    }

    /**
     * Searches the typed text, keeps it in the history and records it with the server.
     */
    void search(String source) {
        String text = readText(etSearch);
        // Blank text neither changes the history nor searches.
        if (isBlank(text)) {
            return;
        }
        List<String> history = readHistory();
        // Removing before inserting at 0 moves a repeated keyword to the front instead of storing
        // it twice; for example, [a, b, c] searched with b becomes [b, a, c].
        history.remove(text);
        history.add(0, text);
        getPreferences(MODE_PRIVATE).edit()
                .putString("history", TextUtils.join("\n", history.subList(0, Math.min(10, history.size())))).apply();
        // With a null callback, the server's answer is not handled.
        ApiManager.getInstance().addSearchKeyword(text, context, null);
        doSearch(text, -1);
        logSearchSource(source);
    }

    /**
     * Shows the keyword in the box (without asking for suggestions) and the results; page -1
     * keeps the current result page.
     */
    public void doSearch(String keyword, int page) {
        this.keyword = keyword;
        // Both flags are raised before setText so the watcher can tell this change from typing;
        // only ignoreTextChange is lowered again here.
        suppressSuggest = true;
        ignoreTextChange = true;
        etSearch.setText(keyword);
        etSearch.setSelection(keyword.length());
        ignoreTextChange = false;
        layoutQuickSearch.setVisibility(View.GONE);
        // Any state other than 104 hides the history panel.
        showQuickSearchState(0);
        if (page >= 0) {
            viewPager.setCurrentItem(page);
        }
        // Every SearchResultFragment subscribed to SearchKeywordEvent receives this keyword.
        RxBus.getDefault().post(new SearchKeywordEvent(keyword));
    }

    /**
     * "1" typed, "2" a history tag, "3" a hot tag.
     */
    public void logSearchSource(String source) {
        // The event name is the prefix plus the source; for example, source "2" gives
        // search_source_2.
        Analytics.getInstance().onEvent(context, "search_source_" + source);
    }

    /**
     * 104 is the empty box: history and hot games cover the results; any other state shows them.
     */
    void showQuickSearchState(int state) {
        layoutHistory.setVisibility(state == 104 ? View.VISIBLE : View.GONE);
        // The history tags are rebuilt from preferences on every state change, so they include the
        // latest search.
        showTags(historyGroup, readHistory(), new SearchHistoryClickListener(this));
    }

    /**
     * One request at a time; its answer asks again when the text has changed meanwhile.
     */
    void loadSuggest(String keyword) {
        // Returns without queuing while a request is out, so loading must be cleared by the
        // callback or no further suggestions are asked for.
        if (loading) {
            return;
        }
        loading = true;
        ApiManager.getInstance().getSearchSuggest(keyword, context, new SearchSuggestCallback(this, keyword));
    }

    boolean isBlank(String s) {
        // Whitespace alone counts as blank; for example, "  " is blank.
        return s == null || s.trim().isEmpty();
    }

    String readText(EditText editText) {
        // Trimmed, so search and history never store surrounding spaces.
        return editText.getText().toString().trim();
    }

}
