package com.a3733.gamebox.api;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Turns the raw HTTP answer into an ApiResult on the io thread; a failed status gives -10001.
 */
class ResponseMapper<T> implements Function<Response<ResponseBody>, ApiResult<T>> {

    BaseRxApi api;
    Class<T> type;

    public ResponseMapper(BaseRxApi api, Class<T> type) {
        this.api = api;
        this.type = type;
    }

    @Override
    public ApiResult<T> apply(Response<ResponseBody> response) throws Exception {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            ApiResult<T> result = new ApiResult<>(api);
            result.setCode(-10001);
            return result;
        }
        return api.parseResponse(body.string(), type);
    }

}
