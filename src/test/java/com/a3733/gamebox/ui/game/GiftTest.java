/*
 * Covers the gift flows against the test server: the 礼包 tab of the game detail screen, claiming
 * and copying a code in GameGiftDetailActivity, and the GameGiftTaoListActivity list. until polls
 * a condition as in the other screen tests, and row lays out the gift list at a fixed size before
 * reading a view from a holder. openGift and openTao build their activity from the last intent the
 * application recorded, so each must follow a matching start call or click. otherUser posts a form
 * straight to the local server port as a second client, and what it claims changes the state that
 * the screens under test then read.
 */
package com.a3733.gamebox.ui.game;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.luhaoming.libraries.util.GsonUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.a3733.gamebox.manager.StartupManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class GiftTest extends ServerTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startUp() {
        StartupManager.getInstance().init(app);
    }

    private void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) idle(100);
        assertTrue(done.call());
    }

    /**
     * The list is laid out at 720 by 2000 so that its holders exist; a position outside that area
     * has no holder.
     */
    private TextView row(GameDetailGiftFragment page, int position, int id) {
        RecyclerView list = page.recyclerView.list;
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private GameGiftDetailActivity openGift() {
        return Robolectric.buildActivity(GameGiftDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private String text(TextView view) {
        return view.getText().toString();
    }

    // 礼包 tab row -> gift detail -> 领取: the code shows and is copied, the button reads 复制, the list count falls.
    @Test
    public void claimCodeFromGiftWithCodesLeft() throws Exception {
        GameDetailActivity.start(app, "101");
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // All four pages are needed, because the gift fragment is page 3.
        until(() -> detail.pagerAdapter != null && detail.pagerAdapter.getCount() == 4);
        assertEquals("礼包(2)", detail.tabLayout.getTabAt(3).getText().toString());
        detail.tabLayout.getTabAt(3).select();
        GameDetailGiftFragment page = (GameDetailGiftFragment) detail.pagerAdapter.getItem(3);
        until(() -> page.giftAdapter != null && page.giftAdapter.items.size() == 2);
        // The second gift has no codes left and shows 已抢完.
        assertEquals("已抢完", text(row(page, 1, R.id.btnCode)));
        ((View) row(page, 0, R.id.tvTitle).getParent().getParent()).performClick();
        ActivityController<GameGiftDetailActivity> controller = Robolectric.buildActivity(GameGiftDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        GameGiftDetailActivity gift = controller.get();
        until(() -> text(gift.tvRemain).equals("剩余2个"));
        assertEquals("星辰传说新手礼包", text(gift.tvTitle));
        assertEquals("领取", text(gift.giftCodeButton));
        gift.giftCodeButton.performClick();
        // The claim shows a loading dialog at once; once the code arrives the dialog is closed and
        // the button reads 复制.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        until(() -> text(gift.tvCardpass).length() > 0);
        assertEquals("XC-AAA1", text(gift.tvCardpass));
        assertEquals("复制", text(gift.giftCodeButton));
        assertFalse(loading.isShowing());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The claimed code is also put on the clipboard as the primary clip.
        assertEquals("XC-AAA1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A second tap copies again and shows the usage notes in the toast.
        gift.giftCodeButton.performClick();
        assertEquals("礼包码已复制\n使用说明：元宝x100，经验丹x5", ShadowToast.getTextOfLatestToast());
        // 淘号 and back: the screen still shows the claimed card.
        gift.findViewById(R.id.btnTaoHao).performClick();
        // openTao consumes the intent started by 淘号, so the next started intent belongs to this
        // screen again.
        openTao();
        // After a full pause-to-resume cycle the claimed code remains, and the remaining count
        // reads 1, two codes minus the one just taken.
        controller.pause().stop().restart().resume();
        assertEquals("XC-AAA1", text(gift.tvCardpass));
        assertEquals("复制", text(gift.giftCodeButton));
        assertEquals("剩余1个", text(gift.tvRemain));
        // Refreshing the gift tab shows the same server-side count and the 复制 state on row 0.
        page.onRefresh();
        until(() -> text(row(page, 0, R.id.tvRemain)).equals("剩余1个"));
        assertEquals("复制", text(row(page, 0, R.id.btnCode)));
    }

    private JsonObject otherUser(String path, String form) throws Exception {
        // The server listens on the port held in the http.proxyPort property; NO_PROXY makes the
        // request go there directly, like a separate client.
        URL url = new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/" + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        c.setDoOutput(true);
        // Writing a body on a connection with output enabled sends the form as a POST, encoded as
        // UTF-8.
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // The last code goes to another user before the tap: the server's error shows; an unknown gift shows its error state.
    @Test
    public void claimFromGiftWithNoneLeftShowsError() throws Exception {
        GameGiftDetailActivity.start(app, GsonUtil.getGson().fromJson("{\"id\":\"903\"}", BeanCard.class));
        GameGiftDetailActivity gift = openGift();
        until(() -> text(gift.tvRemain).equals("剩余1个"));
        // Logs in as a second user and uses that token to take gift 903's last code, the server
        // answering with code 1.
        String token = otherUser("api/user/login", "username=player&password=secret").getAsJsonObject("data").get("token").getAsString();
        assertEquals(1, otherUser("api/card/get", "id=903&token=" + token).get("code").getAsInt());
        gift.giftCodeButton.performClick();
        // The claim then fails with the server's message, the dialog is closed and no code is
        // shown.
        until(() -> "礼包已被领完".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(gift.tvCardpass));
        GameGiftDetailActivity.start(app, GsonUtil.getGson().fromJson("{\"id\":\"999\"}", BeanCard.class));
        GameGiftDetailActivity missing = openGift();
        // An unknown gift id leaves the server's error text in the empty layout's second child.
        until(() -> text((TextView) missing.emptyLayout.getChildAt(1)).equals("礼包不存在"));
    }

    private GameGiftTaoListActivity openTao() {
        return Robolectric.buildActivity(GameGiftTaoListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private String codes(GameGiftTaoListActivity tao) {
        StringBuilder sb = new StringBuilder();
        // Joins each row's code followed by '|', e.g. "XC-OLD1|XC-AAA1|".
        for (JBeanCardTaoList.DataBean row : tao.adapter.items) sb.append(row.getCardpass()).append('|');
        return sb.toString();
    }

    // 淘号 from the gift detail lists card 901's recycled code, a refresh after a claim replaces page 1; 902 shows the message.
    @Test
    public void taoListFromGiftDetail() throws Exception {
        GameGiftDetailActivity.start(app, GsonUtil.getGson().fromJson("{\"id\":\"901\"}", BeanCard.class));
        GameGiftDetailActivity gift = openGift();
        until(() -> text(gift.tvRemain).equals("剩余2个"));
        gift.findViewById(R.id.btnTaoHao).performClick();
        GameGiftTaoListActivity tao = openTao();
        // Gift 901's tao list starts with one recycled code.
        until(() -> codes(tao).equals("XC-OLD1|"));
        gift.giftCodeButton.performClick();
        until(() -> text(gift.tvCardpass).equals("XC-AAA1"));
        // After the claim, a refresh shows both codes; the check after the idle shows that the
        // list was replaced, not appended to.
        tao.recyclerView.onRefresh();
        until(() -> codes(tao).equals("XC-OLD1|XC-AAA1|"));
        idle(300);
        assertEquals("XC-OLD1|XC-AAA1|", codes(tao));
        GameGiftTaoListActivity.start(app, GsonUtil.getGson().fromJson("{\"id\":\"902\"}", BeanCard.class));
        GameGiftTaoListActivity none = openTao();
        // Gift 902 has no codes to offer, so the list's third child shows the empty message.
        until(() -> text((TextView) none.recyclerView.getChildAt(2)).equals("暂无可淘的礼包码"));
    }
}
