package com.lanrotix.jojo.network;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.util.PreferenceHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Holds the Retrofit service. The base URL is the string resource base_url; the login token travels
 * in the authorization header: sent from the preference of that name, saved when the server answers one.
 */
public class NetApi {
    private static NetApi instance;
    public ApiService service;

    private NetApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    String token = PreferenceHelper.getString("authorization", "");
                    if (!token.isEmpty()) {
                        builder.header("authorization", token);
                    }
                    Response response = chain.proceed(builder.build());
                    if (response.header("authorization") != null) {
                        PreferenceHelper.putString("authorization", response.header("authorization"));
                    }
                    if (response.header("RefreshToken") != null) {
                        PreferenceHelper.putString("RefreshToken", response.header("RefreshToken"));
                    }
                    return response;
                })
                .build();
        service = new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(new FastJsonConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized NetApi getInstance() {
        if (instance == null) {
            instance = new NetApi();
        }
        return instance;
    }

    /**
     * Replies are JSON read with fastjson into the declared type; request bodies are built by the callers.
     */
    private static class FastJsonConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return (Converter<ResponseBody, Object>) body -> {
                try {
                    return JSON.parseObject(body.string(), type);
                } finally {
                    body.close();
                }
            };
        }
    }
}
