/*
 * Checks GameDetailActivity and GameDetailMoreActivity for games 101 to 104 and the unknown id
 * 999, served by the test server. Before each test StartupManager is initialised. open starts the
 * screen through GameDetailActivity.start, builds it from the intent the application recorded, and
 * awaits the detail and comment-list requests so that the header and the tabs are filled. texts
 * flattens a view tree into the text of its visible TextViews, tabs joins the tab labels, and next
 * pops the next started intent and checks which class it targets. Each test then clicks through
 * the buttons and compares the toasts, intents and labels that follow.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.manager.StartupManager;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.luhaoming.libraries.magic.RxBus;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameDetailTest extends ServerTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startUp() {
        StartupManager.getInstance().init(app);
    }

    private GameDetailActivity open(String id) throws Exception {
        GameDetailActivity.start(app, id);
        GameDetailActivity a = Robolectric.buildActivity(GameDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Both endpoints must have answered: the header comes from the detail request and the
        // comment count in the tab label from the comment list.
        await("api/game/detail", "api/comment/list");
        return a;
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // Depth first; a node that is not VISIBLE contributes nothing, and a hidden group also
        // hides all of its descendants. Example: a visible layout with texts 首充, 0 and 续充1 gives
        // "首充|0|续充1|".
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    static String tabs(GameDetailActivity a) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.tabLayout.getTabCount(); i++) sb.append(a.tabLayout.getTabAt(i).getText()).append(' ');
        // trim drops the space after the last label, e.g. "详情 评论(25) 交易 礼包(2)".
        return sb.toString().trim();
    }

    private static Intent next(Activity a, Class<?> type) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Fails unless the next started intent targets exactly the given class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void normalGameLoadsHeaderTabsDetailPageAndButtons() throws Exception {
        GameDetailActivity a = open("101");
        assertEquals("星辰传说", a.tvTitle.getText().toString());
        assertEquals("1.2万人玩过", a.tvUserCount.getText().toString());
        assertEquals("156.3MB  1.2万人在玩", a.tvSubTitle1.getText().toString());
        assertEquals("首充|0|续充1|", texts(a.itemDiscount));
        assertEquals(2, a.layoutTag.getChildCount());
        assertEquals("满100减10|SVIP|领取|满100减10|剩余3张|领取|", texts(a.layoutCoupon));
        // Four tabs, with the comment and gift counts in their labels and no count on 交易 yet.
        assertEquals("详情 评论(25) 交易 礼包(2)", tabs(a));
        String page = texts(a.detailFragment.getView());
        // The detail page previews the three newest comments, 25 to 23, and not comment 22.
        assertTrue(page, page.contains("充值返利") && page.contains("第25条评论：好玩|") && page.contains("第23条评论：好玩|"));
        assertFalse(page.contains("第22条评论"));
        assertEquals(4, a.detailFragment.horizontalAdapter.items.size());
        // The related-game list of four never contains game 101 itself.
        for (BeanGame g : a.detailFragment.horizontalAdapter.items) assertFalse("101".equals(g.getId()));

        a.detailFragment.getView().findViewById(R.id.btnFeedback).performClick();
        String url = next(a, WebViewActivity.class).getStringExtra("url");
        assertTrue(url, url.contains("h5/html/feedback?") && url.contains("gameId=101") && url.contains("classid=1"));
        a.btnComment.performClick();
        ShadowActivity.IntentForResult comment = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PostCommentActivity.class.getName(), comment.intent.getComponent().getClassName());
        // The comment editor is started for a result with request code 1111.
        assertEquals(1111, comment.requestCode);

        android.app.Dialog before = ShadowDialog.getLatestDialog();
        synchronized (server) { // the server answers only after the loading runnable's 500 ms
            a.ivCollection.performClick();
            // The loading dialog is posted with a 500 ms delay: after 499 ms the latest dialog is
            // unchanged, and one more millisecond shows it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
            assertEquals(before, ShadowDialog.getLatestDialog());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
        // Once the lock is released the favorite request finishes, the dialog closes, the icon is
        // selected and the toast confirms.
        await("api/game/favorite");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(a.ivCollection.isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        a.ivGameIcon.performClick();
        ShadowActivity.IntentForResult more = shadowOf(a).getNextStartedActivityForResult();
        // The more screen uses request code 2222, and its result is handed back to the detail
        // screen further down.
        assertEquals(2222, more.requestCode);
        GameDetailMoreActivity m = Robolectric.buildActivity(GameDetailMoreActivity.class, more.intent).setup().get();
        String shown = texts(m.getWindow().getDecorView());
        assertTrue(shown, shown.contains("VIP1|10|VIP2|50|") && shown.contains("星辰传说攻略第1篇|"));
        // The favorite state travels into the more screen; un-favoriting there clears ivCollection
        // on the detail screen once the result is received.
        assertTrue(m.ivCollection.isSelected());
        m.ivCollection.performClick();
        await("api/game/favorite");
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        m.finish();
        shadowOf(a).receiveResult(more.intent, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        assertFalse(a.ivCollection.isSelected());

        // A count of 1500 is shown as 999+, and CountEvent(true, 42) sets the trade tab's count
        // instead of the comment count.
        RxBus.getDefault().post(new CountEvent(1500));
        RxBus.getDefault().post(new CountEvent(true, 42));
        assertEquals("详情 评论(999+) 交易(42) 礼包(2)", tabs(a));
    }

    @Test
    public void classIdsShapeTheScreen() throws Exception {
        GameDetailActivity a = open("102");
        assertEquals("豌豆荚下载", a.btnUcDownload.getText().toString());
        assertEquals(View.VISIBLE, a.btnUcDownload.getVisibility());
        a.btnUcDownload.performClick();
        assertEquals("market://details?id=com.example.game102", shadowOf(a).getNextStartedActivity().getDataString());
        // Only two tabs, no tags and no rebate section; commenting asks for the game to be
        // installed, and the service button reports that there is no QQ group.
        assertEquals("详情 评论(0)", tabs(a));
        assertEquals(View.GONE, a.layoutTag.getVisibility());
        assertEquals(View.GONE, a.detailFragment.elFanli.getVisibility());
        a.btnComment.performClick();
        assertEquals("发表评论需要先安装该游戏哦", ShadowToast.getTextOfLatestToast());
        a.btnService.performClick();
        assertEquals("该游戏暂无QQ群", ShadowToast.getTextOfLatestToast());

        a = open("103");
        assertEquals("详情 评论(1)", tabs(a));
        assertEquals(View.VISIBLE, a.btnGmUrl.getVisibility());
        String tags = texts(a.detailFragment.tagGroup);
        assertEquals("角色|动作|加速版|", tags);
        // Detaching and re-attaching the fragment rebuilds its views; the tag group must come back
        // with the same three tags, not duplicated.
        a.getSupportFragmentManager().beginTransaction().detach(a.detailFragment).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(a.detailFragment).commitNow();
        assertEquals(tags, texts(a.detailFragment.tagGroup));
        a.btnGmUrl.performClick();
        assertEquals("http://service.example/gm/103", next(a, WebViewActivity.class).getStringExtra("url"));
        a.downloadBadgeView.performClick();
        next(a, AppManagerActivity.class);
        a.ivShare.performClick();
        // Sharing starts a chooser, and the actual share intent is read from its EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("魔域GM版\nhttp://service.example/h5/game/103", share.getStringExtra(Intent.EXTRA_TEXT));
        a.ivBack.performClick();
        assertTrue(a.isFinishing());

        // A reservation game (state '2') is started with page index 1.
        BeanGame bean = new Gson().fromJson("{id:'104',title:'新世界预约',state:'2',subscribe_num:888}", BeanGame.class);
        GameDetailActivity.start(app, bean, 1);
        // Only create runs at first, so the header shows what the bean holds before any request,
        // and the tab layout is GONE.
        ActivityController<GameDetailActivity> c = Robolectric.buildActivity(GameDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).create();
        a = c.get();
        assertEquals("新世界预约", a.tvTitle.getText().toString());
        assertEquals("888人预约", a.tvUserCount.getText().toString());
        assertEquals(View.GONE, a.tabLayout.getVisibility());
        // The remaining lifecycle steps run, then the detail response fills in the subscriber
        // count with the launch date and the 预约 button.
        c.start().postCreate(null).resume().visible();
        await("api/game/detail");
        assertEquals("已预约888人  上线：2030-01-01", a.tvSubTitle1.getText().toString());
        assertEquals("预约", a.downloadButton.getText().toString());
        // The index passed to start selects pager page 1.
        assertEquals(1, a.viewPager.getCurrentItem());
    }

    @Test
    public void unknownGameShowsServerMessageAndRetries() throws Exception {
        GameDetailActivity a = open("999");
        // The server's message fills the empty layout, and no tabs are created.
        assertEquals("游戏不存在|", texts(a.emptyLayout));
        assertEquals(0, a.tabLayout.getTabCount());
        // Child 1 is the retry control; clicking it clears the text, and after the idle the detail
        // request has been sent again and the message returns.
        a.emptyLayout.getChildAt(1).performClick();
        assertEquals("", texts(a.emptyLayout));
        idle(800);
        assertTrue(server.requests.contains("/api/game/detail"));
        assertEquals("游戏不存在|", texts(a.emptyLayout));
    }

    @Test
    public void moreScreenWithoutGameClosesWithToast() {
        // Built without any intent extras, the more screen finishes at once with the toast 游戏不能为空.
        GameDetailMoreActivity m = Robolectric.buildActivity(GameDetailMoreActivity.class).setup().get();
        assertTrue(m.isFinishing());
        assertEquals("游戏不能为空", ShadowToast.getTextOfLatestToast());
    }
}
