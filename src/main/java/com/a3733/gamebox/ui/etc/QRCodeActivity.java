package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.luhaoming.libraries.util.ActivityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * Plain stand-in for the QR scanner (a device part): the screen opened from search says that no
 * scanner is built in.
 */
public class QRCodeActivity extends BaseActivity {

    public static void start(Context context) {
        ActivityUtil.startActivity(context, new Intent(context, QRCodeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        ((TextView) findViewById(R.id.tvContent)).setText("当前设备不支持扫码");
    }
}
