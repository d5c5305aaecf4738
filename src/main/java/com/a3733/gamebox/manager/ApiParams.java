/*
 * Builds the JSON body for the third-party store's API: the current time in milliseconds as the
 * request id, a client block with the OS name, the device model and the app's stored uuid, and a
 * data block holding the request type.
 */
package com.a3733.gamebox.manager;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON request of the third-party store's data API (UcApi): request id, client and request type.
 */
public class ApiParams {

    private static final ApiParams INSTANCE = new ApiParams();

    private ApiParams() {
    }

    public static ApiParams getInstance() {
        return INSTANCE;
    }

    public JSONObject buildRequest(int requestType) {
        JSONObject root = new JSONObject();
        try {
            JSONObject client = new JSONObject();
            client.put("os", "android");
            client.put("model", Build.MODEL);
            client.put("uuid", AppSettings.getInstance().getUuid());
            JSONObject data = new JSONObject();
            data.put("requestType", requestType);
            root.put("id", System.currentTimeMillis());
            root.put("client", client);
            root.put("data", data);
        } catch (JSONException e) {
            // A JSONException is only logged, and the object built so far is still returned.
            e.printStackTrace();
        }
        return root;
    }

}
