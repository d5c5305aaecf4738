/*
 * Adds the Retrofit/OkHttp transport to BaseApi. init builds an OkHttpClient with 8-second
 * timeouts and a RequestInterceptor, then gets a Retrofit instance from the subclass's
 * createRetrofit and creates ApiService from it, so init must run before any request. request
 * builds form posts that add the user token, can wrap all parameters into one encrypted field, and
 * drop null values. subscribeAndBind runs the call on the IO scheduler and maps the response
 * through ResponseMapper into an ApiResult. It can bind the stream to the activity lifecycle, and
 * it delivers results to SuccessConsumer or ErrorConsumer on the main thread.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.luhaoming.libraries.util.GsonUtil;

import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.manager.UserManager;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class BaseRxApi extends BaseApi {

    protected OkHttpClient client;
    protected ApiService service;
    /**
     * Cached by init for commonParams; null until init runs.
     */
    private String packageName;
    private String rawChannel;

    /**
     * Called once from createService with the client built in init. The Retrofit returned must be
     * able to create ApiService calls returning Observable<Response<ResponseBody>>.
     */
    protected abstract Retrofit createRetrofit(OkHttpClient client, String baseUrl);

    private void createService(String baseUrl) {
        Retrofit retrofit = createRetrofit(client, baseUrl);
        service = retrofit.create(ApiService.class);
    }

    /**
     * Adds the token to the caller's own map. When encrypt is set, the non-null parameters are
     * serialized to JSON and encrypted, and the form carries only code=2 and data=ciphertext, the
     * same shape parseResponse decrypts. A null token is removed by filterEmptyParams.
     */
    protected Observable<Response<ResponseBody>> request(String path, LinkedHashMap<String, String> maps) {
        maps.put("token", UserManager.getInstance().getToken());
        LinkedHashMap<String, String> param = maps;
        if (encrypt) {
            String strData = encrypt(GsonUtil.getGson().toJson(filterEmptyParams(maps)));
            LinkedHashMap<String, String> data = new LinkedHashMap<>();
            data.put("code", "2");
            data.put("data", strData);
            param = data;
        }
        return service.postForm(path, filterEmptyParams(param));
    }

    /**
     * Same as request, except the encrypt argument is used in place of the encrypt field for this
     * one call.
     */
    protected Observable<Response<ResponseBody>> requestWithEncrypt(String path, LinkedHashMap<String, String> maps, boolean encrypt) {
        maps.put("token", UserManager.getInstance().getToken());
        LinkedHashMap<String, String> param = maps;
        if (encrypt) {
            String strData = encrypt(GsonUtil.getGson().toJson(filterEmptyParams(maps)));
            LinkedHashMap<String, String> data = new LinkedHashMap<>();
            data.put("code", "2");
            data.put("data", strData);
            param = data;
        }
        return service.postForm(path, filterEmptyParams(param));
    }

    /**
     * Device and app fields in a fixed insertion order; raw_channel is added only when non-empty.
     * Other values may be null and are removed by filterEmptyParams. request does not add these,
     * so callers must merge them in themselves, and versionCode and packageName are only filled
     * after init.
     */
    protected LinkedHashMap<String, String> commonParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("versionCode", String.valueOf(versionCode));
        params.put("channel", ChannelManager.getInstance().getChannel());
        params.put("uuid", AppSettings.getInstance().getUuid());
        params.put("model", Build.MODEL);
        params.put("from", "6");
        params.put("packageName", packageName);
        params.put("mac", AppSettings.getInstance().getMacAddress());
        if (!TextUtils.isEmpty(rawChannel)) {
            params.put("raw_channel", rawChannel);
        }
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        params.put("serial", Build.SERIAL);
        params.put("imei", AppSettings.getInstance().getImei());
        params.put("android_id", AppSettings.getInstance().getAndroidId());
        return params;
    }

    /**
     * Returns a new map in the same order. It drops null or empty keys and null values but keeps
     * empty-string values, so {"a":null,"b":"","":"x"} becomes {"b":""}.
     */
    protected LinkedHashMap<String, String> filterEmptyParams(LinkedHashMap<String, String> maps) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        for (String key : maps.keySet()) {
            String value = maps.get(key);
            if (!TextUtils.isEmpty(key) && value != null) {
                params.put(key, value);
            }
        }
        return params;
    }


    /**
     * Binds to the activity lifecycle by default.
     */
    protected <T> void subscribe(final Activity activity, final ResultCallback<T> callback, Class<T> type, Observable<Response<ResponseBody>> observable) {
        subscribeAndBind(activity, callback, type, observable, true);
    }

    protected <T> void subscribeAndBind(final Activity activity, final ResultCallback<T> callback, Class<T> type, Observable<Response<ResponseBody>> observable, boolean bind) {
        // subscribeOn puts the network call and ResponseMapper's parsing on the IO scheduler, off
        // the main thread.
        Observable<ApiResult<T>> mapped = observable.subscribeOn(Schedulers.io())
                .map(new ResponseMapper<>(this, type));

        // Only an RxAppCompatActivity can bind. Binding ends the stream at DESTROY so no callback
        // fires afterwards; with any other activity, or with bind false, delivery happens
        // regardless.
        if (bind && activity != null && activity instanceof RxAppCompatActivity) {
            mapped = mapped.compose(((RxAppCompatActivity) activity).bindUntilEvent(ActivityEvent.DESTROY));
        }

        // Both consumers run on the main thread, so ResultCallback methods, toasts and dialogs in
        // handleError run there.
        mapped.observeOn(AndroidSchedulers.mainThread()).subscribe(new SuccessConsumer<>(this, activity, callback), new ErrorConsumer<>(this, activity, callback));
    }

    @Override
    public void init(Context context, String baseUrl) {
        super.init(context, baseUrl);
        packageName = context.getPackageName();
        rawChannel = ChannelManager.getInstance().getRawChannel(context);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write are each capped at 8 seconds. A timeout exception's class name
        // contains "timeout", so handleThrowable maps it to -10002.
        builder.connectTimeout(8, TimeUnit.SECONDS).readTimeout(8, TimeUnit.SECONDS).writeTimeout(8, TimeUnit.SECONDS);

        builder.addInterceptor(new RequestInterceptor(this));

        client = builder.build();

        // Runs last because createRetrofit receives the client built just above.
        createService(baseUrl);
    }

}
