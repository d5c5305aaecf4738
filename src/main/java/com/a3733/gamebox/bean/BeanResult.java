package com.a3733.gamebox.bean;

/**
 * The raw envelope fields, read by hand before Gson parses the answer; data stays a string.
 */
public class BeanResult {

    private int code;
    private String msg;
    private String data;
    private String ip;
    private long time;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
