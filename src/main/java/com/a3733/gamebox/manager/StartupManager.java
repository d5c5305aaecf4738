/*
 * Sets up settings, the user and four APIs once per application context. init is synchronized, and
 * repeat calls with the same application context return at once.
 */
package com.a3733.gamebox.manager;

import android.content.Context;

import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.api.CommunityApi;
import com.a3733.gamebox.api.ImageUploadApi;
import com.a3733.gamebox.api.ServerUrls;
import com.a3733.gamebox.api.UcApi;

/**
 * Start-up work: settings and user first, then the four APIs on ServerUrls.getBaseUrl(). Runs once
 * per application; later calls return at once.
 */
public class StartupManager {

    private static final StartupManager INSTANCE = new StartupManager();

    private Context app;

    private StartupManager() {
    }

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        // This is a reference comparison: a different application context runs the whole setup
        // again.
        if (context.getApplicationContext() == app) return;
        app = context.getApplicationContext();
        // AppSettings must come first because UserManager.init reads its preferences.
        AppSettings.getInstance().init(app);
        UserManager.getInstance().init();
        String baseUrl = ServerUrls.getBaseUrl();
        ApiManager.getInstance().init(app, baseUrl);
        CommunityApi.getInstance().init(app, baseUrl);
        UcApi.getInstance().init(app, baseUrl);
        ImageUploadApi.getInstance().init(app, baseUrl);
    }

}
