/*
 * Gson fills each field from the JSON key named in its @SerializedName, so a field name can differ
 * from its key: packageName comes from package_name. A key missing from the JSON leaves the Java
 * default, which is null for strings and lists, 0 for numbers and false for booleans. The class is
 * read-only apart from three setters, for favorite, id and viewType, and getTypeStr is its only
 * method that computes a value. recentDl holds further BeanGame objects, so one game can carry a
 * list of others.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson-mapped game, passed in intent and argument extras, so it and its nested types are
 * Serializable.
 */
public class BeanGame implements Serializable {

    /**
     * The id is a String, matching ApiManager, which sends game ids as strings.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("titleimg")
    private String titleimg;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("classid")
    private String classid;
    /**
     * ApiManager.getGameDetail sends this value with the id.
     */
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("down_url")
    private String downUrl;
    @SerializedName("uc_dl")
    private int ucDl;
    /**
     * state is kept as text, not a number, so compare it as a string.
     */
    @SerializedName("state")
    private String state;
    @SerializedName("subscribe_num")
    private int subscribeNum;
    @SerializedName("totaldown")
    private String totaldown;
    /**
     * Parsed as a long; it is 0 when the key is absent.
     */
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("size_a")
    private String sizeA;
    @SerializedName("newstime")
    private String newstime;
    /**
     * PagerCardLayout treats a null or empty discount as no discount and hides its badge.
     */
    @SerializedName("discount")
    private String discount;
    @SerializedName("raw_discount")
    private String rawDiscount;
    @SerializedName("first_discount")
    private String firstDiscount;
    @SerializedName("app_tag")
    private List<AppTagBean> appTag;
    @SerializedName("gm_url")
    private String gmUrl;
    @SerializedName("qq_qun")
    private String qqQun;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("yxftitle")
    private String yxftitle;
    /**
     * The JSON key is_favorite maps to the field favorite, which gives the accessor names
     * isFavorite and setFavorite.
     */
    @SerializedName("is_favorite")
    private boolean favorite;
    @SerializedName("smalltext")
    private String smalltext;
    @SerializedName("newstext")
    private String newstext;
    @SerializedName("activity")
    private String activity;
    @SerializedName("card_count")
    private int cardCount;
    @SerializedName("vip_price")
    private List<BeanVipPrice> vipPrice;
    /**
     * A list of lists: each inner list is one group of BeanNews.
     */
    @SerializedName("news_groups")
    private List<List<BeanNews>> newsGroups;
    @SerializedName("rating")
    private BeanRating rating;
    @SerializedName("type")
    private List<String> type;
    @SerializedName("can_speedup")
    private boolean canSpeedup;
    @SerializedName("tuijian")
    private boolean tuijian;
    /**
     * 0 when absent, which callers read as "keep the default ratio".
     */
    @SerializedName("scale")
    private double scale;
    @SerializedName("add_gold")
    private String addGold;
    /**
     * A BeanGame nested in a BeanGame. Java serialization of the whole object works because this
     * class is Serializable.
     */
    @SerializedName("recent_dl")
    private List<BeanGame> recentDl;
    /**
     * Read from the JSON but also writable through setViewType, so the app can replace the
     * server's value.
     */
    @SerializedName("view_type")
    private int viewType;
    @SerializedName("header_title")
    private String headerTitle;
    @SerializedName("header_color")
    private String headerColor;
    @SerializedName("game_tag")
    private String gameTag;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("video_thumb")
    private String videoThumb;
    @SerializedName("images")
    private List<String> images;

    public String getActivity() {
        return activity;
    }

    public String getAddGold() {
        return addGold;
    }

    public List<AppTagBean> getAppTag() {
        return appTag;
    }

    public int getCardCount() {
        return cardCount;
    }

    public String getClassid() {
        return classid;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getFirstDiscount() {
        return firstDiscount;
    }

    public String getGameTag() {
        return gameTag;
    }

    public String getGmUrl() {
        return gmUrl;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public List<List<BeanNews>> getNewsGroups() {
        return newsGroups;
    }

    public String getNewstext() {
        return newstext;
    }

    public String getNewstime() {
        return newstime;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getQqQun() {
        return qqQun;
    }

    public BeanRating getRating() {
        return rating;
    }

    public String getRawDiscount() {
        return rawDiscount;
    }

    public List<BeanGame> getRecentDl() {
        return recentDl;
    }

    public double getScale() {
        return scale;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSizeA() {
        return sizeA;
    }

    public String getSmalltext() {
        return smalltext;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getState() {
        return state;
    }

    public int getSubscribeNum() {
        return subscribeNum;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getTotaldown() {
        return totaldown;
    }

    public List<String> getType() {
        return type;
    }

    /**
     * The first max types joined by a space; "" when there are none.
     */
    public String getTypeStr(int max) {
        StringBuilder sb = new StringBuilder();
        if (type != null) {
            // The loop stops at whichever is smaller, the list size or max. With types [A, B, C]
            // and max 2 the result is "A B". A max of 0 or less also gives "".
            for (int i = 0; i < type.size() && i < max; i++) {
                // A space goes before every type except the first, so the result has no space at
                // either end.
                if (i != 0) sb.append(" ");
                sb.append(type.get(i));
            }
        }
        return sb.toString();
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getViewType() {
        return viewType;
    }

    public List<BeanVipPrice> getVipPrice() {
        return vipPrice;
    }

    public String getYxftitle() {
        return yxftitle;
    }

    public boolean isCanSpeedup() {
        return canSpeedup;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isTuijian() {
        return tuijian;
    }

    /**
     * 0 no other store, 1 UC, 2 another store.
     */
    public int getUcDl() {
        return ucDl;
    }

    /**
     * Changes only this object's field. The server is told through ApiManager.setFavorite, which
     * this setter does not call.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Overrides the view_type value that Gson parsed.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * One tag shown beside the title.
     */
    public static class AppTagBean implements Serializable {
        /**
         * The name and color are kept as the strings the server sent; nothing here parses the
         * color.
         */
        @SerializedName("name")
        private String name;
        @SerializedName("color")
        private String color;

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A game video, also built in the app from an url and a title.
     */
    public static class VideoBean implements Serializable {
        /**
         * BeanGame has no VideoBean field; video_url and video_thumb are plain strings on the game
         * itself.
         */
        @SerializedName("url")
        private String url;
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One row of the VIP price table.
     */
    public static class BeanVipPrice implements Serializable {
        /**
         * The level and price are both strings, so the table shows them exactly as sent.
         */
        @SerializedName("level")
        private String level;
        @SerializedName("price")
        private String price;

        public String getLevel() {
            return level;
        }

        public String getPrice() {
            return price;
        }
    }
}
