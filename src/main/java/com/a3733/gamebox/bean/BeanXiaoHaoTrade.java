/*
 * Holds one row of the trade list answer. The price stays the string the server sent, so any
 * arithmetic on it needs parsing by the caller.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped trade of a game sub-account.
 */
public class BeanXiaoHaoTrade {

    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private String price;

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
