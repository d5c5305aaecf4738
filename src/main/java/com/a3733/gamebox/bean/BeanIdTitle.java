package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An id and its title, e.g. one option of a game filter.
 */
public class BeanIdTitle {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
