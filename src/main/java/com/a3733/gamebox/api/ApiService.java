package com.a3733.gamebox.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit service: a form POST and a body POST to a relative or absolute URL, answered raw.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> postForm(@Url String url, @FieldMap Map<String, String> params);

    @POST
    Observable<Response<ResponseBody>> postBody(@Url String url, @Body RequestBody body);

}
