/*
 * Starts SearchActivity under this class with a "keyword" extra. After the base onCreate has built
 * the screen, it swaps the suggestion adapter for QuickSearchSjwAdapter.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import cn.luhaoming.libraries.util.ActivityUtil;

import com.a3733.gamebox.adapter.QuickSearchSjwAdapter;
import com.a3733.gamebox.ui.game.SearchActivity;

/**
 * The sjw variant's search screen: SearchActivity with the sjw suggestion rows.
 */
public class SearchSjwActivity extends SearchActivity {

    public static void start(Context context, String keyword) {
        ActivityUtil.startActivity(context, new Intent(context, SearchSjwActivity.class).putExtra("keyword", keyword));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which sets up layoutQuickSearch; the list then shows
        // this adapter.
        suggestAdapter = new QuickSearchSjwAdapter(this);
        ((RecyclerView) layoutQuickSearch).setAdapter(suggestAdapter);
    }

}
