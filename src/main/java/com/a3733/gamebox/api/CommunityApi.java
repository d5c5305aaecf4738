/*
 * Singleton client for community content that uses three request styles. The wallpaper methods
 * bypass Retrofit and send form maps through the library's HttpRequest to a caller-given URL with
 * an HttpCallback. The home-hot methods wrap a JSON request object in a fixed app and device
 * envelope through buildRequestBody and post it as plain text to absolute URLs. The box circle and
 * news methods go through request, so they carry the token and optional encryption. Each Retrofit
 * call is delivered through subscribe and parsed into the bean class named at the call.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.os.Build;

import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.bean.JBeanHomeHotDetail;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.bean.JBeanZybNews;
import com.a3733.gamebox.bean.JBeanZybNewsComment;
import com.a3733.gamebox.bean.JBeanZybNewsDetail;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import cn.luhaoming.libraries.http.HttpCallback;
import cn.luhaoming.libraries.http.HttpRequest;

public class CommunityApi extends BaseRxApi {

    private static final CommunityApi INSTANCE = new CommunityApi();

    private CommunityApi() {
    }

    /**
     * These static fields are read once when the class loads. Because deviceId is a static final
     * copy, later changes in AppSettings do not reach it.
     */
    private static final String osVersion = Build.VERSION.RELEASE;
    private static final String deviceId = AppSettings.getInstance().getImei();
    private static final String deviceType = Build.MODEL;

    /**
     * Puts the caller's object under "request" next to the fixed app, OS, version and device
     * fields. A JSONException is swallowed, so a failure yields only the fields added before it.
     */
    private String buildRequestBody(JSONObject request) {
        JSONObject root = new JSONObject();
        try {
            root.put("app", "GSAPP");
            root.put("os", "android");
            root.put("osVersion", osVersion);
            root.put("appVersion", "4.8.9");
            root.put("deviceId", deviceId);
            root.put("deviceType", deviceType);
            root.put("request", request);
        } catch (Exception e) {

        }
        return root.toString();
    }

    public static CommunityApi getInstance() {
        return INSTANCE;
    }

    /**
     * Only the RxJava2 call adapter is added. With no converter factory, Retrofit's built-in
     * handling of RequestBody and ResponseBody covers the types these calls use.
     */
    @Override
    protected Retrofit createRetrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * Sends only the page number to the given url; the response is handled by the HttpCallback,
     * not by parseResponse.
     */
    public void getWallpaperPage(Activity activity, String url, int page, HttpCallback callback) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("page", String.valueOf(page));
        new HttpRequest(activity, url, maps, callback).send();
    }

    public void getWallpaperList(Activity activity, String url, int page, HttpCallback callback) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("action", "l");
        maps.put("albumsTag", "wallpaper");
        // The first page sends the literal string "null" instead of a number; page 3 sends "3".
        maps.put("p", page == 1 ? "null" : String.valueOf(page));
        maps.put("ver", "439");
        maps.put("os", "2");
        maps.put("channel", "yingyongbao");
        // uid and token are sent empty, not taken from UserManager.
        maps.put("uid", "");
        maps.put("token", "");
        new HttpRequest(activity, url, maps, callback).send();
    }

    /**
     * Uses the same fixed fields as getWallpaperList but with action "d" and the album id.
     */
    public void deleteWallpaper(Activity activity, String url, String albumId, HttpCallback callback) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("action", "d");
        maps.put("ver", "439");
        maps.put("os", "2");
        maps.put("channel", "yingyongbao");
        maps.put("uid", "");
        maps.put("token", "");
        maps.put("albumId", albumId);
        new HttpRequest(activity, url, maps, callback).send();
    }

    /**
     * The page size is fixed at 20, and the other arguments are sent as given.
     */
    public void getHomeHotList(Activity activity, String parentNodeId, String type, String nodeIds, String pageIndex, ResultCallback<JBeanHomeHot> callback) {
        JSONObject request = new JSONObject();
        try {
            request.put("parentNodeId", parentNodeId);
            request.put("type", type);
            request.put("nodeIds", nodeIds);
            request.put("pageIndex", pageIndex);
            request.put("elementsCountPerPage", "20");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posted as text/plain to an absolute URL, which Retrofit uses in place of the base URL.
        // No token or encryption is added.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), buildRequestBody(request));
        subscribe(activity, callback, JBeanHomeHot.class,
                service.postBody("http://appapi2.gamersky.com/v2/AllChannelList", body));

    }

    /**
     * Same envelope and endpoint style as getHomeHotList, keyed by content id and page index.
     */
    public void getHomeHotDetail(Activity activity, String contentId, String pageIndex, ResultCallback<JBeanHomeHotDetail> callback) {
        JSONObject request = new JSONObject();
        try {
            request.put("contentId", contentId);
            request.put("pageIndex", pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), buildRequestBody(request));
        subscribe(activity, callback, JBeanHomeHotDetail.class,
                service.postBody("http://appapi2.gamersky.com/v2/TwoArticle", body));
    }

    /**
     * Goes through request, so the token is added and encryption applies when encrypt is set;
     * numbers are sent as strings.
     */
    public void getBoxCircleList(Activity activity, String game_tag_id, int type, int page, ResultCallback<JBeanZybCircle> callback) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("game_tag_id", game_tag_id);
        maps.put("type", String.valueOf(type));
        maps.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanZybCircle.class, request("http://backend.example/api/ios_data/getBoxQuanZi", maps));
    }

    /**
     * Same route as getBoxCircleList, keyed by user and circle ids.
     */
    public void getBoxCircleComments(Activity activity, String user_id, String quanzi_id, int type, ResultCallback<JBeanZybCircleComment> callback) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("user_id", user_id);
        maps.put("quanzi_id", quanzi_id);
        maps.put("type", String.valueOf(type));
        subscribe(activity, callback, JBeanZybCircleComment.class, request("http://backend.example/api/ios_data/getBoxQuanZiComment", maps));
    }

    /**
     * Same route, listing news for a game tag by page.
     */
    public void getBoxNewsList(Activity activity, String game_tag_id, int page, ResultCallback<JBeanZybNews> callback) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("game_tag_id", game_tag_id);
        maps.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanZybNews.class, request("http://backend.example/api/ios_data/getBoxNewsList", maps));
    }

    /**
     * Same route, fetching a single news item by id.
     */
    public void getBoxNewsDetail(Activity activity, String new_id, ResultCallback<JBeanZybNewsDetail> callback) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("new_id", new_id);
        subscribe(activity, callback, JBeanZybNewsDetail.class, request("http://backend.example/api/ios_data/getBoxNewsInfo", maps));
    }

    /**
     * Same route, fetching comments for a news item.
     */
    public void getBoxNewsComments(Activity activity, String new_id, int type, ResultCallback<JBeanZybNewsComment> callback) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("new_id", new_id);
        maps.put("type", String.valueOf(type));
        subscribe(activity, callback, JBeanZybNewsComment.class, request("http://backend.example/api/ios_data/getBoxNewsComment", maps));
    }

}
