package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds the banner type of the index page.
 */
public class JBeanIndexIndex extends JBeanBase {

    /**
     * One banner: picture, target page, and width/height ratio.
     */
    public static class BannerBean implements Serializable {
        @SerializedName("titlepic")
        private String titlepic;
        @SerializedName("url")
        private String url;
        @SerializedName("scale")
        private double scale;

        public double getScale() {
            return scale;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public String getUrl() {
            return url;
        }
    }
}
