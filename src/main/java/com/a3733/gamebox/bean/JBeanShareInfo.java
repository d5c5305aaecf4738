/*
 * Decodes a share answer: data holds a ShareInfo from the share library plus a separate url. Gson
 * fills the ShareInfo by that class's own fields, and the outer url is independent of any url
 * inside it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import cn.sharesdk.ShareInfo;

/**
 * Share answer: {code, data:{share_info:{title, text, icon, url}, url}}.
 */
public class JBeanShareInfo extends JBeanBase {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("share_info")
        private ShareInfo shareInfo;
        @SerializedName("url")
        private String url;

        public ShareInfo getShareInfo() {
            return shareInfo;
        }

        public String getUrl() {
            return url;
        }
    }
}
