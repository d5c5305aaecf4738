package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A promotion handed to the main screen at start: a game to open, or else a web page.
 */
public class BeanPushAd implements Serializable {

    @SerializedName("game_id")
    private String gameId;
    @SerializedName("url")
    private String url;

    public String getGameId() {
        return gameId;
    }

    public String getUrl() {
        return url;
    }
}
