/*
 * Shows the app label from the package manager and the version name from AppUtil. They appear on
 * two lines in the shared simple-text layout, titled "关于我们".
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.widget.TextView;

import cn.luhaoming.libraries.util.AppUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * App name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        ((TextView) findViewById(R.id.tvContent)).setText(getApplicationInfo().loadLabel(getPackageManager())
                + "\n版本 " + AppUtil.getVersionName(context));
    }
}
