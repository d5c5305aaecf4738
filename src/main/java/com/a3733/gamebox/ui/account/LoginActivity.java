/*
 * The login form. The button calls login, which checks both fields and sends them through
 * ApiManager.login. On success it stores the returned user, shows a toast and finishes with
 * RESULT_OK. Callers use startForResult.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.luhaoming.libraries.util.ToastUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.manager.UserManager;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * Sign-in with account and password against the server (ApiManager.login). On success the user
 * (with its token) is saved and the caller gets RESULT_OK.
 */
public class LoginActivity extends BaseActivity {

    private EditText etUsername;
    private EditText etPassword;

    public static void startForResult(Activity activity) {
        // 3333 is the request code the caller's onActivityResult receives with the result.
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 3333);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etUsername = findViewById(R.id.etUsername);
        etPassword = findViewById(R.id.etPassword);
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // The account is trimmed, but the password is sent exactly as typed, so spaces in it
        // count.
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString();
        // An empty or blank account, or an empty password, stops here with a toast and sends no
        // request.
        if (isEmpty(username) || isEmpty(password)) {
            ToastUtil.show(context, "请输入账号和密码");
            return;
        }
        ApiManager.getInstance().login(username, password, context, new ResultCallback<JBeanUser>() {
            @Override
            public void onSuccess(JBeanUser result) {
                // saveUser only writes preferences, so setUser is still needed for isLogin to see
                // the new user.
                UserManager.getInstance().saveUser(context, result.getData());
                UserManager.getInstance().setUser(result.getData());
                ToastUtil.show(context, "登录成功");
                // Set before finish so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int errCode, String errMsg) {
            }
        });
    }
}
