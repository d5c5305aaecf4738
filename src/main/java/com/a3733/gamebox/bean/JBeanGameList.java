/*
 * Decodes game list answers into one DataBean with five independent lists of BeanGame. An ordinary
 * list answer fills list. Each absent key leaves its list null, while an empty array gives an
 * empty list, so null tells "not sent" apart from "sent empty".
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Game list answer; the new-games page also fills the top, today, subscribe and yesterday lists.
 */
public class JBeanGameList extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("list")
        private List<BeanGame> list;
        /**
         * The JSON keys are snake_case and the fields camelCase, so these annotations carry the
         * mapping and must stay when renaming.
         */
        @SerializedName("top_list")
        private List<BeanGame> topList;
        @SerializedName("today_list")
        private List<BeanGame> todayList;
        @SerializedName("subscribe_list")
        private List<BeanGame> subscribeList;
        @SerializedName("yesterday_list")
        private List<BeanGame> yesterdayList;

        public List<BeanGame> getList() {
            return list;
        }

        public List<BeanGame> getSubscribeList() {
            return subscribeList;
        }

        public List<BeanGame> getTodayList() {
            return todayList;
        }

        public List<BeanGame> getTopList() {
            return topList;
        }

        public List<BeanGame> getYesterdayList() {
            return yesterdayList;
        }
    }
}
