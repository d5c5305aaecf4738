/*
 * Robolectric tests of the search screen and its sjw variant: suggestions while typing, keyword
 * searches into the games and cards result pages, history and hot tags, and the QR button. open()
 * runs a static start method that launches from the Application, then builds whatever activity
 * class the recorded intent names and casts it to SearchActivity, so both variants share the same
 * helpers. A helper waits with await() on a named request path and then polls a view or fragment
 * condition. Before each test, init() stores a single hot game, 魔域GM版, in ConfigManager, which is
 * the title the hot-tag search expects.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.util.GsonUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.adapter.QuickSearchSjwAdapter;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.manager.ConfigManager;
import com.a3733.gamebox.manager.StartupManager;
import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends ServerTestBase {

    private Application app;

    @Before
    public void init() {
        app = RuntimeEnvironment.getApplication();
        StartupManager.getInstance().init(app);
        ConfigManager.getInstance().setHotGame(Collections.singletonList(GsonUtil.getGson().fromJson("{title:'魔域GM版'}", BeanGame.class)));
    }

    @SuppressWarnings("unchecked")
    private SearchActivity open(Runnable start) throws Exception {
        start.run();
        Intent intent = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (SearchActivity) Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Unlike the NewsTest version, this polls at most 100 times with idle(50) and never asserts,
     * so a condition that never holds lets the test go on to its own assertions.
     */
    private void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) idle(50);
    }

    /**
     * Setting the text is followed by the suggest request. The helper waits for that request, then
     * for the quick-search list to become visible.
     */
    private void type(SearchActivity a, String text) throws InterruptedException {
        a.etSearch.setText(text);
        await("api/search/suggest");
        until(() -> a.layoutQuickSearch.getVisibility() == View.VISIBLE);
    }

    // Runs the action and waits for the search of result page i to be answered.
    private void searched(SearchActivity a, int i, Runnable action) throws InterruptedException {
        action.run();
        await("api/search/index");
        // loadCount is read from fragment i, so i must be the page whose search the action starts.
        until(() -> page(a, i).loadCount > 0);
    }

    private void enter(SearchActivity a, String text) throws InterruptedException {
        // Searches on whichever page the pager shows now, and simulates Enter with
        // onEditorAction(IME_ACTION_SEARCH).
        searched(a, a.viewPager.getCurrentItem(), () -> {
            a.etSearch.setText(text);
            a.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });
    }

    /**
     * Walks the view tree depth-first, parent before children, and collects the non-empty texts of
     * visible TextViews. A view that is not visible cuts off its whole subtree.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private SearchResultFragment page(SearchActivity a, int i) {
        // The pager adapter's getItem gives the fragment for page i. In these tests, page 0 holds
        // games and page 1 holds cards.
        return (SearchResultFragment) a.pagerAdapter.getItem(i);
    }

    /**
     * Reads a counter from the analytics SharedPreferences under the event id; a missing key
     * counts as 0.
     */
    private int events(String id) {
        return app.getSharedPreferences("analytics", Context.MODE_PRIVATE).getInt(id, 0);
    }

    // A tag word suggests its games: the first row with icon opens the game, the others (search glyph) search their title.
    private void checkSuggestions(SearchActivity a) throws InterruptedException {
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnDeleteSearch).getVisibility());
        RecyclerView quick = (RecyclerView) a.layoutQuickSearch;
        assertEquals(View.VISIBLE, quick.getVisibility());
        // There are four suggestion rows: a game row with its icon first, then rows with the
        // search glyph.
        assertEquals(4, quick.getAdapter().getItemCount());
        View first = quick.getChildAt(0), second = quick.getChildAt(1);
        assertEquals("[星辰传说]", texts(first, new ArrayList<>()).toString());
        assertEquals(View.GONE, first.findViewById(R.id.icSearch).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.ivIcon).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.ivIcon).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.icSearch).getVisibility());
        first.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Clicking the second row searches its title on page 0, hides the suggestions and fills
        // the search box with that title.
        searched(a, 0, second::performClick);
        assertEquals(View.GONE, quick.getVisibility());
        assertEquals("云端小镇", a.etSearch.getText().toString());
        assertEquals("[云端小镇]", titles(page(a, 0)).toString());
    }

    private List<String> titles(SearchResultFragment f) {
        List<String> out = new ArrayList<>();
        for (Object o : ((HMBaseAdapter<?>) f.recyclerView.list.getAdapter()).items) {
            out.add(o instanceof BeanGame ? ((BeanGame) o).getTitle() : ((BeanCard) o).getTitle());
        }
        return out;
    }

    // Suggestions for a tag word, Enter searches games, the cards page searches cards, no match shows the server's message.
    @Test
    public void suggestSearchCardsAndNoMatch() throws Exception {
        SearchActivity a = open(() -> SearchActivity.start(app, null));
        type(a, "角色");
        checkSuggestions(a);

        enter(a, "星辰");
        // The assertions expect one received keyword and one search_source_1 event for an Enter
        // search.
        assertEquals("[星辰]", server.keywords.toString());
        assertEquals(1, events("search_source_1"));
        assertEquals("[星辰传说]", titles(page(a, 0)).toString());

        // Switching to page 1 starts that page's own search, with searchType set to 101 for cards.
        searched(a, 1, () -> a.viewPager.setCurrentItem(1));
        assertEquals("101", a.searchType);
        assertEquals("[星辰传说新手礼包, 星辰传说豪华礼包]", titles(page(a, 1)).toString());

        // With no match, page 1 is emptied and shows the no-match message quoting the keyword.
        enter(a, "没有的游戏");
        assertEquals("[]", titles(page(a, 1)).toString());
        assertTrue(texts(page(a, 1).getView(), new ArrayList<>()).contains("没有找到与“没有的游戏”相关的内容"));
        // A keyword of a single space must send nothing: after idle(300), the server's request
        // list is still expected to be empty.
        a.etSearch.setText(" ");
        a.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(300);
        assertTrue(server.requests.toString(), server.requests.isEmpty());
    }

    // History and hot tags search with sources "2" and "3"; only a history tap records the keyword; QR opens the scanner.
    @Test
    public void historyRelatedAndQr() throws Exception {
        SearchActivity a = open(() -> SearchActivity.start(app, null));
        enter(a, "云端");
        // Emptying the box brings back the history block, whose first chip is the keyword just
        // searched.
        a.etSearch.setText("");
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutHistory).getVisibility());
        searched(a, 0, ((ViewGroup) a.findViewById(R.id.historyGroup)).getChildAt(0)::performClick);
        assertEquals("[云端, 云端]", server.keywords.toString());
        assertEquals(1, events("search_source_2"));
        // The related chip comes from the hot game set in init(). The keyword count stays at 2
        // after this tap.
        searched(a, 0, ((ViewGroup) a.findViewById(R.id.relatedGroup)).getChildAt(0)::performClick);
        assertEquals("[魔域GM版]", titles(page(a, 0)).toString());
        assertEquals(1, events("search_source_3"));
        assertEquals(2, server.keywords.size());
        a.findViewById(R.id.btnQr).performClick();
        assertEquals(QRCodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // The sjw twin types the same way into its own suggestion rows.
    @Test
    public void sjwSuggestions() throws Exception {
        SearchActivity a = open(() -> SearchSjwActivity.start(app, null));
        type(a, "角色");
        // The sjw screen uses QuickSearchSjwAdapter for its suggestions, but checkSuggestions
        // expects the same rows and click results.
        assertTrue(a.suggestAdapter instanceof QuickSearchSjwAdapter);
        checkSuggestions(a);
    }
}
