/*
 * Decodes a user info answer, in which data maps to one BeanUser that is null when absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * User info answer: {code, data:user}.
 */
public class JBeanUser extends JBeanBase {

    @SerializedName("data")
    private BeanUser data;

    public BeanUser getData() {
        return data;
    }
}
