package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped game rating: the average, the number of raters and the user's own rating.
 */
public class BeanRating implements Serializable {

    @SerializedName("rating")
    private float rating;
    @SerializedName("user_num")
    private String userNum;
    @SerializedName("my_rating")
    private int myRating;

    public int getMyRating() {
        return myRating;
    }

    public float getRating() {
        return rating;
    }

    public String getUser_num() {
        return userNum;
    }
}
