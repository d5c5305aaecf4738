/*
 * Listener that handleError passes to UserManager.logout for token errors; its onLoginSuccess
 * calls the request's checkLogin, which by default opens the login screen.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import com.a3733.gamebox.manager.OnLoginSuccessListener;

class LoginRedirectCallback implements OnLoginSuccessListener {

    BaseApi api;
    ResultCallback callback;
    Activity activity;

    public LoginRedirectCallback(BaseApi api, ResultCallback callback, Activity activity) {
        this.api = api;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess() {
        if (callback != null) {
            callback.checkLogin(activity);
        }
    }

}
