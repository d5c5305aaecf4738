/*
 * Decodes a news list answer: JBeanBase supplies the envelope, and data is an object whose list
 * holds BeanNews entries. A missing data or list key leaves that level null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * News list answer: {code, msg, data:{list:[news]}}.
 */
public class JBeanNewsList extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("list")
        private List<BeanNews> list;

        public List<BeanNews> getList() {
            return list;
        }
    }
}
