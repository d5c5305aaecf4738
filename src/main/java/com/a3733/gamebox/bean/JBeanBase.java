package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The envelope of every typed answer: code 1 is success, msg is shown, points are awards.
 */
public class JBeanBase {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("points")
    private List<BeanPoints> points;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BeanPoints> getPoints() {
        return points;
    }
}
