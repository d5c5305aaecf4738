/*
 * Holds a user's id, nickname, avatar and token as decoded by Gson, read through getters only. It
 * must stay Serializable because the Serializable BeanComment holds one, and a comment cannot
 * serialize otherwise.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped logged-in user.
 */
public class BeanUser implements Serializable {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("token")
    private String token;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
