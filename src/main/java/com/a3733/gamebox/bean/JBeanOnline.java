/*
 * Gson maps the online page answer into the nested DataBean. The banner, hot, discount and new
 * sections each arrive as a single BeanCommon, while type_list holds several of them. The outer
 * class declares no data field of its own.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Online page answer; holds the type of its data: {banner_list, hot_list, zhekou_list, new_list, type_list}.
 */
public class JBeanOnline extends JBeanBase {

    public static class DataBean {

        @SerializedName("banner_list")
        BeanCommon bannerList;

        /**
         * The JSON keys differ from the field names: hot_list fills hot, zhekou_list fills
         * discount and new_list fills newest.
         */
        @SerializedName("hot_list")
        BeanCommon hot;

        @SerializedName("zhekou_list")
        BeanCommon discount;

        @SerializedName("new_list")
        BeanCommon newest;

        /**
         * A missing type_list leaves this field null rather than empty.
         */
        @SerializedName("type_list")
        List<BeanCommon> typeList;

        public BeanCommon getBannerList() {
            return bannerList;
        }

        public BeanCommon getDiscount() {
            return discount;
        }

        public BeanCommon getHot() {
            return hot;
        }

        public BeanCommon getNewest() {
            return newest;
        }

        public List<BeanCommon> getTypeList() {
            return typeList;
        }

        public void setBannerList(BeanCommon bannerList) {
            this.bannerList = bannerList;
        }

        public void setDiscount(BeanCommon discount) {
            this.discount = discount;
        }

        public void setHot(BeanCommon hot) {
            this.hot = hot;
        }

        public void setNewest(BeanCommon newest) {
            this.newest = newest;
        }

        public void setTypeList(List<BeanCommon> typeList) {
            this.typeList = typeList;
        }
    }
}
