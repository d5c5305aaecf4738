/*
 * Maps one news or activity entry from JSON through Gson and offers plain getters and setters over
 * the mapped fields. Two getters convert instead of returning the stored value. The click count is
 * kept as an int but handed out as text, and the tag color string is parsed into an Android color
 * int, with blue as the fallback. No field is checked when it is set, so the parsing work and its
 * failure handling happen on each getTagColor call.
 */
package com.a3733.gamebox.bean;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanNews implements Serializable {

    @SerializedName("titleurl")
    private String titleurl;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("smalltext")
    private String smalltext;
    /**
     * An absent "onclick" key leaves 0, which getOnclick turns into "0".
     */
    @SerializedName("onclick")
    private int onclick;
    @SerializedName("classid")
    private String classid;
    @SerializedName("newstext")
    private String newstext;
    @SerializedName("class_name")
    private String className;
    /**
     * newstime is an int while the activity start and end times below are longs. No unit
     * conversion is done anywhere in this class, so callers must handle each one as received.
     */
    @SerializedName("newstime")
    private int newstime;
    @SerializedName("befrom")
    private String befrom;
    @SerializedName("titlegame")
    private String titlegame;
    @SerializedName("game")
    private BeanGame game;
    @SerializedName("writer")
    private String writer;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_url")
    private String shareUrl;

    @SerializedName("activity_starttime")
    private long startTime;
    @SerializedName("activity_endtime")
    private long endTime;
    @SerializedName("tag_color")
    private String tagColor;

    public String getBefrom() {
        return befrom;
    }

    public String getClassName() {
        return className;
    }

    public String getClassid() {
        return classid;
    }

    public long getEndTime() {
        return endTime;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getId() {
        return id;
    }

    public String getNewstext() {
        return newstext;
    }

    public int getNewstime() {
        return newstime;
    }

    /**
     * Converts on each call, e.g. 1520 becomes "1520". The setter still takes an int, so the
     * getter and setter types differ.
     */
    public String getOnclick() {
        return String.valueOf(onclick);
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSmalltext() {
        return smalltext;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Parses on every call and caches nothing. A value such as "#FF0000" gives the packed ARGB int
     * with full alpha. Anything parseColor rejects, including a missing value, throws; the trace
     * is printed and control falls through to Color.BLUE, so callers get a color instead of an
     * exception.
     */
    public int getTagColor() {
        try {
            return Color.parseColor(tagColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Color.BLUE;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlegame() {
        return titlegame;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getTitleurl() {
        return titleurl;
    }

    public String getWriter() {
        return writer;
    }

    public void setBefrom(String befrom) {
        this.befrom = befrom;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

    public void setNewstime(int newstime) {
        this.newstime = newstime;
    }

    public void setOnclick(int onclick) {
        this.onclick = onclick;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Stored raw, so an invalid string is only noticed later, in getTagColor.
     */
    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlegame(String titlegame) {
        this.titlegame = titlegame;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }
}
