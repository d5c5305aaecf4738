/*
 * Holds one server opening as decoded by Gson. It is Serializable because the Serializable game
 * detail payload holds one, and that payload can only serialize if this class can. Only the today
 * flag can change after parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped server opening: time in unix seconds and the server label.
 */
public class BeanServer implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("newstime")
    private long newstime;
    @SerializedName("is_today")
    private boolean today;
    @SerializedName("state")
    private String state;

    public String getId() {
        return id;
    }

    public long getNewstime() {
        return newstime;
    }

    public String getState() {
        return state;
    }

    public boolean isToday() {
        return today;
    }

    /**
     * Overwrites the value Gson read from is_today, so later isToday calls return this one.
     */
    public void setToday(boolean today) {
        this.today = today;
    }
}
