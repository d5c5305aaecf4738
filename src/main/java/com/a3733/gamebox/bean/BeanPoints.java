package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One award line of an answer: rule name, text and amount.
 */
public class BeanPoints {

    @SerializedName("rule_name")
    private String ruleName;
    @SerializedName("text")
    private String text;
    @SerializedName("num")
    private String num;

    public String getNum() {
        return num;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getText() {
        return text;
    }
}
