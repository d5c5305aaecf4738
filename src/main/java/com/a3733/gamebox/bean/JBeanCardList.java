/*
 * Decodes a gift list answer: JBeanBase supplies the envelope fields, and data is a nested object
 * whose list holds the cards. Either data or list is null when its key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gift list answer: {code, data:{list:[card]}}.
 */
public class JBeanCardList extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("list")
        private List<BeanCard> list;

        public List<BeanCard> getList() {
            return list;
        }
    }
}
