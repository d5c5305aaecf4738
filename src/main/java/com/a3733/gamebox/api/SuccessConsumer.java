/*
 * Delivers each mapped ApiResult to BaseRxApi.handleResult on the main thread, with the activity
 * and callback captured at subscribe time.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import io.reactivex.functions.Consumer;

class SuccessConsumer<T> implements Consumer<ApiResult<T>> {

    BaseRxApi api;
    Activity activity;
    ResultCallback callback;

    public SuccessConsumer(BaseRxApi api, Activity activity, ResultCallback callback) {
        this.api = api;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void accept(ApiResult<T> apiResult) {
        api.handleResult(apiResult, activity, callback);
    }

}
