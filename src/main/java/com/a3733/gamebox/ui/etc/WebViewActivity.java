/*
 * An in-app browser. start builds the full URL and passes it as the "url" extra. onCreate loads it
 * in a JavaScript-enabled WebView, whose page titles become the screen title. Back steps through
 * the page history first, and the WebView is destroyed with the screen.
 */
package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.luhaoming.libraries.util.ActivityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.ui.BaseActivity;

import java.util.Map;

/**
 * Shows a web page in the app; the toolbar takes the page title.
 */
public class WebViewActivity extends BaseActivity {

    protected WebView webView;

    /**
     * The parameters (may be null) are appended to the URL as its query.
     */
    public static void start(Context context, String url, Map<String, String> params) {
        // Any query already in url is kept, and each entry is appended, encoded. For example,
        // "page?a=1" with {b=2} gives "page?a=1&b=2".
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", builder.build().toString());
        ActivityUtil.startActivity(context, intent);
    }

    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than passing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        // With no "url" extra, or an empty one, the page stays blank.
        if (!isEmpty(getUrl())) {
            webView.loadUrl(getUrl());
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves to the previous page while there is history; only after that does it close
        // the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView when the screen goes away.
        webView.destroy();
        super.onDestroy();
    }
}
