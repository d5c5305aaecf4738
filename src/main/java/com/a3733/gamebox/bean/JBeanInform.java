package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper whose "data" array maps to dataList, which is null when absent.
 */
public class JBeanInform extends JBeanBase {

    @SerializedName("data")
    private List<JBeanInform$Data> dataList;

    public List<JBeanInform$Data> getDataList() {
        return dataList;
    }

    public void setDataList(List<JBeanInform$Data> dataList) {
        this.dataList = dataList;
    }
}
