/*
 * Decodes an answer whose data is a JSON array itself, not an object with a list key.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Recycled gift code answer: {code, msg, data:[code]}.
 */
public class JBeanCardTaoList extends JBeanBase {

    /**
     * Typed as a list because data is the array itself, so an object here would make Gson fail.
     * Each entry keeps only cardpass, and Gson ignores any other keys.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One recycled code.
     */
    public static class DataBean {
        @SerializedName("cardpass")
        private String cardpass;

        public String getCardpass() {
            return cardpass;
        }
    }
}
