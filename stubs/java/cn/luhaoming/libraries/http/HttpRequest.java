// Stand-in for the maker's helper library (not served): a form POST through OkHttp, answered on the main thread.
package cn.luhaoming.libraries.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.luhaoming.libraries.util.ActivityUtil;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRequest implements Callback {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Activity activity;
    private final String url;
    private final LinkedHashMap<String, String> params;
    private final HttpCallback callback;

    public HttpRequest(Activity activity, String url, LinkedHashMap<String, String> params, HttpCallback callback) {
        this.activity = activity;
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    public void send() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        deliver(-1, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String text = response.body().string();
        deliver(response.isSuccessful() ? 0 : response.code(), text);
    }

    private void deliver(final int code, final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null || ActivityUtil.isInvalid(activity)) {
                    return;
                }
                if (code == 0) {
                    callback.onSuccess(text);
                } else {
                    callback.onFailure(code, text);
                }
            }
        });
    }
}
