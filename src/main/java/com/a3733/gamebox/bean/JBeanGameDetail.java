/*
 * Gson fills this class from a game detail answer, with the envelope fields coming from JBeanBase.
 * The nested DataBean carries the game itself, its server entry, a list of liked games and a
 * coupon block. Any key missing from the answer leaves its field null, or 0 for the coupon count,
 * so readers must check before use.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Game detail answer: {code, data:{detail, service, liked, coupon}}.
 */
public class JBeanGameDetail extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("detail")
        private BeanGame detail;
        /**
         * The answer's key is service, while the field and its getter and setter use the name
         * server.
         */
        @SerializedName("service")
        private BeanServer server;
        @SerializedName("liked")
        private List<BeanGame> liked;
        @SerializedName("coupon")
        private Coupon coupon;

        public Coupon getCoupon() {
            return coupon;
        }

        public BeanGame getDetail() {
            return detail;
        }

        public List<BeanGame> getLiked() {
            return liked;
        }

        public BeanServer getServer() {
            return server;
        }

        /**
         * The setters let other code swap a part after parsing, without building a new DataBean.
         */
        public void setCoupon(Coupon coupon) {
            this.coupon = coupon;
        }

        public void setDetail(BeanGame detail) {
            this.detail = detail;
        }

        public void setLiked(List<BeanGame> liked) {
            this.liked = liked;
        }

        public void setServer(BeanServer server) {
            this.server = server;
        }
    }

    /**
     * The coupon block of the detail: its title and how many are left.
     */
    public static class Coupon implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("num")
        private int num;

        public String getTitle() {
            return title;
        }

        /**
         * A missing num parses as 0, the same as none left.
         */
        public int getNum() {
            return num;
        }
    }
}
