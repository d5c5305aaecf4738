/*
 * Holds one notice decoded by Gson from four JSON string keys, as carried in the notice slot of
 * the index config answer. Only Gson sets the fields, and each absent key leaves its field null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped notice shown once per id at its place.
 */
public class BeanNotice {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("url")
    private String url;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
