/*
 * Drives the game detail 评论 tab, the comment editor and the hot-comments screen against the shared
 * test server. openCommentTab starts game 101's detail screen from the application, waits until
 * the pager has more than one page, selects tab 1 and waits for that fragment's comment adapter to
 * fill. The detail field keeps that activity so that later asserts and postResult can reach it.
 * until polls a condition between idle rounds and fails if it never holds. row lays the list out
 * by hand so that view holders exist before a text is read.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.adapter.QuickCommentAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.manager.StartupManager;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.luhaoming.libraries.magic.RxBus;
import cn.luhaoming.libraries.util.GsonUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CommentTest extends ServerTestBase {

    /**
     * Set only by openCommentTab; postResult and the asserts that follow dereference it, so
     * openCommentTab must run first.
     */
    private GameDetailActivity detail;

    private GameDetailCommentFragment openCommentTab() throws Exception {
        StartupManager.getInstance().init(RuntimeEnvironment.getApplication());
        GameDetailActivity.start(RuntimeEnvironment.getApplication(), "101");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // The pager adapter arrives after the detail request, so tab 1 can be selected only once
        // more than one page exists.
        until(() -> detail.pagerAdapter != null && detail.pagerAdapter.getCount() > 1);
        detail.tabLayout.getTabAt(1).select();
        // Page 1 of the pager is the comment fragment; the cast relies on that order.
        GameDetailCommentFragment page = (GameDetailCommentFragment) detail.pagerAdapter.getItem(1);
        until(() -> page.adapter != null && page.adapter.items.size() > 0);
        return page;
    }

    private void until(Callable<Boolean> done) throws Exception {
        // At most 100 rounds of idle(100), stopping as soon as the condition holds; the final
        // assertTrue turns a condition that never became true into a test failure instead of a
        // silent pass.
        for (int i = 0; i < 100 && !done.call(); i++) idle(100);
        assertTrue(done.call());
    }

    private String row(GameDetailCommentFragment page, int position, int id) {
        RecyclerView list = page.recyclerView.list;
        // A zero-by-zero measure followed by an explicit 720 by 4000 layout makes the RecyclerView
        // create holders; without a layout pass findViewHolderForAdapterPosition finds none, and a
        // row outside these bounds would not be found either.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    // The 评论 tab: page 1 (newest first) and the tab count, page 2 on scroll, a later refresh shows the indicator.
    @Test
    public void commentPageLoadsTwoPages() throws Exception {
        GameDetailCommentFragment page = openCommentTab();
        // Page 1 holds 20 of the 25 comments, newest first, so row 0 is comment 25.
        assertEquals(20, page.adapter.items.size());
        assertEquals("第25条评论：好玩", row(page, 0, R.id.tvContent));
        // The tab label carries the total from the response, not the number of rows loaded.
        assertEquals("评论(25)", detail.tabLayout.getTabAt(1).getText().toString());
        assertFalse(detail.swipeRefreshLayout.isRefreshing());
        // Scrolling to row 19, the last row of page 1, triggers page 2: 20 + 5 = 25, ending with
        // comment 1.
        page.recyclerView.list.scrollToPosition(19);
        until(() -> page.adapter.items.size() == 25);
        assertEquals("第1条评论：好玩", row(page, 24, R.id.tvContent));
        // A refresh shows the indicator and then reloads only page 1, so the list drops back from
        // 25 to 20 rows.
        page.onRefresh();
        assertTrue(detail.swipeRefreshLayout.isRefreshing());
        until(() -> !detail.swipeRefreshLayout.isRefreshing());
        assertEquals(20, page.adapter.items.size());
    }

    private void postResult(String content) {
        // A minimal OK result as the editor would return it: the content plus an empty image list.
        Intent data = new Intent().putExtra("content", content).putExtra("image_list", new ArrayList<MediaBean>());
        shadowOf(detail).receiveResult(new Intent(detail, PostCommentActivity.class), Activity.RESULT_OK, data);
    }

    // A comment posted from the editor shows on top at once and clears the guide; empty or off-page results add nothing.
    @Test
    public void postedCommentShowsAtOnce() throws Exception {
        GameDetailCommentFragment page = openCommentTab();
        // The comment guide is attached while nothing has been posted.
        assertNotNull(detail.commentGuideView.getParent());
        detail.btnComment.performClick();
        // The click starts the editor for a result, and the captured intent is reused to build the
        // editor and to deliver its reply.
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        PostCommentActivity editor = Robolectric.buildActivity(PostCommentActivity.class, started.intent).setup().get();
        ((EditText) editor.findViewById(R.id.etContent)).setText("新来的评论");
        editor.findViewById(R.id.btnSubmit).performClick();
        // Submitting goes through the server, so the test waits for the editor to finish before
        // reading its result.
        until(editor::isFinishing);
        shadowOf(detail).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // 20 + 1: the new comment is inserted at position 0 without reloading the list, and its
        // time reads 刚刚.
        assertEquals(21, page.adapter.items.size());
        assertEquals("新来的评论", row(page, 0, R.id.tvContent));
        assertTrue(row(page, 0, R.id.tvTime).startsWith("刚刚"));
        assertNull(detail.commentGuideView.getParent());
        // Empty content adds no row; after switching the pager to page 0, a non-empty result also
        // adds nothing, so the count stays at 21.
        postResult("");
        detail.viewPager.setCurrentItem(0);
        postResult("不在评论页");
        assertEquals(21, page.adapter.items.size());
    }

    // The editor's quick lines: seven built-in, a saved list comes back in a new editor, a tap fills the text.
    @Test
    public void quickCommentsRoundTripThroughCache() throws Exception {
        ListView quick = quickList();
        QuickCommentAdapter adapter = (QuickCommentAdapter) quick.getAdapter();
        // The editor offers seven built-in quick lines, and setting an empty list keeps those
        // seven.
        assertEquals(7, adapter.getCount());
        adapter.setData(new ArrayList<String>());
        assertEquals(7, adapter.getCount());
        // Setting two lines and then opening a fresh editor shows two rows, so the list outlives
        // the activity instance.
        adapter.setData(Arrays.asList("第一句", "第二句"));
        ListView again = quickList();
        assertEquals(2, again.getAdapter().getCount());
        View second = again.getAdapter().getView(1, null, again);
        // Tapping row 1 copies "第二句" into the editor's content field.
        again.performItemClick(second, 1, 1);
        assertEquals("第二句", ((EditText) ((Activity) again.getContext()).findViewById(R.id.etContent)).getText().toString());
    }

    private ListView quickList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostCommentActivity.class).putExtra("id", "101");
        return Robolectric.buildActivity(PostCommentActivity.class, intent).setup().get().findViewById(R.id.lvQuick);
    }

    private GameHotCommentsActivity hotComments(String id) {
        // A BeanGame parsed from JSON that holds only an id is enough for start.
        GameHotCommentsActivity.start(RuntimeEnvironment.getApplication(), GsonUtil.getGson().fromJson("{\"id\":\"" + id + "\"}", BeanGame.class));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(GameHotCommentsActivity.class, intent).setup().get();
    }

    // Hot comments: page 1 most liked first, page 2 on scroll and no third, each total on the bus; none for game 105.
    @Test
    public void hotCommentsLoadPagesAndPostTotal() throws Exception {
        StartupManager.getInstance().init(RuntimeEnvironment.getApplication());
        List<Integer> counts = new ArrayList<>();
        // Collects the total carried by each CountEvent; the subscription is disposed before the
        // assert, so later events cannot change the list.
        Disposable bus = RxBus.getDefault().toObservable(CountEvent.class).subscribe(event -> counts.add(event.getCount()));
        GameHotCommentsActivity hot = hotComments("101");
        until(() -> hot.adapter.items.size() == 20);
        // Page 1 of hot comments starts with comment 11, so the order is by likes, not by time.
        assertEquals("第11条评论：好玩", hot.adapter.items.get(0).getContent());
        // Position 20 lies just past the 20 loaded items, which triggers page 2.
        hot.recyclerView.list.scrollToPosition(20);
        until(() -> hot.adapter.items.size() == 25);
        assertEquals("第13条评论：好玩", hot.adapter.items.get(24).getContent());
        // The idle leaves room for any further request; the two counts of 25 show one event per
        // loaded page and no third load.
        idle(500);
        RxBus.dispose(bus);
        assertEquals(Arrays.asList(25, 25), counts);
        GameHotCommentsActivity none = hotComments("105");
        // Game 105 has no comments, and the list's third child shows the empty prompt.
        until(() -> "(⊙ω⊙) 就等你的精彩点评了！".equals(((TextView) none.recyclerView.getChildAt(2)).getText().toString()));
    }

    // 41 comments, one above two pages: the list's footer row is not counted as a comment, so a third page brings the 41st.
    @Test
    public void hotCommentsLoadTheOneAboveFullPages() throws Exception {
        StartupManager.getInstance().init(RuntimeEnvironment.getApplication());
        // The server's comment data is changed in place: ids 26 to 41 are copies of the first
        // comment, so 25 + 16 = 41.
        JsonArray comments = server.data().getAsJsonArray("comments");
        for (int i = 26; i <= 41; i++) {
            JsonObject comment = comments.get(0).getAsJsonObject().deepCopy();
            comment.addProperty("id", String.valueOf(i));
            comments.add(comment);
        }
        GameHotCommentsActivity hot = hotComments("101");
        until(() -> hot.adapter.items.size() == 20);
        hot.recyclerView.list.scrollToPosition(20);
        // Pages fill 20 and then 40; a third page is requested at position 40 and brings the
        // single remaining comment, 41 in all.
        until(() -> hot.adapter.items.size() == 40);
        hot.recyclerView.list.scrollToPosition(40);
        until(() -> hot.adapter.items.size() == 41);
    }
}
