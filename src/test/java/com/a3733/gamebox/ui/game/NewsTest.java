/*
 * Robolectric tests of the game news screens: the news date comparator, the news tab of a game's
 * detail page, the more-news and news-detail screens, and the paged news list. The tests that need
 * a game bean fetch it with game() through ApiManager.getGameDetail, mount a fragment on a bare
 * FragmentActivity with commitNow, and read rows back as compact strings with rows() or more().
 * Started activities are caught by Robolectric shadows and built by hand from the recorded Intent,
 * so a click has to come before the getNextStartedActivity call that reads it. StartupManager is
 * initialised before every test.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.manager.StartupManager;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class NewsTest extends ServerTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A one-slot holder lets the anonymous callback hand its result out. game() clears it before
     * each request, so a non-null value means the current request succeeded.
     */
    private final BeanGame[] loaded = new BeanGame[1];

    @Before
    public void startUp() {
        StartupManager.getInstance().init(app);
    }

    /**
     * Polls the condition up to 100 times, with idle(100) between tries, and then asserts it once
     * more. A condition that is never met fails the test instead of hanging it.
     */
    private void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) idle(100);
        assertTrue(done.call());
    }

    /**
     * Requests a game's detail and blocks in until() until onSuccess fills loaded[0]. onError does
     * nothing, so a failed request ends as an assertion failure inside until().
     */
    private BeanGame game(Activity host, String id) throws Exception {
        loaded[0] = null;
        ApiManager.getInstance().getGameDetail(id, null, host, new ResultCallback<JBeanGameDetail>() {
            @Override
            public void onSuccess(JBeanGameDetail result) {
                loaded[0] = result.getData().getDetail();
            }

            @Override
            public void onError(int errCode, String errMsg) {
            }
        });
        until(() -> loaded[0] != null);
        return loaded[0];
    }

    /**
     * Measures the fragment's RecyclerView and lays it out at 720x2000 so its rows get view
     * holders. findViewHolderForAdapterPosition gives null for a row that has not been laid out.
     */
    private RecyclerView list(BaseRecyclerFragment page) {
        RecyclerView list = page.recyclerView.list;
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        return list;
    }

    /**
     * Builds one string from the first count rows. Each row adds its title from the fifth
     * character on, then '+' and the more-button text if that button is visible, then '|'. For
     * example, a row titled 星辰传说攻略第3篇 with a visible 查看更多攻略 button gives 攻略第3篇+查看更多攻略|.
     */
    private String rows(RecyclerView list, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView more = row.findViewById(R.id.btnMore);
            sb.append(((TextView) row.findViewById(R.id.tvTitle)).getText().toString().substring(4))
                    .append(more.getVisibility() == View.VISIBLE ? "+" + more.getText() : "").append('|');
        }
        return sb.toString();
    }

    /**
     * Waits until the next started activity has the given action, then removes it from the queue.
     * Peeking while polling leaves the queue alone, and getNextStartedActivity pops the intent so
     * a later call sees the one after it.
     */
    private Intent started(Activity from, String action) throws Exception {
        until(() -> shadowOf(from).peekNextStartedActivity() != null && action.equals(shadowOf(from).peekNextStartedActivity().getAction()));
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Reads the intent started by the last click without waiting, so that click must start the
     * activity at once. It builds BtnMoreNewsActivity, checks the action bar title, and after
     * onRefresh joins the adapter's titles from the fifth character on, each followed by '|'.
     */
    private String more(Activity from, String title) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        BtnMoreNewsActivity more = Robolectric.buildActivity(BtnMoreNewsActivity.class, intent).setup().get();
        assertEquals(title, more.getSupportActionBar().getTitle());
        more.onRefresh();
        StringBuilder sb = new StringBuilder();
        for (BeanNews news : ((NewsAdapter) more.recyclerView.list.getAdapter()).items) {
            sb.append(news.getTitle().substring(4)).append('|');
        }
        return sb.toString();
    }

    // 攻略 sorts first; within the rest, earlier compares below later and equal times are equal.
    @Test
    public void comparatorPutsGonglueFirstThenEarlierFirst() {
        NewsDateComparator comparator = new NewsDateComparator();
        // news() sets only the class name and the time. The time of other lies between early and
        // late, so the 资讯 and 活动 comparisons show that time alone orders non-攻略 items, even across
        // classes.
        BeanNews early = news("资讯", 100), late = news("资讯", 200), other = news("活动", 150), gonglue = news("攻略", 300);
        assertTrue(comparator.compare(early, late) < 0);
        assertTrue(comparator.compare(late, early) > 0);
        assertEquals(0, comparator.compare(early, news("资讯", 100)));
        assertTrue(comparator.compare(early, other) < 0);
        assertTrue(comparator.compare(late, other) > 0);
        // gonglue has the latest time yet still compares below early, which means the 攻略 check
        // comes before the time check.
        assertTrue(comparator.compare(gonglue, early) < 0);
        assertTrue(comparator.compare(early, gonglue) > 0);
    }

    private BeanNews news(String className, int time) {
        BeanNews news = new BeanNews();
        news.setClassName(className);
        news.setNewstime(time);
        return news;
    }

    // The more-news screen keeps its list when an older one is destroyed and when it is recreated (as on rotation).
    @Test
    public void moreNewsKeepsItsListWhenAnotherIsDestroyedOrItIsRecreated() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Two starts from one host queue two intents, and getNextStartedActivity takes them in
        // order: older gets the single 攻略 item and newer gets the two 资讯 items.
        BtnMoreNewsActivity.start(host, Arrays.asList(news("攻略", 1)), "攻略");
        ActivityController<BtnMoreNewsActivity> older = Robolectric.buildActivity(BtnMoreNewsActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        BtnMoreNewsActivity.start(host, Arrays.asList(news("资讯", 1), news("资讯", 2)), "资讯");
        ActivityController<BtnMoreNewsActivity> newer = Robolectric.buildActivity(BtnMoreNewsActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // After the first screen is destroyed, the second must still hold 2 items after onRefresh.
        // recreate then builds a new instance from saved state, and that instance must hold 2
        // items as well.
        older.pause().stop().destroy();
        newer.get().onRefresh();
        assertEquals(2, ((NewsAdapter) newer.get().recyclerView.list.getAdapter()).items.size());
        assertEquals(2, ((NewsAdapter) newer.recreate().get().recyclerView.list.getAdapter()).items.size());
    }

    // Game 101 (four 攻略, four others, 攻略 times out of order): three 攻略 by time, two others, both more links.
    @Test
    public void newsPageShowsThreeGonglueAndTwoOthersWithMoreLinks() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GameDetailNewsFragment page = GameDetailNewsFragment.newInstance(game(host, "101"));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = list(page);
        // The 攻略 rows appear in the order 1, 4, 3, which is by time and not by number. The third
        // 攻略 row and the second other row carry the more buttons.
        assertEquals("攻略第1篇|攻略第4篇|攻略第3篇+查看更多攻略|资讯第5篇|资讯第6篇+查看更多资讯|", rows(list, 5));
        // Position 2 is the last 攻略 row, and its button lists all four 攻略. Position 4 opens the
        // others, where 资讯 and 活动 items are listed together under the 资讯 title.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnMore).performClick();
        assertEquals("攻略第1篇|攻略第4篇|攻略第3篇|攻略第2篇|", more(host, "攻略"));
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.btnMore).performClick();
        assertEquals("资讯第5篇|资讯第6篇|活动第7篇|活动第8篇|", more(host, "资讯"));

        GameDetailNewsFragment gm = GameDetailNewsFragment.newInstance(game(host, "103"));
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, gm).commitNow();
        // Game 103 shows three 攻略 rows with no '+', so no more button is visible.
        assertEquals("攻略1|攻略2|攻略3|", rows(list(gm), 3));

        BeanGame noNews = game(host, "105");
        GameDetailNewsFragment none = GameDetailNewsFragment.newInstance(noNews);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, none).commitNow();
        // Game 105 has no news, and the fragment's recyclerView shows the failure text in its
        // child at index 2.
        assertEquals("加载失败，点击重试", ((TextView) none.recyclerView.getChildAt(2)).getText().toString());
        GameDetailMoreActivity.start(host, noNews);
        GameDetailMoreActivity detailMore = Robolectric.buildActivity(GameDetailMoreActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // For the same game, the detail-more screen hides its news block and shows the empty text
        // as the second child of the content view.
        assertEquals(View.GONE, detailMore.gameNewsLayout.getVisibility());
        TextView empty = (TextView) ((ViewGroup) detailMore.findViewById(android.R.id.content)).getChildAt(1);
        assertEquals("暂无活动攻略", empty.getText().toString());
    }

    // Detail-more's news block, bound again as on reuse: five rows, the full list, then a row's news detail with share and browser.
    @Test
    public void newsDetailOpensFromDetailMoreAndShares() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BeanGame game = game(host, "101");
        GameDetailMoreActivity.start(host, game);
        // GameDetailMoreActivity.start uses startActivityForResult, so the intent is read from the
        // for-result queue.
        Intent start = shadowOf(host).getNextStartedActivityForResult().intent;
        GameDetailMoreActivity detailMore = Robolectric.buildActivity(GameDetailMoreActivity.class, start).setup().get();
        // setData runs again on the already-bound layout, as happens on reuse. The five titles
        // asserted below show the rows are not added twice.
        detailMore.gameNewsLayout.setData(game);
        ViewGroup rows = (ViewGroup) detailMore.gameNewsLayout.getChildAt(1);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.append(((TextView) rows.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString().substring(4)).append('|');
        }
        // Unlike the news tab, this block mixes classes in five rows: the four 攻略 by time, then
        // the first 资讯.
        assertEquals("攻略第1篇|攻略第4篇|攻略第3篇|攻略第2篇|资讯第5篇|", shown.toString());
        idle(0);
        View moreButton = detailMore.gameNewsLayout.getChildAt(2);
        assertEquals(View.VISIBLE, moreButton.getVisibility());
        moreButton.performClick();
        // The full list opened here holds all eight news items under the 活动攻略 title.
        assertEquals("攻略第1篇|攻略第4篇|攻略第3篇|攻略第2篇|资讯第5篇|资讯第6篇|活动第7篇|活动第8篇|", more(detailMore, "活动攻略"));

        rows.getChildAt(0).performClick();
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(detailMore).getNextStartedActivity()).setup().get();
        // The news body arrives through loadDataWithBaseURL, so the test waits until the WebView
        // shadow records that call.
        until(() -> shadowOf(news.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>攻略正文1</p>", shadowOf(news.webView).getLastLoadDataWithBaseURL().data);
        // The detail title keeps the game name, unlike the trimmed strings used above.
        assertEquals("星辰传说攻略第1篇", news.tvNewsTitle.getText().toString());
        assertEquals(View.GONE, news.progressBar.getVisibility());
        shadowOf(news).clickMenuItem(R.id.action_share);
        // Share is sent as a chooser that carries the inner intent in EXTRA_INTENT, and that
        // intent's text must end with the news page address.
        Intent share = started(news, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://service.example/news/501"));
        shadowOf(news).clickMenuItem(R.id.action_open_in_browser);
        assertEquals("http://service.example/news/501", started(news, Intent.ACTION_VIEW).getDataString());
    }

    // NewsListFragment: game 101's eight news as page 1, then load-more asks page 2 and reports no more.
    @Test
    public void newsListLoadsOnePageThenNoMore() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsListFragment page = NewsListFragment.newInstance(game(host, "101"));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The list loads asynchronously, so the test waits for all eight items. Here the rows keep
        // their 1 to 8 order, unlike the time-sorted news tab.
        until(() -> page.adapter.items.size() == 8);
        assertEquals("攻略第1篇|攻略第2篇|攻略第3篇|攻略第4篇|资讯第5篇|资讯第6篇|活动第7篇|活动第8篇|", rows(list(page), 8));
        // Position 8 is the footer after the eight items. Waiting for its 没有更多了 text covers the
        // page-2 request, and the count staying at 8 shows that page added nothing.
        until(() -> "没有更多了".equals(((TextView) list(page).findViewHolderForAdapterPosition(8).itemView).getText().toString()));
        assertEquals(8, page.adapter.items.size());
    }
}
