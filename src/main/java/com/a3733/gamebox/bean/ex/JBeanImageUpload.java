package com.a3733.gamebox.bean.ex;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

/**
 * Image upload answer: {code, msg, data:{url}}, the address of the stored image.
 */
public class JBeanImageUpload extends JBeanBase {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
