/*
 * Bridges RxJava error events to BaseRxApi.handleThrowable, keeping the activity and callback
 * captured by subscribeAndBind so errors reach the same callback as successes.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import io.reactivex.functions.Consumer;

class ErrorConsumer<T> implements Consumer<Throwable> {

    BaseRxApi api;
    Activity activity;
    ResultCallback callback;

    public ErrorConsumer(BaseRxApi api, Activity activity, ResultCallback callback) {
        this.api = api;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        api.handleThrowable(throwable, activity, callback);
    }

}
