package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds the mission row type of the gold page.
 */
public class JBeanMission {

    /**
     * One mission: mImgUrl holds a drawable id as text, mMissionInfo the state ("已领取" = claimed).
     */
    public static class BeanMission implements Serializable {
        @SerializedName("img_url")
        private String mImgUrl;
        @SerializedName("title")
        private String mTitle;
        @SerializedName("sub_title")
        private String mSubTitle;
        @SerializedName("mission_info")
        private String mMissionInfo;

        public String getmImgUrl() {
            return mImgUrl;
        }

        public String getmMissionInfo() {
            return mMissionInfo;
        }

        public String getmSubTitle() {
            return mSubTitle;
        }

        public String getmTitle() {
            return mTitle;
        }
    }
}
