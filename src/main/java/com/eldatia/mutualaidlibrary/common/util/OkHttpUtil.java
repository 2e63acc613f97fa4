/*
 * Builds a new OkHttp client with 15-second connect and read timeouts. Its interceptor reads the
 * saved token from SharedPreferencesUtils on every request, so a token saved or removed later
 * applies to the next call without rebuilding the client.
 */
package com.eldatia.mutualaidlibrary.common.util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 每个请求的 "token" 头带上登录时保存的 token.
 */
public class OkHttpUtil {

    public static OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        // SharedPreferencesUtils.init must have run before any request goes out,
                        // because this read goes through its handle.
                        String token = SharedPreferencesUtils.getString("token");
                        // Without a saved token the request goes out unchanged.
                        if (token != null) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    }
                })
                .build();
    }
}
