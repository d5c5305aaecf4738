/*
 * Turns raw server text into ApiResult objects and routes each result to a ResultCallback.
 * parseResponse first reads the JSON envelope code. Code 2 means the data field is encrypted, so
 * it is decrypted and the code is rewritten to 1. A code of zero or less becomes an error result
 * straight away, and anything else is parsed by Gson into the caller's type. handleResult then
 * passes the data to onSuccess, showing any points first, or passes the code and message to
 * handleError, which shows a toast, reacts to account codes on the activity and finally calls
 * onError. handleThrowable sends transport failures down the same error path, and init must run
 * first because it sets gson.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.luhaoming.libraries.util.ActivityUtil;
import cn.luhaoming.libraries.util.AppUtil;
import cn.luhaoming.libraries.util.CryptoUtil;
import cn.luhaoming.libraries.util.GsonUtil;
import cn.luhaoming.libraries.util.ToastUtil;

import com.a3733.gamebox.manager.Analytics;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.NoticeDialog;
import com.a3733.gamebox.manager.UserManager;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanResult;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseApi {

    protected static final String TAG = "e";

    /**
     * Gates the extra output: decrypted response text, logged error codes and printed stack
     * traces.
     */
    private static boolean DEBUG;
    /**
     * Read by BaseRxApi.request; nothing in this class assigns it.
     */
    protected boolean encrypt; // 是否整体加密传输

    protected Gson gson;
    /**
     * Set by init from the installed app and sent as the versionCode parameter.
     */
    protected int versionCode;

    /**
     * Fallback text used when neither the server nor the caller gave a message. Only the four
     * client-side codes get specific text; every other code, including 0 and server codes, gets
     * the generic unknown-error text.
     */
    private String getErrorMessage(int errCode) {
        String msg;
        switch (errCode) {
            case -10002:
                msg = "网络连接超时";
                break;
            case -10001:
                msg = "网络请求失败";
                break;
            case -10003:
                msg = "JSON解析异常";
                break;
            case -10005:
                msg = "未获取到数据";
                break;
            default:
                msg = "未知错误";
                break;
        }
        return msg;
    }

    /**
     * Never returns null. On failure the result has null data plus a code, and handleResult relies
     * on that null to choose the error path.
     */
    protected <T> ApiResult<T> parseResponse(String strResponse, Class<T> type) {
        ApiResult<T> result = new ApiResult<>(this);

        // A null or empty body becomes -10005 with no message, so handleError later fills in the
        // "no data" text.
        if (TextUtils.isEmpty(strResponse)) {
            result.setCode(-10005);
            return result;
        }

        // Envelope fields are read with opt*, so missing keys give 0 or "" instead of throwing.
        // For example, {"msg":""} yields code 0 and so becomes an error. A body that is not a JSON
        // object becomes code 0 with a parse-failure message.
        BeanResult beanResult = new BeanResult();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(strResponse);
            beanResult.setCode(jsonObject.optInt("code"));
            beanResult.setMsg(jsonObject.optString("msg"));
            beanResult.setData(jsonObject.optString("data"));
            beanResult.setIp(jsonObject.optString("ip"));
            beanResult.setTime(jsonObject.optLong("time"));
        } catch (Exception e) {
            beanResult.setCode(0);
            beanResult.setMsg("Json解析失败");
        }
        // The decrypted data is spliced back in as a real object or array, code is forced to 1,
        // and strResponse is rebuilt so the Gson step below sees an ordinary response. Example:
        // {"code":2,"data":"<cipher>"} becomes {"code":1,"data":{...}} when the plaintext starts
        // with "{"; otherwise the plaintext is parsed as an array.
        if (beanResult.getCode() == 2) { // 整体加密
            try {
                if (jsonObject != null) {
                    jsonObject.remove("code");
                    jsonObject.put("code", 1);
                    jsonObject.remove("data");
                    // decrypt runs twice here: once to test the first character and once more for
                    // the branch chosen.
                    jsonObject.put("data", decrypt(beanResult.getData()).startsWith("{") ? new JSONObject(decrypt(beanResult.getData())) : new JSONArray(decrypt(beanResult.getData())));

                    strResponse = jsonObject.toString();
                    if (DEBUG) {
                        System.out.println("==:" + strResponse);
                    }
                }
            } catch (Exception e) {
                beanResult.setCode(0);
                beanResult.setMsg("Json解析失败");
                result.setCode(beanResult.getCode());
                result.setMsg(beanResult.getMsg());
                return result;
            }
        } else if (beanResult.getCode() <= 0) { // 错误码
            result.setData(null);
            result.setCode(beanResult.getCode());
            result.setMsg(beanResult.getMsg());
            return result;
        }

        // A Gson failure gives -10003 with an empty message, so the default "JSON parse" text is
        // shown later.
        T t = null;
        try {
            t = gson.fromJson(strResponse, type);
        } catch (Exception e) {
            e.printStackTrace();
            result.setCode(-10003);
            return result;
        }
        result.setData(t);
        // For JBeanBase models the body's own code is checked again. Anything but 1 clears the
        // data so handleResult treats the call as an error. Points are copied either way, but
        // handleResult only shows them on success.
        if (t instanceof JBeanBase) {
            JBeanBase jb = (JBeanBase) t;
            int code = jb.getCode();
            if (code != 1) {
                result.setData(null);
                result.setCode(code);
                result.setMsg(jb.getMsg());
            }
            result.setPoints(jb.getPoints());
        }
        return result;
    }

    /**
     * Outgoing parameters (BaseRxApi.request) and incoming code-2 data (parseResponse) both use
     * the RSA public key held by AppSettings.
     */
    protected String encrypt(String data) {
        return CryptoUtil.encrypt(data, AppSettings.getInstance().getRsaPublicKey());
    }

    protected String decrypt(String data) {
        return CryptoUtil.decrypt(data, AppSettings.getInstance().getRsaPublicKey());
    }

    /***************回调 ******************/

    protected void handleError(int errCode, String errMsg, final Activity activity, final ResultCallback callback) {

        // Shared error sink for parse errors, server codes and transport failures. A missing
        // message is replaced by getErrorMessage's text before the toast and the callback see it.
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = getErrorMessage(errCode);
        }

        // Code -1 skips the toast but still reaches the callback below.
        if (errCode != -1) {
            ToastUtil.show(activity, errMsg);
        }
        if (DEBUG) {
            Log.e(TAG, "onNg errCode -> " + errCode + ", errMsg -> " + errMsg);
        }

        // Account reactions need an activity. With a null activity only the toast and onError
        // happen.
        if (activity != null) {
            switch (errCode) {
                // Token errors log an analytics event and log the user out. The
                // LoginRedirectCallback passed to logout calls the request's callback.checkLogin
                // in its onLoginSuccess.
                case -2:
                case -3: // token错误
                    Analytics.getInstance().onEvent(activity, "token_error");
                    UserManager.getInstance().logout(activity, new LoginRedirectCallback(this, callback, activity));
                    break;
                case -5:
                    UserManager.showAccountNotice(activity);
                    break;
                case -6:
                    // The notice dialog is shown only while the activity is still usable.
                    if (!ActivityUtil.isInvalid(activity)) {
                        new NoticeDialog(activity).show(true, false);
                    }
                    break;
                case -8: // 需要绑定手机号
                    new BindPhoneDialog(activity).show();
                    break;
                case -9: // 需要实名制
                    ActivityUtil.startActivity(activity, CertificationActivity.class);
                    break;
                // Uses LogoutCallback instead of LoginRedirectCallback, so the request callback is
                // not asked to open the login screen.
                case -11: // 登出
                    {
                        Analytics.getInstance().onEvent(activity, "logout");
                        UserManager.getInstance().logout(activity, new LogoutCallback(this, activity));
                    }
                    break;
            }
        }
        // onError runs after all the reactions above, for every code including -1.
        if (callback != null) {
            callback.onError(errCode, errMsg);
        }
    }

    /**
     * Leaves the message null so handleError picks the default text for the code.
     */
    protected void handleErrorCode(int errCode, final Activity activity, final ResultCallback callback) {
        handleError(errCode, null, activity, callback);
    }

    /**
     * Must run before any response is parsed, since gson stays null until here. baseUrl is unused
     * in this class and is consumed by subclasses.
     */
    public void init(Context context, String baseUrl) {
        gson = GsonUtil.getGson();
        this.versionCode = AppUtil.getVersionCode(context);
    }

    /**
     * Non-null data means success. Points go through the callback's showPoints, which can be
     * overridden, or straight to a toast when there is no callback, and only then does onSuccess
     * run. Null data sends the code and message to handleError.
     */
    protected <T> void handleResult(ApiResult<T> apiResult, final Activity activity, final ResultCallback<T> callback) {
        T t = apiResult.getData();
        if (t != null) {
            List<BeanPoints> points = apiResult.getPoints();
            if (points != null && !points.isEmpty()) {
                if (callback != null) {
                    callback.showPoints(activity, points);
                } else {
                    ToastUtil.show(activity, ResultCallback.buildPointsText(points));
                }
            }
            if (callback != null) callback.onSuccess(t);
        } else {
            handleError(apiResult.getCode(), apiResult.getMsg(), activity, callback);
        }
    }

    /**
     * A null throwable counts as a generic -10001 failure.
     */
    protected void handleThrowable(Throwable throwable, final Activity activity, final ResultCallback callback) {
        if (throwable == null) {
            handleErrorCode(-10001, activity, callback);
        } else {
            if (DEBUG) throwable.printStackTrace();
            String exName = throwable.getClass().getSimpleName();
            // Timeouts are detected by class name: a SocketTimeoutException lowercases to contain
            // "timeout" and maps to -10002 with its default message. Other exceptions map to
            // -10001 with a fixed friendly message, or the raw exception message when DEBUG is
            // set.
            if (exName.toLowerCase(Locale.ENGLISH).contains("timeout")) {
                handleErrorCode(-10002, activity, callback);
            } else {
                handleError(-10001, DEBUG ? throwable.getMessage() : "网络出了点问题，请稍后再试~", activity, callback);
            }
        }
    }

}
