package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CommentTest extends ServerTestBase {

    private GameDetailActivity detail;

    private GameDetailCommentFragment openCommentTab() throws Exception {
        GameDetailActivity.start(RuntimeEnvironment.getApplication(), "101");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        until(() -> detail.pagerAdapter != null && detail.pagerAdapter.getCount() > 1);
        detail.tabLayout.getTabAt(1).select();
        GameDetailCommentFragment page = (GameDetailCommentFragment) detail.pagerAdapter.getItem(1);
        until(() -> page.adapter != null && page.adapter.items.size() > 0);
        return page;
    }

    private void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) idle(100);
        assertTrue(done.call());
    }

    private String row(GameDetailCommentFragment page, int position, int id) {
        RecyclerView list = page.recyclerView.list;
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void commentPageLoadsTwoPages() throws Exception {
        GameDetailCommentFragment page = openCommentTab();
        assertEquals(20, page.adapter.items.size());
        System.out.println("ROW " + row(page, 0, R.id.tvContent) + " / " + row(page, 0, R.id.tvName) + " / " + row(page, 0, R.id.tvTime));
        System.out.println("TAB " + detail.tabLayout.getTabAt(1).getText() + " refreshing " + detail.swipeRefreshLayout.isRefreshing());
        System.out.println("REQ " + server.requests);
    }
}
