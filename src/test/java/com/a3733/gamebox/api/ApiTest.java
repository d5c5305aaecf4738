package com.a3733.gamebox.api;

import android.app.Activity;
import android.graphics.BitmapFactory;

import cn.luhaoming.libraries.http.HttpCallback;
import cn.luhaoming.libraries.util.FileUtil;

import com.a3733.gamebox.ServerTestBase;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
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

public class ApiTest extends ServerTestBase {

    /** Records what reaches the callback: the bean, or "code msg" of each onError. */
    static class Rec<T> extends ResultCallback<T> implements HttpCallback {
        final List<Object> got = new ArrayList<>();

        public void onSuccess(T t) {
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

    private Activity open() {
        StartupManager.getInstance().init(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(QRCodeActivity.class).setup().get();
    }

    private <T> T one(Rec<?> rec, String path) throws InterruptedException {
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
        Rec<Object> rec = new Rec<>();
        CommunityApi community = CommunityApi.getInstance();
        community.getHomeHotList(a, "1", "news", "1", "1", (Rec) rec);
        assertTrue(one(rec, "v2/AllChannelList") instanceof com.a3733.gamebox.bean.JBeanHomeHot);
        community.getHomeHotDetail(a, "501", "1", (Rec) rec);
        assertTrue(one(rec, "v2/TwoArticle") instanceof com.a3733.gamebox.bean.JBeanHomeHotDetail);
        community.getBoxCircleList(a, "1", 1, 1, (Rec) rec);
        assertTrue(one(rec, "api/ios_data/getBoxQuanZi") instanceof com.a3733.gamebox.bean.JBeanZybCircle);
        community.getBoxCircleComments(a, "1", "101", 1, (Rec) rec);
        assertTrue(one(rec, "api/ios_data/getBoxQuanZiComment") instanceof com.a3733.gamebox.bean.JBeanZybCircleComment);
        community.getBoxNewsList(a, "1", 1, (Rec) rec);
        assertTrue(one(rec, "api/ios_data/getBoxNewsList") instanceof com.a3733.gamebox.bean.JBeanZybNews);
        community.getBoxNewsDetail(a, "501", (Rec) rec);
        assertTrue(one(rec, "api/ios_data/getBoxNewsInfo") instanceof com.a3733.gamebox.bean.JBeanZybNewsDetail);
        community.getBoxNewsComments(a, "101", 1, (Rec) rec);
        assertTrue(one(rec, "api/ios_data/getBoxNewsComment") instanceof com.a3733.gamebox.bean.JBeanZybNewsComment);
        community.getWallpaperPage(a, "http://wall.example/wallpaper", 1, rec);
        assertTrue(this.<String>one(rec, "wallpaper").contains("壁纸1"));
        community.getWallpaperList(a, "http://wall.example/wallpaper", 1, rec);
        assertTrue(this.<String>one(rec, "wallpaper").contains("壁纸1"));
        community.deleteWallpaper(a, "http://wall.example/wallpaper", "1", rec);
        assertTrue(this.<String>one(rec, "wallpaper").contains("已删除"));

        UcApi.getInstance().getUcGame(a, 3, (Rec) rec);
        assertTrue(one(rec, "datasync/getdata") instanceof com.a3733.gamebox.bean.uc.BeanUcGame);

        ApiManager.getInstance().getGameDetail("101", null, a, (Rec) rec);
        assertEquals("星辰传说", this.<JBeanGameDetail>one(rec, "api/game/detail").getData().getDetail().getTitle());

        BufferedImage img = new BufferedImage(2400, 1200, BufferedImage.TYPE_INT_RGB);
        Random r = new Random(1);
        for (int x = 0; x < 2400; x++) for (int y = 0; y < 1200; y++) img.setRGB(x, y, r.nextInt());
        File big = new File(FileUtil.getTempDir(), "big.png");
        ImageIO.write(img, "png", big);
        assertTrue(big.length() > 7000 * 1024);
        ImageUploadApi.getInstance().uploadImage("avatar", big, a, (Rec) rec);
        String url = this.<JBeanImageUpload>one(rec, "upload").getData().getUrl();
        BitmapFactory.Options o = new BitmapFactory.Options();
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(1080, BitmapFactory.decodeStream(in, null, o).getWidth());
        }
    }
}
