package com.a3733.gamebox.api;

import com.a3733.gamebox.bean.BeanPoints;

import java.util.List;

/**
 * One parsed answer: the bean (null on error), the error code and message, and the points awarded.
 */
public class ApiResult<T> {

    private int code;
    private String msg;
    private T data;
    private List<BeanPoints> points;

    public ApiResult(BaseApi api) {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<BeanPoints> getPoints() {
        return points;
    }

    public void setPoints(List<BeanPoints> points) {
        this.points = points;
    }

}
