package com.eldatia.cloudintercomlibrary.http;

import com.eldatia.cloudintercomlibrary.BuildConfig;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {

    //每个请求在 "token" 头里带上登录时保存的 token
    private static OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                String token = SharedPreferencesUtils.getString("token");
                Request request = chain.request();
                if (token != null) {
                    request = request.newBuilder().header("token", token).build();
                }
                return chain.proceed(request);
            })
            .build();

    public static <T> T createUserService(final Class<T> serviceClazz) {
        Retrofit build = new Retrofit.Builder()
                .client(sClient)
                .baseUrl(BuildConfig.APP_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return build.create(serviceClazz);
    }
}
