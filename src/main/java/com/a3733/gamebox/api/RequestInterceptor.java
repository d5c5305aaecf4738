package com.a3733.gamebox.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hook on every request of an API; requests pass unchanged.
 */
class RequestInterceptor implements Interceptor {

    public RequestInterceptor(BaseRxApi api) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

}
