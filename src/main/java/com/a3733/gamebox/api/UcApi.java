/*
 * Singleton that fetches one game data set. It posts the JSON built by ApiParams.buildRequest for
 * the given request type to a fixed absolute endpoint, bypassing request, so no token, form
 * parameters or encryption are added. The response is parsed into BeanUcGame and delivered through
 * subscribe.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import com.a3733.gamebox.manager.ApiParams;
import com.a3733.gamebox.bean.uc.BeanUcGame;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class UcApi extends BaseRxApi {

    private static final UcApi INSTANCE = new UcApi();

    private UcApi() {
    }

    public static UcApi getInstance() {
        return INSTANCE;
    }

    @Override
    protected Retrofit createRetrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public void getUcGame(Activity activity, int requestType, ResultCallback<BeanUcGame> callback) {

        // The body is sent as application/json; the absolute URL below is used in place of the
        // base URL.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), ApiParams.getInstance().buildRequest(requestType).toString());
        subscribe(activity, callback, BeanUcGame.class, service.postBody("http://interface.9game.cn/datasync/getdata", body));

    }

}
