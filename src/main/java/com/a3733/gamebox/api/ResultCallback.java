/*
 * Callback contract for API results: subclasses implement onSuccess and onError. They may override
 * checkLogin and showPoints, which BaseApi uses for login redirects and point rewards.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import cn.luhaoming.libraries.util.ActivityUtil;
import cn.luhaoming.libraries.util.ToastUtil;

import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.ui.account.LoginActivity;

import java.util.List;

/**
 * UI 回调线程
 */
public abstract class ResultCallback<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(int errCode, String errMsg);

    /**
     * Each entry is rule name, text and number joined with no separator, and entries are separated
     * by newlines. A null or empty list gives empty text.
     */
    public static CharSequence buildPointsText(List<BeanPoints> points) {
        StringBuilder sb = new StringBuilder();
        if (points != null && !points.isEmpty()) {
            for (int i = 0, size = points.size(); i < size; i++) {
                if (i != 0) sb.append("\n");
                BeanPoints point = points.get(i);
                sb.append(point.getRuleName());
                sb.append(point.getText());
                sb.append(point.getNum());
            }
        }
        return sb;
    }

    /**
     * Returns silently when the activity is no longer usable.
     */
    public void checkLogin(Activity activity) {
        if (ActivityUtil.isInvalid(activity)) return;
        LoginActivity.startForResult(activity);
    }

    public void showPoints(Activity activity, List<BeanPoints> points) {
        // Same guard as checkLogin: nothing is shown for an unusable activity.
        if (ActivityUtil.isInvalid(activity)) return;
        ToastUtil.show(activity, buildPointsText(points));
    }

}
