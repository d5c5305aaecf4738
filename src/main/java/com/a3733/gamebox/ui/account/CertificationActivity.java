package com.a3733.gamebox.ui.account;

import android.os.Bundle;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * Plain stand-in for the real-name verification service (not rebuilt): opened when the server asks
 * for it (code -9), it tells the user so.
 */
public class CertificationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("实名认证");
        ((TextView) findViewById(R.id.tvContent)).setText("根据国家规定，游戏用户需要完成实名认证后才能继续使用。");
    }
}
