/*
 * Builds Retrofit services on the shared OkHttpClient, with a Gson converter and the RxJava2
 * adapter so service methods can return Observables.
 */
package com.eldatia.cloudintercomlibrary.http;

import com.eldatia.cloudintercomlibrary.BuildConfig;
import com.eldatia.mutualaidlibrary.common.util.OkHttpUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {

    /**
     * One client, from OkHttpUtil, is reused by every service built here.
     */
    private static OkHttpClient sClient = OkHttpUtil.getOkHttpClient();

    public static <T> T createUserService(final Class<T> serviceClazz) {
        // A new Retrofit is built on each call, with its base URL from BuildConfig.APP_URL.
        Retrofit build = new Retrofit.Builder()
                .client(sClient)
                .baseUrl(BuildConfig.APP_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return build.create(serviceClazz);
    }
}
