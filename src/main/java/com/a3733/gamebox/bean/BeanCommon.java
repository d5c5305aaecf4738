/*
 * Holds one display block described by the server, filled by Gson from the JSON keys named in each
 * @SerializedName and kept Serializable so instances can go through Java serialization. A block
 * carries header text and color, a thumbnail, a view type, a banner list, a game list, a single
 * game, and text, URL and extra-id fields. The getters and setters only copy references and do no
 * checking.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanCommon implements Serializable {

    @SerializedName("header_color")
    String headerColor;

    @SerializedName("header_title")
    String headerTitle;

    /**
     * The class has an implicit no-arg constructor, so Gson runs this initializer before filling
     * fields. The value 2.66 therefore stays when the JSON omits "scale", and an explicit value,
     * even 0, replaces it.
     */
    @SerializedName("scale")
    double scale = 2.66;

    @SerializedName("thumb")
    String thumb;

    /**
     * An absent "view_type" leaves 0, so callers cannot tell a missing key from an explicit 0.
     */
    @SerializedName("view_type")
    int viewType;

    /**
     * Stays null, not empty, when the key is missing from the JSON, so callers that iterate it
     * must check first.
     */
    @SerializedName("ad_banner_list")
    List<JBeanIndexIndex.BannerBean> adBannerList;

    @SerializedName("game_list")
    List<BeanGame> gameList;

    @SerializedName("game")
    BeanGame game;

    @SerializedName("text1")
    String text1;

    @SerializedName("url")
    String url;

    @SerializedName("extra_id")
    String extraId;

    public List<JBeanIndexIndex.BannerBean> getAdBannerList() {
        return adBannerList;
    }

    public String getExtraId() {
        return extraId;
    }

    public BeanGame getGame() {
        return game;
    }

    public List<BeanGame> getGameList() {
        return gameList;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public double getScale() {
        return scale;
    }

    public String getText1() {
        return text1;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public int getViewType() {
        return viewType;
    }

    public void setAdBannerList(List<JBeanIndexIndex.BannerBean> adBannerList) {
        this.adBannerList = adBannerList;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
