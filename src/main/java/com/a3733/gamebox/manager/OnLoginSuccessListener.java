package com.a3733.gamebox.manager;

/**
 * Called when a login state change (login, or logout on a token error) has finished.
 */
public interface OnLoginSuccessListener {

    void onLoginSuccess();

}
