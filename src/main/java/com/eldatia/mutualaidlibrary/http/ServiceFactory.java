/*
 * Builds Retrofit service proxies that all share one OkHttp client. Each factory method binds to
 * one of two base URLs. Both base URLs come from system properties with built-in defaults.
 */
package com.eldatia.mutualaidlibrary.http;

import com.eldatia.mutualaidlibrary.common.util.OkHttpUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {

    /**
     * Read only once, during class initialisation, so a later System.setProperty has no effect.
     * Retrofit requires that a base URL end with a slash.
     */
    private static String SERVER_URL = System.getProperty("mutualaid.server_url", "http://203.0.113.10:8084/");
    private static String LOGIN_URL = System.getProperty("mutualaid.login_url", "https://login.service.example/cloud_radio/");

    private static OkHttpClient sClient = OkHttpUtil.getOkHttpClient();

    public static <T> T createUserService(final Class<T> serviceClazz) {

        // A new Retrofit is built on every call, with Gson for JSON bodies and the RxJava adapter
        // so Observable return types are allowed. Callers should keep the returned proxy instead
        // of recreating it.
        Retrofit build = new Retrofit.Builder()
                .client(sClient)
                .baseUrl(SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        return build.create(serviceClazz);
    }

    public static <T> T createLoginAndLogoutUserService(final Class<T> serviceClazz) {

        Retrofit build = new Retrofit.Builder()
                .client(sClient)
                .baseUrl(LOGIN_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        return build.create(serviceClazz);
    }
}
