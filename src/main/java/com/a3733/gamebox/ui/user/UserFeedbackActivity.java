/*
 * Shows the feedback page in the shared web view screen, with the address taken from ServerUrls.
 */
package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.api.ServerUrls;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * The feedback page (from settings).
 */
public class UserFeedbackActivity extends WebViewActivity {

    @Override
    protected String getUrl() {
        return ServerUrls.getFeedbackUrl();
    }
}
