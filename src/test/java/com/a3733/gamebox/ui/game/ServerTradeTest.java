/*
 * Robolectric tests of a game's server-opening list, both as GameDetailServerActivity reached from
 * the detail page and as GameDetailServerFragment, and of the trade tab's count in the detail tab
 * titles. detail() starts GameDetailActivity from the Application and waits for its detail and
 * comment requests. servers() then clicks the server entry and waits for the server list request.
 * tabs() and texts() come from GameDetailTest, and the expected strings show texts joined with
 * '|'.
 */
package com.a3733.gamebox.ui.game;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.manager.StartupManager;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.a3733.gamebox.ui.game.GameDetailTest.tabs;
import static com.a3733.gamebox.ui.game.GameDetailTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServerTradeTest extends ServerTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startUp() {
        StartupManager.getInstance().init(app);
    }

    private GameDetailActivity detail(String id) throws Exception {
        GameDetailActivity.start(app, id);
        GameDetailActivity a = Robolectric.buildActivity(GameDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        await("api/game/detail", "api/comment/list");
        return a;
    }

    private GameDetailServerActivity servers(GameDetailActivity a) throws Exception {
        a.detailFragment.serverActivities.performClick();
        GameDetailServerActivity s = Robolectric.buildActivity(GameDetailServerActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        await("api/game/serverList");
        return s;
    }

    /**
     * Formats epoch seconds as a yyyyMMdd day in the default time zone, which lets a row's day be
     * compared with today. Date takes milliseconds, hence the multiplication by 1000.
     */
    private static String day(long seconds) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(seconds * 1000));
    }

    @Test
    public void serverListShowsRowsRemindersAndEmptyNotice() throws Exception {
        GameDetailServerActivity s = servers(detail("101"));
        assertEquals("星辰传说", ((TextView) s.findViewById(R.id.tvTopTitle)).getText().toString());
        android.support.v7.widget.RecyclerView list = s.emptyLayout.list;
        assertEquals(3, s.adapter.items.size());
        String today = day(System.currentTimeMillis() / 1000);
        View future = null;
        for (int i = 0; i < 3; i++) {
            BeanServer bean = s.adapter.getItem(i);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // The expected time text uses 今日 HH:mm for a server opening today and MM-dd HH:mm for
            // any other day.
            String format = today.equals(day(bean.getNewstime())) ? "今日 HH:mm" : "MM-dd HH:mm";
            assertEquals(new SimpleDateFormat(format).format(new Date(bean.getNewstime() * 1000)),
                    ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
            assertEquals(bean.getState(), ((TextView) row.findViewById(R.id.tvName)).getText().toString());
            TextView remind = row.findViewById(R.id.btnRemindMe);
            // A server whose time has passed shows 已开服 on a disabled button. A future one shows
            // 提醒我 on an enabled button, and the last such button is kept for the toggle below.
            boolean opened = bean.getNewstime() * 1000 < System.currentTimeMillis();
            assertEquals(opened ? "已开服" : "提醒我", remind.getText().toString());
            assertEquals(!opened, remind.isEnabled());
            if (!opened) future = remind;
        }
        // future stays null when no row lies ahead, so this test needs at least one upcoming
        // server.
        future.performClick();
        assertEquals("已提醒", ((TextView) future).getText().toString());
        assertEquals("已设置开服提醒", ShadowToast.getTextOfLatestToast());
        // A second click turns the reminder back off.
        future.performClick();
        assertEquals("提醒我", ((TextView) future).getText().toString());
        assertEquals("已取消开服提醒", ShadowToast.getTextOfLatestToast());

        // After onLoadMore, the item count stays at 3, pageIndex rises by one, and the
        // dynamic-opening notice does not appear.
        int page = s.pageIndex;
        s.onLoadMore();
        await("api/game/serverList");
        assertEquals(3, s.adapter.items.size());
        assertEquals(page + 1, s.pageIndex);
        assertFalse(texts(s.emptyLayout).contains("动态开服"));

        // Favouriting waits for its request; the icon is then selected and a toast confirms it.
        // Back then finishes the activity.
        s.findViewById(R.id.ivCollection).performClick();
        await("api/game/favorite");
        assertTrue(s.ivCollection.isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        s.findViewById(R.id.ivBack).performClick();
        assertTrue(s.isFinishing());

        // Game 105 has no servers, so the empty layout shows the dynamic-opening notice.
        s = servers(detail("105"));
        assertEquals("该游戏为动态开服\n已游戏内实际开服时间为准|", texts(s.emptyLayout));
        // Game 105's data has no rating: the server's zeros let the comment button open the editor.
        s.findViewById(R.id.btnComment).performClick();
        assertEquals(PostCommentActivity.class.getName(), shadowOf(s).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Tapping the empty layout clears the notice and reloads. The notice returns once the list
        // request answers.
        s.findViewById(R.id.emptyLayout).performClick();
        assertEquals("", texts(s.emptyLayout));
        await("api/game/serverList");
        assertEquals("该游戏为动态开服\n已游戏内实际开服时间为准|", texts(s.emptyLayout));
    }

    @Test
    public void serverPageReplacesOnRefreshAndAppendsMore() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BeanGame game = new BeanGame();
        game.setId("101");
        // For the fragment alone, a bean holding only the id 101 is enough for the list request.
        GameDetailServerFragment f = GameDetailServerFragment.newInstance(game);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        await("api/game/serverList");
        assertEquals(3, f.adapter.items.size());
        // After one refresh and one load-more, the count is still 3 and pageIndex is 3.
        f.recyclerView.onRefresh();
        await("api/game/serverList");
        assertEquals(3, f.adapter.items.size());
        f.onLoadMore();
        await("api/game/serverList");
        assertEquals(3, f.adapter.items.size());
        assertEquals(3, f.pageIndex);

        // The unknown id 999 makes the list show the 游戏不存在 message.
        game.setId("999");
        f = GameDetailServerFragment.newInstance(game);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        await("api/game/serverList");
        assertEquals("游戏不存在|", texts(f.recyclerView));
    }

    @Test
    public void tradePageCountReachesTabTitle() throws Exception {
        GameDetailActivity a = detail("101");
        // The trade tab shows no count until its page is shown and its list request answers, while
        // the other tabs already show theirs.
        assertEquals("详情 评论(25) 交易 礼包(2)", tabs(a));
        a.viewPager.setCurrentItem(2);
        await("api/xiaohao/tradeList");
        assertEquals("详情 评论(25) 交易(3) 礼包(2)", tabs(a));
        String page = texts(a.pagerAdapter.getItem(2).getView());
        assertTrue(page, page.contains("星辰传说小号1  10|星辰传说小号2  20|星辰传说小号3  30|"));

        // Game 105 gives 0 on every tab, plus the empty trade notice and no account rows.
        a = detail("105");
        a.viewPager.setCurrentItem(2);
        await("api/xiaohao/tradeList");
        assertEquals("详情 评论(0) 交易(0) 礼包(0)", tabs(a));
        assertTrue(texts(a.pagerAdapter.getItem(2).getView()).contains("暂无交易动态"));
        assertFalse(texts(a.pagerAdapter.getItem(2).getView()).contains("小号"));
    }
}
