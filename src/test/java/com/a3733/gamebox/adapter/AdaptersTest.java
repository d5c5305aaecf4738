/*
 * Drives the list adapters and several widgets under Robolectric with games copied from the
 * replacement server's data.json, checking visible texts, visibility, sizes and which screen a tap
 * starts. Each test binds items to a RecyclerView or widget and lays it out at screen width inside
 * a 20000-pixel-tall host, then reads rows back by adapter position. A tap is reduced to the
 * started activity's short name plus the game id or url it carries. The main looper is paused, so
 * tests idle it or move its clock on by hand for delayed work such as banner scrolling and
 * throttled clicks.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.util.DensityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanInform;
import com.a3733.gamebox.bean.JBeanMission;
import com.a3733.gamebox.download.DownloadTaskManager;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.StartupManager;
import com.a3733.gamebox.ui.etc.AboutUsActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.GameSubscribeSjwLayout;
import com.a3733.gamebox.widget.OnSizeSelectedListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.ReplacementServer;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AdaptersTest extends ServerTestBase {

    private static final Gson GSON = new Gson();
    private Activity host;
    /**
     * Parsed fresh for every test; g only reads deep copies of its "games" entries, so edits never
     * reach it.
     */
    private JsonObject db;
    private int width;
    /**
     * The view last passed to show, which relayout measures and lays out again.
     */
    private View shown;

    @Before
    public void init() {
        StartupManager.getInstance().init(RuntimeEnvironment.getApplication());
        // The activity only hosts content views and records started intents; its display width is
        // the base of every expected card width.
        host = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        width = host.getResources().getDisplayMetrics().widthPixels;
        db = JsonParser.parseReader(new InputStreamReader(ReplacementServer.class.getResourceAsStream("data.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Finds the game with this id and returns its JSON text with each key and value from kv set,
     * e.g. g("103", "header_title", "热门") yields game 103 with that header. kv alternates key and
     * value; an unknown id throws.
     */
    private String g(String id, Object... kv) {
        for (JsonElement e : db.getAsJsonArray("games")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!o.get("id").getAsString().equals(id)) continue;
            for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
            return o.toString();
        }
        throw new IllegalArgumentException(id);
    }

    private String gs(String... ids) {
        StringBuilder sb = new StringBuilder();
        // The first game opens the array with "[" and each later one is preceded by a comma, so
        // gs("101", "102") gives "[{101},{102}]".
        for (String id : ids) sb.append(sb.length() == 0 ? "[" : ",").append(g(id));
        return sb.append("]").toString();
    }

    private <T> List<T> beans(Class<T> c, String json) {
        List<T> out = new ArrayList<>();
        // Each array element is converted on its own, so the list keeps the JSON order.
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) out.add(GSON.fromJson(e, c));
        return out;
    }

    private <V extends View> V show(V v) {
        // The 20000-pixel height lets the RecyclerView lay out every row at once; rows left unlaid
        // would have no view holder and row() would fail.
        host.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20000));
        shown = v;
        relayout();
        return v;
    }

    private <T> RecyclerView list(HMBaseAdapter<T> adapter, List<T> items) {
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        // Items are set before the adapter is attached, so the first layout already binds them.
        adapter.setItems(items);
        rv.setAdapter(adapter);
        return show(rv);
    }

    private void relayout() {
        // forceLayout stops measure from being skipped when specs are unchanged, so rebinding
        // after setItems or notifyDataSetChanged is laid out.
        shown.forceLayout();
        shown.measure(makeMeasureSpec(width, EXACTLY), makeMeasureSpec(20000, EXACTLY));
        shown.layout(0, 0, width, 20000);
        // Runs work the views posted during layout, which the paused looper would otherwise hold
        // back.
        shadowOf(getMainLooper()).idle();
    }

    private static View row(RecyclerView rv, int i) {
        // Works only for positions already laid out; a missing holder gives a
        // NullPointerException.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static View child(View v, int... path) {
        // Follows child indexes in turn: child(strip, 0, 1) is the second child of the strip's
        // first child.
        for (int i : path) v = ((ViewGroup) v).getChildAt(i);
        return v;
    }

    private static List<String> texts(View v, List<String> out) {
        // A view that is not VISIBLE drops its whole subtree, so GONE and INVISIBLE parts never
        // show up in expected lists.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Empty texts are skipped; the rest are gathered depth first in child order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static String texts(View v) {
        return texts(v, new ArrayList<>()).toString();
    }

    private static void later(int seconds) {
        // Moves the paused looper's clock on, running every delayed task that falls due in that
        // time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String tap(View v) {
        // One second of looper time first, so throttling left from an earlier click cannot swallow
        // this one.
        later(1);
        assertTrue(v.performClick());
        shadowOf(getMainLooper()).idle();
        // Taking the next started intent consumes it, so each tap sees only what it started
        // itself; null means nothing was started.
        Intent i = shadowOf(host).getNextStartedActivity();
        if (i == null) return null;
        // A game extra "item" wins over a "url" extra; e.g. a detail start for game 101 becomes
        // "GameDetailActivity 101".
        String what = i.hasExtra("item") ? ((BeanGame) i.getSerializableExtra("item")).getId() : i.getStringExtra("url");
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + what;
    }

    private static int vis(View v, int id) {
        return v.findViewById(id).getVisibility();
    }

    // The index list: each view type gets its holder, headers, "more" and taps on games, banners and topics.
    @Test
    public void indexHoldersShowTheirRowsAndOpenWhatTheyShow() {
        // Positions 0 to 4 hold view types 1 to 5, position 5 is a second type-5 row with no
        // games, and positions 6 to 8 hold types 6 to 8.
        List<BeanCommon> items = beans(BeanCommon.class, "["
                + "{view_type:1,ad_banner_list:[{titlepic:'p1',url:'http://s/ad1',scale:3},{titlepic:'p2',url:'http://s/ad2',scale:3}]},"
                + "{view_type:2,scale:2,game:" + g("101") + "},"
                + "{view_type:3,url:'http://s/hot',game:" + g("103", "header_title", "热门", "header_color", "#ff6600") + "},"
                + "{view_type:4,header_title:'精选',game_list:" + gs("101", "102", "103") + "},"
                + "{view_type:5,header_title:'新游',header_color:'#3399ff',game_list:" + gs("104", "105") + "},"
                + "{view_type:5,header_title:'空',game_list:[]},"
                + "{view_type:6,header_title:'卡片',game_list:" + gs("101", "102", "103") + "},"
                + "{view_type:7,header_title:'专题',thumb:'t1',url:'http://s/topic',game_list:" + gs("101", "102") + "},"
                + "{view_type:8,game:" + g("101") + "}]");
        CommonAdapter adapter = new CommonAdapter(host);
        RecyclerView rv = list(adapter, items);

        ViewPager banner = (ViewPager) child(row(rv, 0).findViewById(R.id.convenientBanner), 0);
        assertEquals("WebViewActivity http://s/ad1", tap(banner.getChildAt(0)));
        // Five seconds move the banner to page 1; after onShownChanged(false) ten more seconds
        // leave it there, so hiding stops the auto-scroll.
        later(5);
        assertEquals(1, banner.getCurrentItem());
        adapter.onShownChanged(false);
        later(10);
        assertEquals(1, banner.getCurrentItem());

        assertEquals("[星辰传说, 0.1]", texts(row(rv, 1)));
        assertEquals("GameDetailActivity 101", tap(row(rv, 1)));

        View game = row(rv, 2);
        assertEquals("[热门, 更多, 下载, 魔域GM版, 0.1, BT, 满V]", texts(game));
        assertEquals("WebViewActivity http://s/hot", tap(game.findViewById(R.id.btnMore)));
        assertEquals("GameDetailActivity 103", tap(game.findViewById(R.id.layoutItem)));

        View grid = row(rv, 3);
        // This header has no url, and its "more" button is GONE.
        assertEquals(View.GONE, vis(grid, R.id.btnMore));
        ViewGroup cells = grid.findViewById(R.id.tagGroup);
        assertEquals(3, cells.getChildCount());
        // Grid cells are a quarter of the width minus one pixel: a 480-pixel screen gives 119.
        assertEquals(width / 4 - 1, cells.getChildAt(1).getLayoutParams().width);
        assertEquals("GameDetailActivity 102", tap(cells.getChildAt(1)));

        // A coloured header keeps its colour (the layout's white text), not plain black.
        View strip = row(rv, 4);
        TextView tag = strip.findViewById(R.id.tvHeaderTag);
        // The layout's own white text colour must survive binding of a row with header_color.
        assertEquals(Color.WHITE, tag.getCurrentTextColor());
        assertEquals(View.VISIBLE, vis(strip, R.id.line));
        View cards = child(strip.findViewById(R.id.subscribeLayout), 0);
        // A regex, since only the first cards' texts are fixed.
        assertTrue(texts(cards), texts(cards).matches("\\[新世界预约, 0.1, 预约, 安静的农场, 0.1, .*]"));
        assertEquals("GameDetailActivity 104", tap(child(cards, 0)));
        // A strip with an empty game list hides its whole row.
        assertEquals(View.GONE, row(rv, 5).getVisibility());

        ViewPager pager = row(rv, 6).findViewById(R.id.pager);
        // Three games fill two pages here; the rebind below with two games gives one.
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(texts(pager), texts(pager).contains("星辰传说"));
        assertEquals("GameDetailActivity 101", tap(child(pager, 0, 0)));

        View topic = row(rv, 7);
        assertEquals("[专题, 星辰传说, 0.1, 下载, 云端小镇, 0.1, 下载]", texts(topic));
        assertEquals("WebViewActivity http://s/topic", tap(topic.findViewById(R.id.ivThumb)));

        View video = row(rv, 8);
        assertTrue(texts(video), texts(video).contains("星辰传说"));
        assertEquals("GameDetailActivity 101", tap(video));

        // A pager card row bound again to other games shows the new games
        items.get(6).setGameList(beans(BeanGame.class, gs("104", "105")));
        // The same list is set again and laid out, so the pager row is bound a second time.
        adapter.setItems(items);
        relayout();
        pager = row(rv, 6).findViewById(R.id.pager);
        assertEquals(1, pager.getAdapter().getCount());
        // The old game must be gone, not kept from the first binding.
        assertTrue(texts(pager), texts(pager).startsWith("[新世界预约, 0.1, 预约, 安静的农场") && !texts(pager).contains("星辰传说"));
    }

    private static String buttons(RecyclerView rv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            // Rows without a GM button, such as the banner row at position 1, are left out.
            if (r.findViewById(R.id.btnGmUrl) == null) continue;
            // One token per row: "G" for a visible GM button, "D" for a visible download button,
            // e.g. "D G".
            sb.append(vis(r, R.id.btnGmUrl) == View.VISIBLE ? "G" : "").append(vis(r, R.id.downloadButton) == View.VISIBLE ? "D" : "").append(' ');
        }
        return sb.toString().trim();
    }

    private static PackageInfo pkg(String name) {
        // Only the package name is set; that is enough to register an installed package with the
        // shadow package manager.
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        return info;
    }

    // Game rows and the banner row open their games; the GM button follows the adapter type and install state.
    @Test
    public void gameCrackRowsAndTheirButtonRules() {
        GameCrackAdapter adapter = new GameCrackAdapter(host);
        RecyclerView rv = list(adapter, beans(BeanGame.class, "[" + g("101") + ","
                + g("104", "titleimg", "http://img.service.example/top/104.png") + "," + g("103") + "]"));
        View first = row(rv, 0);
        assertEquals("[下载, 星辰传说, 0.1, BT, 满V, 156.3MB]", texts(first));
        assertEquals("GameDetailActivity 101", tap(first));
        assertNotNull(row(rv, 1).findViewById(R.id.ivThumb));
        assertEquals("GameDetailActivity 104", tap(row(rv, 1)));
        // The default type shows the download button on both game rows.
        assertEquals("D D", buttons(rv));

        shadowOf(host.getPackageManager()).installPackage(pkg("com.example.game101"));
        adapter.setType(GameCrackAdapter.TYPE_GM_GAME);
        adapter.notifyDataSetChanged();
        relayout();
        // Installing the first package alone leaves both rows as before in GM mode.
        assertEquals("D D", buttons(rv));
        shadowOf(host.getPackageManager()).installPackage(pkg("com.example.game103"));
        adapter.notifyDataSetChanged();
        relayout();
        // After the second install, only the last row swaps its download button for the GM button.
        assertEquals("D G", buttons(rv));
        assertEquals("WebViewActivity http://service.example/gm/103", tap(row(rv, 2).findViewById(R.id.btnGmUrl)));

        adapter.setType(GameCrackAdapter.TYPE_GM_HELPER);
        adapter.notifyDataSetChanged();
        relayout();
        // In helper mode both rows show the GM button, with only one of the two games installed.
        assertEquals("G G", buttons(rv));
    }

    // The gold list: the recent-downloads switcher in gold mode, game rows with reward, download toast and taps; recently played.
    @Test
    public void goldListAndRecentlyPlayed() throws Exception {
        // Adds add_gold 30 to each recent game by inserting it before every "id" key.
        String recent = gs("101", "102").replace("\"id\":", "\"add_gold\":30,\"id\":");
        // The first item carries view_type 7 and the recent list; the second is game 105 with its
        // id changed to 199 and add_gold 50.
        RecyclerView rv = list(new MakeGoldAdapter(host), beans(BeanGame.class, "[" + g("101", "view_type", 7, "recent_dl",
                JsonParser.parseString(recent)) + "," + g("105", "id", "199", "add_gold", 50) + "]"));
        View switcher = row(rv, 0).findViewById(R.id.recentDlSwitcher);
        assertEquals("[最近下载：星辰传说  +30金币]", texts(switcher));
        // The switcher's second child is tapped and opens game 102, the second recent game.
        assertEquals("GameDetailActivity 102", tap(child(switcher, 1)));
        View game = row(rv, 1);
        assertEquals("[试玩, 安静的农场, 0.1, 休闲 | 156.3MB, +50金币, 安静的农场：简介]", texts(game));
        assertEquals("GameDetailActivity 199", tap(game));
        AppSettings.getInstance().setOnlyWifiDownload(false);
        AppSettings.getInstance().setAutoInstall(false);
        // The bean is kept so the loop below can poll its download state.
        BeanGame bean = ((MakeGoldAdapter) rv.getAdapter()).getItem(1);
        // The download button starts no screen; it shows a toast quoting this game's 50 gold.
        assertNull(tap(game.findViewById(R.id.downloadButton)));
        assertEquals("下载安装后试玩即可获得50金币", ShadowToast.getTextOfLatestToast());
        // Waits at most 50 rounds of idle(100) for the download started above to leave the
        // downloading state.
        for (int i = 0; i < 50 && DownloadTaskManager.getInstance().getState(host, bean) == DownloadTaskManager.STATE_DOWNLOADING; i++) idle(100);

        rv = list(new RecentlyPlayAdapter(host), beans(BeanGame.class, gs("101", "102")));
        assertEquals("[云端小镇]", texts(row(rv, 1)));
        // Cards are sized from the width less 50 dp, divided by 4.5 and truncated: 480 pixels with
        // 50 dp as 100 pixels gives 84.
        assertEquals((int) ((width - DensityUtil.dp2px(50f)) / 4.5), row(rv, 1).getLayoutParams().width);
        assertEquals("GameDetailActivity 102", tap(row(rv, 1)));
    }

    // Messages show the game block only with a game id, and only then open it; missions show states and row shapes.
    @Test
    public void messagesAndMissions() {
        RecyclerView rv = list(new MessageAdapter(host), beans(JBeanInform.Data.class,
                "[{game_id:'101',game_name:'星辰传说',text:'新服开启',create_time:1765000000},"
                        + "{text:'系统通知',create_time:1765000000}]"));
        assertEquals(View.VISIBLE, vis(row(rv, 0), R.id.itemGame));
        assertTrue(texts(row(rv, 0)), texts(row(rv, 0)).startsWith("[新服开启, 星辰传说, "));
        assertEquals("GameDetailActivity 101", tap(row(rv, 0)));
        assertEquals(View.GONE, vis(row(rv, 1), R.id.itemGame));
        // Without a game id the row starts no screen.
        assertNull(tap(row(rv, 1)));

        // The icon url is given as a resource id in text form.
        String icon = "img_url:'" + R.mipmap.ic_arrow_more + "'";
        rv = list(new MissionAdapter(host), beans(JBeanMission.BeanMission.class, "[{" + icon + ",title:'签到',sub_title:'每日',mission_info:'已领取'},"
                + "{" + icon + ",title:'试玩',sub_title:'新游',mission_info:'去完成'},{" + icon + ",title:'评论',sub_title:'好评',mission_info:'领取'}]"));
        assertEquals("[签到, 每日, 已领取]", texts(row(rv, 0)));
        TextView done = row(rv, 0).findViewById(R.id.tvGold), todo = row(rv, 1).findViewById(R.id.tvGold);
        // The mission_info value picks the text colour: grey for the first row, white for the
        // second.
        assertEquals(Color.parseColor("#666666"), done.getCurrentTextColor());
        assertEquals(Color.WHITE, todo.getCurrentTextColor());
        // The first row gets its own top shape, a middle row plain white and the last row its own
        // shape.
        assertEquals(R.drawable.shape_mission_one, shadowOf(row(rv, 0).getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, ((ColorDrawable) row(rv, 1).getBackground()).getColor());
        assertEquals(R.drawable.shape_mission_last, shadowOf(row(rv, 2).getBackground()).getCreatedFromResId());
        // Only the last row carries a 15 dp bottom margin.
        assertEquals(DensityUtil.dp2px(15f), ((ViewGroup.MarginLayoutParams) row(rv, 2).getLayoutParams()).bottomMargin);
    }

    // The size filter shows, selects the first size until one is chosen, keeps the choice by id, and hides.
    @Test
    @SuppressWarnings("unchecked")
    public void sizeFilterShowsChoosesAndHides() {
        // The filter is assembled by hand with the two child views it needs, then onFinishInflate
        // is called by reflection since no XML inflation takes place.
        GameSizeFilterLayout filter = new GameSizeFilterLayout(host, null);
        filter.setVisibility(View.GONE);
        View bg = new View(host);
        bg.setId(R.id.bg);
        RecyclerView sizes = new RecyclerView(host);
        sizes.setId(R.id.rvSizeFilter);
        filter.addView(bg);
        filter.addView(sizes);
        ReflectionHelpers.callInstanceMethod(filter, "onFinishInflate");
        // Records listener calls in the order they arrive.
        final List<String> events = new ArrayList<>();
        filter.setOnSizeSelectedListener(new OnSizeSelectedListener() {
            public void onShow() { events.add("show"); }
            public void onHide() { events.add("hide"); }
            public void onSizeSelected(BeanIdTitle size) { events.add(size.getTitle()); }
        });
        String json = "[{id:'0',title:'全部'},{id:'1',title:'100M以下'},{id:'2',title:'100-500M'},{id:'3',title:'500M以上'}]";
        filter.setSizeList(beans(BeanIdTitle.class, json));
        show(filter);
        filter.show();
        relayout();
        assertEquals(View.VISIBLE, filter.getVisibility());
        // Before any choice, the first size counts as selected and its text view is marked
        // selected.
        assertEquals("全部", filter.getSelectedItem().getTitle());
        assertTrue(sizes.getChildAt(0).findViewById(R.id.textView).isSelected());

        // Tapping the third size moves the selection away from the first row.
        tap(sizes.getChildAt(2));
        relayout();
        assertEquals("100-500M", filter.getSelectedItem().getTitle());
        assertFalse(sizes.getChildAt(0).findViewById(R.id.textView).isSelected());
        assertTrue(sizes.getChildAt(2).findViewById(R.id.textView).isSelected());
        later(1);
        // After one second of looper time the filter has gone GONE.
        assertEquals(View.GONE, filter.getVisibility());
        // Hide is reported before the chosen size, matching the order of hide and onSizeSelected
        // in the click listener.
        assertEquals("[show, hide, 100-500M]", events.toString());

        filter.show();
        // A tap on the background hides the filter without reporting a size.
        bg.performClick();
        later(1);
        assertEquals(View.GONE, filter.getVisibility());
        HMBaseAdapter<BeanIdTitle> adapter = (HMBaseAdapter<BeanIdTitle>) sizes.getAdapter();
        adapter.setItems(beans(BeanIdTitle.class, "[{id:'3',title:'500M以上'},{id:'2',title:'100-500M'}]"));
        // Reordered items still select id '2': the choice is kept by id, not position.
        assertEquals("100-500M", filter.getSelectedItem().getTitle());
        adapter.setItems(beans(BeanIdTitle.class, "[{id:'0',title:'全部'}]"));
        // When the chosen id is missing, no item is selected, not even the first.
        assertNull(filter.getSelectedItem());
    }

    private static int cardWidth(View strip, int i) {
        // Width of the i-th card inside the strip's first child.
        return child(strip, 0, i).getLayoutParams().width;
    }

    // The subscribe strips: card widths, show-time, a tap on a card, and the sjw strip's icon-only and full cards.
    @Test
    public void subscribeStrips() {
        List<BeanGame> five = beans(BeanGame.class, gs("101", "102", "103", "104", "105"));
        GameSubscribeLayout strip = new GameSubscribeLayout(host);
        // Time display is switched on before init, so the cards are built with it.
        strip.setShowTime(true);
        show(strip).init(five, 4.5f);
        // Five games at 4.5 per screen give the width divided by 4.5, truncated.
        assertEquals((int) (width / 4.5f), cardWidth(strip, 0));
        assertTrue(texts(child(strip, 0, 0)), texts(child(strip, 0, 0)).contains("敬请期待"));
        // The expected date is formatted with the test's default time zone, as the strip would
        // show it.
        assertTrue(texts(child(strip, 0, 3)), texts(child(strip, 0, 3)).contains(new SimpleDateFormat("MM-dd").format(1893456000000L) + "首发"));
        strip.init(five.subList(0, 2), 4.5f);
        // With only two games the same 4.5 gives quarter-width cards.
        assertEquals(width / 4, cardWidth(strip, 1));
        strip.initLimited(five.subList(3, 5), 2);
        // initLimited with 2 gives half-width cards.
        assertEquals(width / 2, cardWidth(strip, 1));
        assertEquals("GameDetailActivity 105", tap(child(strip, 0, 1)));

        GameSubscribeSjwLayout sjw = new GameSubscribeSjwLayout(host);
        sjw.setShowTime(true);
        show(sjw).init(five.subList(0, 2));
        // init builds cards showing only the game name as text.
        assertEquals("[星辰传说]", texts(child(sjw, 0, 0)));
        sjw.initLimited(five.subList(3, 5), 2);
        // initLimited builds full cards, which include the 预约 button.
        assertTrue(texts(child(sjw, 0, 0)), texts(child(sjw, 0, 0)).contains("预约"));
    }
}
