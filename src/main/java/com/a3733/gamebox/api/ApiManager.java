/*
 * Every request method builds its call the same way. It takes the map from commonParams(), adds
 * the endpoint's own fields as strings, and passes the map with one of the path constants to
 * request(). It then hands that, with the bean class to parse into and the callback, to
 * subscribe(); getUserInfo uses subscribeAndBind instead. The class has a single instance, created
 * when the class loads, and createRetrofit supplies the Retrofit that the base class's calls go
 * through.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanNewsDetail;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.manager.NoticeDialog;

import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app's own server API: form POSTs to ServerUrls.getBaseUrl() + path, with commonParams and token.
 */
public class ApiManager extends BaseRxApi {

    // Request paths (relative to ServerUrls.getBaseUrl()); the replacement server answers the same paths.
    static final String GAME_DETAIL = "api/game/detail";
    /**
     * Package-private, so other classes in this package can use the same path strings.
     */
    static final String GAME_FAVORITE = "api/game/favorite";
    static final String GAME_LIST = "api/game/list";
    static final String GAME_NEW = "api/game/newList";
    static final String GAME_SERVER = "api/game/serverList";
    static final String COMMENT_LIST = "api/comment/list";
    static final String COMMENT_HOT = "api/comment/hot";
    static final String COMMENT_POST = "api/comment/post";
    static final String CARD_LIST = "api/card/list";
    static final String CARD_GET = "api/card/get";
    static final String CARD_DETAIL = "api/card/detail";
    static final String COUPON_GET = "api/coupon/get";
    static final String CARD_TAO = "api/card/taoList";
    static final String TRADE_LIST = "api/xiaohao/tradeList";
    static final String NEWS_LIST = "api/news/list";
    static final String NEWS_DETAIL = "api/news/detail";
    static final String SHARE_INFO = "api/share/info";
    static final String SEARCH_INDEX = "api/search/index";
    static final String SEARCH_SUGGEST = "api/search/suggest";
    static final String SEARCH_ADD_KEYWORD = "api/search/addKeyword";
    static final String USER_INFO = "api/user/info";
    static final String USER_LOGIN = "api/user/login";
    static final String INDEX_EXTRA = "api/index/extra";
    static final String APP_UPDATE = "api/app/update";

    /**
     * Built when the class loads. The private constructor makes getInstance the only way to reach
     * it.
     */
    private static final ApiManager INSTANCE = new ApiManager();

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    /**
     * No converter factory is added, so calls return the raw Response<ResponseBody> that
     * ApiService declares. ResponseMapper later parses the body through parseResponse.
     * RxJava2CallAdapterFactory.create() has no scheduler, so each call runs on whichever thread
     * subscribes.
     */
    @Override
    protected Retrofit createRetrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public void getGameDetail(String gameId, String packageName, Activity activity, ResultCallback<JBeanGameDetail> callback) {
        // Endpoint fields go in after the common ones. LinkedHashMap keeps insertion order, and
        // putting a key that is already present replaces its value but keeps its first position.
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("id", gameId);
        // Both id and package_name are always put, whichever of the two the caller has.
        maps.put("package_name", packageName);
        subscribe(activity, callback, JBeanGameDetail.class, request(GAME_DETAIL, maps));
    }

    public void setFavorite(String classid, String gameId, boolean isFavorite, Activity activity, ResultCallback<JBeanBaseBoolean> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("classid", classid);
        maps.put("id", gameId);
        // The boolean is sent as text: true gives is_favorite=1, false gives is_favorite=0.
        maps.put("is_favorite", isFavorite ? "1" : "0");
        subscribe(activity, callback, JBeanBaseBoolean.class, request(GAME_FAVORITE, maps));
    }

    /**
     * The filter strings are passed through as given. typeId is turned into decimal text, so 5
     * becomes "5".
     */
    public void getGameList(Activity activity, int typeId, String types, String ages, String size, String exclusion, String sorting, ResultCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("type_id", String.valueOf(typeId));
        maps.put("types", types);
        maps.put("ages", ages);
        maps.put("size", size);
        maps.put("exclusion", exclusion);
        maps.put("sorting", sorting);
        subscribe(activity, callback, JBeanGameList.class, request(GAME_LIST, maps));
    }

    public void getNewGameList(int page, Activity activity, ResultCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        // Only the page number is added, for example page 2 sends page=2.
        maps.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanGameList.class, request(GAME_NEW, maps));
    }

    public void getServerList(String gameId, int page, Activity activity, ResultCallback<JBeanServerList> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("game_id", gameId);
        maps.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanServerList.class, request(GAME_SERVER, maps));
    }

    /**
     * pageSize travels under the key list_rows, so 20 sends list_rows=20.
     */
    public void getCommentList(String sourceId, String order, int page, int pageSize, Activity activity, ResultCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("source_id", sourceId);
        maps.put("order", order);
        maps.put("page", String.valueOf(page));
        // Unlike getHotComments, this call sends an order and a page size along with the page.
        maps.put("list_rows", String.valueOf(pageSize));
        subscribe(activity, callback, JBeanCommentList.class, request(COMMENT_LIST, maps));
    }

    /**
     * rating is sent as decimal text beside source_id, package_name and content.
     */
    public void postComment(String sourceId, String packageName, String content, int rating, Activity activity, ResultCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("source_id", sourceId);
        maps.put("package_name", packageName);
        maps.put("content", content);
        maps.put("rating", String.valueOf(rating));
        subscribe(activity, callback, JBeanBase.class, request(COMMENT_POST, maps));
    }

    public void getHotComments(String sourceId, int page, Activity activity, ResultCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("source_id", sourceId);
        maps.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanCommentList.class, request(COMMENT_HOT, maps));
    }

    /**
     * game_id, keyword and page are sent together in one form to CARD_LIST.
     */
    public void getGifts(String gameId, String keyword, int page, Activity activity, ResultCallback<JBeanCardList> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("game_id", gameId);
        maps.put("keyword", keyword);
        maps.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanCardList.class, request(CARD_LIST, maps));
    }

    /**
     * getGiftCode and getGiftDetail send the same single id field and parse the same
     * JBeanCardDetail. Only their paths differ: CARD_GET here, CARD_DETAIL there.
     */
    public void getGiftCode(String cardId, Activity activity, ResultCallback<JBeanCardDetail> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("id", cardId);
        subscribe(activity, callback, JBeanCardDetail.class, request(CARD_GET, maps));
    }

    /**
     * svip chooses the type field: true sends "2" and false sends "1".
     */
    public void getCoupon(String gameId, boolean svip, Activity activity, ResultCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("game_id", gameId);
        maps.put("type", svip ? "2" : "1");
        subscribe(activity, callback, JBeanBase.class, request(COUPON_GET, maps));
    }

    public void getGiftDetail(String cardId, Activity activity, ResultCallback<JBeanCardDetail> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("id", cardId);
        subscribe(activity, callback, JBeanCardDetail.class, request(CARD_DETAIL, maps));
    }

    /**
     * The card id goes under the key "id", not "card_id".
     */
    public void getCardTaoList(String cardId, int page, Activity activity, ResultCallback<JBeanCardTaoList> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("id", cardId);
        maps.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanCardTaoList.class, request(CARD_TAO, maps));
    }

    /**
     * Sends game_id and page, the same fields as getNewsList, to TRADE_LIST.
     */
    public void getTradeList(String gameId, int page, Activity activity, ResultCallback<JBeanXiaoHaoTrade> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("game_id", gameId);
        maps.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanXiaoHaoTrade.class, request(TRADE_LIST, maps));
    }

    public void getNewsList(String gameId, int page, Activity activity, ResultCallback<JBeanNewsList> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("game_id", gameId);
        maps.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanNewsList.class, request(NEWS_LIST, maps));
    }

    public void getNewsDetail(String newsId, Activity activity, ResultCallback<JBeanNewsDetail> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("id", newsId);
        subscribe(activity, callback, JBeanNewsDetail.class, request(NEWS_DETAIL, maps));
    }

    /**
     * type and id are passed as the caller's strings, with no conversion.
     */
    public void getShareInfo(String type, String id, Activity activity, ResultCallback<JBeanShareInfo> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("type", type);
        maps.put("id", id);
        subscribe(activity, callback, JBeanShareInfo.class, request(SHARE_INFO, maps));
    }

    /**
     * searchType is sent under the key "type", next to keyword and page.
     */
    public void search(String keyword, String searchType, int page, Activity activity, ResultCallback<JBeanSearchIndex> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("keyword", keyword);
        maps.put("type", searchType);
        maps.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanSearchIndex.class, request(SEARCH_INDEX, maps));
    }

    /**
     * The suggestions are parsed as JBeanGameList, the same bean as the game list calls.
     */
    public void getSearchSuggest(String keyword, Activity activity, ResultCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("keyword", keyword);
        subscribe(activity, callback, JBeanGameList.class, request(SEARCH_SUGGEST, maps));
    }

    /**
     * Sends only the keyword, and the answer is parsed as the plain JBeanBase.
     */
    public void addSearchKeyword(String keyword, Activity activity, ResultCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("keyword", keyword);
        subscribe(activity, callback, JBeanBase.class, request(SEARCH_ADD_KEYWORD, maps));
    }

    /**
     * Sends only the common parameters. It is the one call here that uses subscribeAndBind, which
     * receives the bind flag unchanged.
     */
    public void getUserInfo(boolean bind, Activity activity, ResultCallback<JBeanUser> callback) {
        subscribeAndBind(activity, callback, JBeanUser.class, request(USER_INFO, commonParams()), bind);
    }

    /**
     * username and password are the only fields added to the common ones.
     */
    public void login(String username, String password, Activity activity, ResultCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("username", username);
        maps.put("password", password);
        subscribe(activity, callback, JBeanUser.class, request(USER_LOGIN, maps));
    }

    /**
     * type is turned into decimal text, so 1 sends type=1.
     */
    public void getIndexExtra(Activity activity, int type, ResultCallback<JBeanIndexExtra> callback) {
        LinkedHashMap<String, String> maps = commonParams();
        maps.put("type", String.valueOf(type));
        subscribe(activity, callback, JBeanIndexExtra.class, request(INDEX_EXTRA, maps));
    }

    /**
     * Sends only the common parameters and parses into NoticeDialog.JBeanUpdate, a bean nested in
     * the dialog class.
     */
    public void checkUpdate(Activity activity, ResultCallback<NoticeDialog.JBeanUpdate> callback) {
        subscribe(activity, callback, NoticeDialog.JBeanUpdate.class, request(APP_UPDATE, commonParams()));
    }

}
