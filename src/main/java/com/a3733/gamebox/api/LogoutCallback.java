package com.a3733.gamebox.api;

import android.app.Activity;

import cn.luhaoming.libraries.magic.RxBus;

import com.a3733.gamebox.manager.FavoriteEvent;
import com.a3733.gamebox.manager.OnLoginSuccessListener;

/**
 * After a forced logout (-11): tells the open screens that the login changed, without opening login.
 */
class LogoutCallback implements OnLoginSuccessListener {

    public LogoutCallback(BaseApi api, Activity activity) {
    }

    @Override
    public void onLoginSuccess() {
        RxBus.getDefault().post(new FavoriteEvent());
    }

}
