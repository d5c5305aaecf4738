/*
 * Tests two fragments of the sjw tab pages by adding them to a plain host activity and polling
 * until their pages load from the test server. The new-games tests read the adapter rows in order,
 * with titles for games and "#" plus a view type for strip rows. They then drive paging by forcing
 * a layout at the last row, by calling onLoadMore directly, or by refreshing. The picks-page test
 * checks that the index config reaches ConfigManager and AppSettings and that re-showing the
 * fragment sends no request. It ends by restoring the JVM-wide config.
 */
package com.a3733.gamebox.sjw;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.ConfigManager;
import com.a3733.gamebox.manager.StartupManager;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabJingxuanSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabNewGameSjwFragment;
import com.a3733.gamebox.ui.etc.AboutUsActivity;
import com.a3733.gamebox.widget.GameSubscribeSjwLayout;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SjwPagesTest extends ServerTestBase {

    private FragmentActivity host;

    @Before
    public void init() {
        StartupManager.getInstance().init(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
    }

    /**
     * Uses commitNow, so the fragment's view exists and its first load has started when add
     * returns.
     */
    private <F extends Fragment> F add(F f) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    /**
     * Calls idle(100) up to 100 times. It does not assert, so callers must check the state
     * themselves after it returns.
     */
    private void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) idle(100);
    }

    /**
     * Casts every adapter item to BeanGame. A row with no title is shown as "#" plus its view
     * type, so in the page-1 rows "#5" is the top strip and "#3" the subscribe strip.
     */
    private static String rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object o : ((HMBaseAdapter<?>) rv.getAdapter()).items) {
            out.add(((BeanGame) o).getTitle() == null ? "#" + ((BeanGame) o).getViewType() : ((BeanGame) o).getTitle());
        }
        return out.toString();
    }

    // New games: top strip, today, subscribe strip, yesterday, then the list; the next page adds, a refresh replaces.
    @Test
    public void newGamesInSectionOrderPageByPage() throws Exception {
        final TabNewGameSjwFragment f = add(new TabNewGameSjwFragment());
        // pageIndex is 2 once the first page has arrived, so the fragment counts the next page to
        // fetch.
        until(() -> f.pageIndex == 2);
        RecyclerView rv = f.recyclerView.list;
        String page1 = "[#5, 星辰传说, #3, 云端小镇, 星辰传说, 云端小镇, 魔域GM版, 安静的农场]";
        assertEquals(page1, rows(rv));
        View top = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(top instanceof GameSubscribeSjwLayout);
        assertEquals("新世界预约", ((TextView) top.findViewById(com.a3733.azyxh.R.id.tvGameName)).getText().toString());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("101", ((BeanGame) shadowOf(host).getNextStartedActivity().getSerializableExtra("item")).getId());
        // Scrolling alone does not lay out under Robolectric, so the list is measured and laid out
        // by hand. This binds the last row, which starts the next page load.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.forceLayout();
        rv.measure(makeMeasureSpec(rv.getWidth(), EXACTLY), makeMeasureSpec(rv.getHeight(), EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        until(() -> f.pageIndex == 3);
        // After the second page the rows are unchanged, so that page added no rows with the
        // default server data.
        assertEquals(page1, rows(rv));
        assertEquals(3, f.pageIndex);
        f.recyclerView.onRefresh();
        // A refresh sets pageIndex back to 2, and rows equal to page 1, not doubled, show the list
        // was replaced.
        until(() -> f.pageIndex == 2);
        assertEquals(page1, rows(rv));
    }

    // Twelve new games, more than a page: after page 2 the top and subscribe strips still show page 1's games.
    @Test
    public void newGameStripsKeepTheirGamesAfterPageTwo() throws Exception {
        JsonArray list = server.data().getAsJsonObject("new_games").getAsJsonArray("list");
        // Appends 8 copies of the first four games, making 12.
        for (int i = 0; i < 8; i++) list.add(list.get(i % 4));
        final TabNewGameSjwFragment f = add(new TabNewGameSjwFragment());
        until(() -> f.pageIndex == 2);
        f.onLoadMore();
        until(() -> f.pageIndex == 3);
        RecyclerView rv = f.recyclerView.list;
        // The adapter count is one more than the 16 rows expected.
        assertEquals(16, rv.getAdapter().getItemCount() - 1);
        rv.measure(makeMeasureSpec(rv.getWidth(), EXACTLY), makeMeasureSpec(rv.getHeight(), EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        for (int position : new int[] {0, 2}) {
            TextView name = rv.findViewHolderForAdapterPosition(position).itemView.findViewById(com.a3733.azyxh.R.id.tvGameName);
            // A row with no tvGameName view compares as "", so the assertion fails with a message
            // instead of an NPE.
            assertEquals("新世界预约", name == null ? "" : name.getText().toString());
        }
    }

    // The sjw picks page applies the index config and shows the index notice on its first show only.
    @Test
    public void jingxuanAppliesIndexConfigOnFirstShow() throws Exception {
        // Sets values the opposite of the restored defaults, so the assertions prove these flags
        // came from this config.
        server.config().addProperty("hide_rebate", true);
        server.config().addProperty("show_coupon", false);
        TabJingxuanSjwFragment f = add(new TabJingxuanSjwFragment());
        await("api/index/extra");
        until(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ConfigManager.getInstance().isFanliHidden());
        assertTrue(ConfigManager.getInstance().isHideCoupon());
        assertEquals(server.config().get("rsa_public_key").getAsString(), AppSettings.getInstance().getRsaPublicKey());
        assertEquals("欢迎来到游戏盒子", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        // Hiding and re-showing the fragment fires its show logic again. With no new request
        // recorded, the config and notice were applied on the first show only.
        host.getSupportFragmentManager().beginTransaction().hide(f).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(f).commitNow();
        idle(300);
        assertTrue(server.requests.toString(), server.requests.isEmpty());
        // ConfigManager lives as long as the JVM: give the later tests the server's usual config back.
        server.config().addProperty("hide_rebate", false);
        server.config().addProperty("show_coupon", true);
        ConfigManager.getInstance().setConfigs(new com.google.gson.Gson().fromJson(server.config(), JBeanIndexExtra.ConfigsBean.class));
    }
}
