/*
 * Decodes a trade list answer into a count and a list of BeanXiaoHaoTrade rows.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Trade list answer: {code, data:{count, list:[trade]}}.
 */
public class JBeanXiaoHaoTrade extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Read as sent and never checked against the list size. It is 0 when absent, and a
         * fraction makes parsing fail.
         */
        @SerializedName("count")
        private int count;
        @SerializedName("list")
        private List<BeanXiaoHaoTrade> list;

        public int getCount() {
            return count;
        }

        public List<BeanXiaoHaoTrade> getList() {
            return list;
        }
    }
}
