package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer whose data is true or false, e.g. the new favourite state.
 */
public class JBeanBaseBoolean extends JBeanBase {

    @SerializedName("data")
    private boolean data;

    public boolean isData() {
        return data;
    }
}
