/*
 * Tests the app's network layer against the test server from ServerTestBase, running each call
 * inside a Robolectric activity. Every call reports into a Rec recorder, and the helper one waits
 * on the server path the call hits, then takes the single recorded result. The first test walks
 * the API singletons through successful requests, ending with a large image upload. The second
 * feeds raw answers to the game-detail call to check how each error code, parse failure and points
 * list is turned into callbacks, toasts, dialogs and screens. The third checks an encrypted
 * request made with the RSA key loaded from the index config.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.graphics.BitmapFactory;

import cn.luhaoming.libraries.http.HttpCallback;
import cn.luhaoming.libraries.util.FileUtil;

import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.bean.JBeanHomeHotDetail;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.bean.JBeanZybNews;
import com.a3733.gamebox.bean.JBeanZybNewsComment;
import com.a3733.gamebox.bean.JBeanZybNewsDetail;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.bean.uc.BeanUcGame;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.StartupManager;
import com.a3733.gamebox.manager.UserManager;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test runs its calls on the main Robolectric looper, so results arrive only while the
 * helpers call idle.
 */
public class ApiTest extends ServerTestBase {

    /** Records what reaches the callback: the bean, or "code msg" of each onError. */
    static class Rec extends ResultCallback<Object> implements HttpCallback {
        final List<Object> got = new ArrayList<>();

        public void onSuccess(Object t) {
            got.add(t);
        }

        public void onError(int code, String msg) {
            got.add(code + " " + msg);
        }

        public void onSuccess(String response) {
            got.add(response);
        }

        public void onFailure(int code, String msg) {
            got.add(code + " " + msg);
        }
    }

    /**
     * Initialises StartupManager before building the activity, so every API call in a test has an
     * application context and a live activity to report to.
     */
    private Activity open() {
        StartupManager.getInstance().init(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(QRCodeActivity.class).setup().get();
    }

    /**
     * Waits on await for the request path, then calls idle(50) up to 100 times until something is
     * recorded. It asserts exactly one entry, so a duplicate callback fails with the full list as
     * its message. It removes and returns that entry, leaving rec empty for the next call, and its
     * cast to T is unchecked.
     */
    private <T> T one(Rec rec, String path) throws InterruptedException {
        await(path);
        for (int i = 0; i < 100 && rec.got.isEmpty(); i++) idle(50);
        assertEquals(rec.got.toString(), 1, rec.got.size());
        @SuppressWarnings("unchecked") T t = (T) rec.got.remove(0);
        return t;
    }

    // Each API class reaches its host through the proxy and hands the parsed answer to its callback.
    @Test
    public void eachApiSucceeds() throws Exception {
        Activity a = open();
        Rec rec = new Rec();
        CommunityApi community = CommunityApi.getInstance();
        community.getHomeHotList(a, "1", "news", "1", "1", (ResultCallback) rec);
        assertTrue(one(rec, "v2/AllChannelList") instanceof JBeanHomeHot);
        community.getHomeHotDetail(a, "501", "1", (ResultCallback) rec);
        assertTrue(one(rec, "v2/TwoArticle") instanceof JBeanHomeHotDetail);
        community.getBoxCircleList(a, "1", 1, 1, (ResultCallback) rec);
        assertTrue(one(rec, "api/ios_data/getBoxQuanZi") instanceof JBeanZybCircle);
        community.getBoxCircleComments(a, "1", "101", 1, (ResultCallback) rec);
        assertTrue(one(rec, "api/ios_data/getBoxQuanZiComment") instanceof JBeanZybCircleComment);
        community.getBoxNewsList(a, "1", 1, (ResultCallback) rec);
        assertTrue(one(rec, "api/ios_data/getBoxNewsList") instanceof JBeanZybNews);
        community.getBoxNewsDetail(a, "501", (ResultCallback) rec);
        assertTrue(one(rec, "api/ios_data/getBoxNewsInfo") instanceof JBeanZybNewsDetail);
        community.getBoxNewsComments(a, "101", 1, (ResultCallback) rec);
        assertTrue(one(rec, "api/ios_data/getBoxNewsComment") instanceof JBeanZybNewsComment);
        community.getWallpaperPage(a, "http://wall.example/wallpaper", 1, rec);
        // The wallpaper calls get the raw response string, not a bean, so the assertions only look
        // for expected text in it.
        assertTrue(this.<String>one(rec, "wallpaper").contains("壁纸1"));
        community.getWallpaperList(a, "http://wall.example/wallpaper", 1, rec);
        assertTrue(this.<String>one(rec, "wallpaper").contains("壁纸1"));
        community.deleteWallpaper(a, "http://wall.example/wallpaper", "1", rec);
        assertTrue(this.<String>one(rec, "wallpaper").contains("已删除"));

        UcApi.getInstance().getUcGame(a, 3, (ResultCallback) rec);
        assertTrue(one(rec, "datasync/getdata") instanceof BeanUcGame);

        ApiManager.getInstance().getGameDetail("101", null, a, (ResultCallback) rec);
        assertEquals("星辰传说", this.<JBeanGameDetail>one(rec, "api/game/detail").getData().getDetail().getTitle());

        // Builds a 2400×1200 image of random pixels from seed 1, so the PNG barely compresses and
        // the data is the same on every run.
        BufferedImage img = new BufferedImage(2400, 1200, BufferedImage.TYPE_INT_RGB);
        Random r = new Random(1);
        for (int x = 0; x < 2400; x++) for (int y = 0; y < 1200; y++) img.setRGB(x, y, r.nextInt());
        File big = new File(FileUtil.getTempDir(), "big.png");
        ImageIO.write(img, "png", big);
        // 7000 × 1024 = 7,168,000 bytes, so the file is known to be over about 7 MB before it is
        // uploaded.
        assertTrue(big.length() > 7000 * 1024);
        ImageUploadApi.getInstance().uploadImage("avatar", big, a, (ResultCallback) rec);
        String url = this.<JBeanImageUpload>one(rec, "upload").getData().getUrl();
        // The test expects the served image to be 1080 wide, narrower than the 2400 pixels
        // written.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(1080, BitmapFactory.decodeStream(in).getWidth());
        }
    }

    /**
     * Makes the test server return raw for the game-detail path, then gives back the one recorded
     * result as a string. An error comes back as "code msg", and a success as the bean's string
     * form.
     */
    private String answer(Activity a, String raw) throws InterruptedException {
        server.testAnswers.put("api/game/detail", raw);
        Rec rec = new Rec();
        ApiManager.getInstance().getGameDetail("101", null, a, (ResultCallback) rec);
        return String.valueOf(this.<Object>one(rec, "api/game/detail"));
    }

    private void login(Activity a) throws InterruptedException {
        Rec rec = new Rec();
        ApiManager.getInstance().login("player", "secret", a, (ResultCallback) rec);
        UserManager.getInstance().saveUser(a, this.<JBeanUser>one(rec, "api/user/login").getData());
    }

    /**
     * Reads the next started intent from the shadow; an NPE here means no activity was started.
     */
    private String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    // Error codes reach onError once with a toast (none for -1) and their own action; failure kinds; points are shown.
    @Test
    public void errorCodesAndFailures() throws Exception {
        Activity a = open();
        assertEquals("0 没有权限", answer(a, "{code:0,msg:'没有权限'}"));
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
        // The toast count is taken before the code -1 answer, so an unchanged count proves that
        // answer showed no toast.
        int toasts = ShadowToast.shownToastCount();
        assertEquals("-1 静默", answer(a, "{code:-1,msg:'静默'}"));
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Signs in first, so the cleared token after code -2 shows that the code signed the user
        // out.
        login(a);
        assertEquals("-2 请重新登录", answer(a, "{code:-2,msg:'请重新登录'}"));
        assertEquals("", UserManager.getInstance().getToken());
        assertEquals(LoginActivity.class.getName(), started(a));
        assertEquals("-6 公告", answer(a, "{code:-6,msg:'公告'}"));
        // Code -6 also sends a request to api/app/update, and the test polls until its "已是最新版本"
        // toast appears.
        await("api/app/update");
        for (int i = 0; i < 100 && !"已是最新版本".equals(ShadowToast.getTextOfLatestToast()); i++) idle(50);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals("-8 请绑定手机", answer(a, "{code:-8,msg:'请绑定手机'}"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BindPhoneDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("-9 请实名认证", answer(a, "{code:-9,msg:'请实名认证'}"));
        assertEquals(CertificationActivity.class.getName(), started(a));
        // Signs in again because -2 cleared the user, so the -11 check starts from a session too.
        // Unlike -2, -11 clears the token but starts no activity.
        login(a);
        assertEquals("-11 已在别处登录", answer(a, "{code:-11,msg:'已在别处登录'}"));
        assertEquals("", UserManager.getInstance().getToken());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Failure kinds: an empty body gives -10005, a body that is not JSON gives 0, and a data
        // array where an object is expected gives -10003.
        assertEquals("-10005 未获取到数据", answer(a, ""));
        assertEquals("0 Json解析失败", answer(a, "<html>"));
        assertEquals("-10003 JSON解析异常", answer(a, "{code:1,data:[1]}"));
        assertEquals("-10001 网络出了点问题，请稍后再试~", answer(a, "CLOSE"));
        Rec rec = new Rec();
        // Calls handleThrowable directly. The exact list shows the timeout is reported once, as
        // -10002.
        ApiManager.getInstance().handleThrowable(new SocketTimeoutException(), a, rec);
        assertEquals("[-10002 网络连接超时]", rec.got.toString());

        // The toast joins each point's rule_name, text and num with no separator: "签到" + "获得金币" +
        // "10".
        assertTrue(answer(a, "{code:1,data:{},points:[{rule_name:'签到',text:'获得金币',num:'10'}]}").contains("JBeanGameDetail"));
        assertEquals("签到获得金币10", ShadowToast.getTextOfLatestToast());
    }

    // The key from the index config encrypts a request that the server decrypts; its code-2 answer is decrypted and parsed.
    @Test
    public void encryptedRoundTrip() throws Exception {
        // Starting the main tab screen fetches api/index/extra. The loop then polls until
        // AppSettings holds the RSA key from that config.
        Robolectric.buildActivity(MainTabActivity.class).setup();
        await("api/index/extra");
        for (int i = 0; i < 100 && AppSettings.getInstance().getRsaPublicKey() == null; i++) idle(50);
        assertEquals(server.config().get("rsa_public_key").getAsString(), AppSettings.getInstance().getRsaPublicKey());
        ApiManager api = ApiManager.getInstance();
        LinkedHashMap<String, String> params = api.commonParams();
        params.put("keyword", "星辰");
        params.put("type", "1");
        params.put("page", "1");
        // Passes true to requestWithEncrypt and reads the body synchronously with blockingFirst,
        // which bypasses the callback path.
        String raw = api.requestWithEncrypt(ApiManager.SEARCH_INDEX, params, true).blockingFirst().body().string();
        assertEquals(2, new JSONObject(raw).getInt("code"));
        JBeanSearchIndex result = api.parseResponse(raw, JBeanSearchIndex.class).getData();
        assertEquals("星辰传说", result.getData().getGameList().get(0).getTitle());
    }
}
