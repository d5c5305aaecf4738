/*
 * Updates the current user from the user info request started by MainTabActivity. A failure clears
 * the in-memory user; a success saves the returned user with the activity's context and then sets
 * it as current.
 */
package com.a3733.gamebox.tab;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.manager.UserManager;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;

class UserInfoCallback extends ResultCallback<JBeanUser> {
    final MainTabActivity activity;

    UserInfoCallback(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        UserManager.getInstance().setUser(null);
    }

    @Override
    public void onSuccess(JBeanUser t) {
        BeanUser user = t.getData();
        UserManager.getInstance().saveUser(activity.context, user);
        UserManager.getInstance().setUser(user);
    }
}
