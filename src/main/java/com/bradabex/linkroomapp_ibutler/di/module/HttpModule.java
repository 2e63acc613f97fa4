/*
 * Dagger module that builds one shared OkHttpClient, two Retrofit service interfaces on top of it,
 * and a Gson instance. Both services go through the same client, so the token-header interceptor
 * applies to every request either of them makes.
 */
package com.bradabex.linkroomapp_ibutler.di.module;

import com.bradabex.linkroomapp_ibutler.common.BuildConfig;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.WekerApiService;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 提供网络请求: the app API (uid and token travel as parameters) and the cloud_radio API, which
 * reads the logged-in user's token from the "token" header.
 */
@dagger.Module
public class HttpModule {

    public HttpModule() {
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        // The 15-second connect and read timeouts apply to every call of both services, since they
        // share this client.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    // The token is read on each request, so a token saved after login is used
                    // without rebuilding the client. When none is stored, the request goes out
                    // unchanged. header() replaces any existing token header rather than adding a
                    // second one.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String token = SharedPreferencesUtils.getString("token");
                        Request request = chain.request();
                        if (token != null) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    public ApiService provideApiService(OkHttpClient client) {
        return createRetrofit(client, BuildConfig.BASE_URL).create(ApiService.class);
    }

    @Provides
    @Singleton
    public WekerApiService provideWekerApiService(OkHttpClient client) {
        // Uses the same client and converters as provideApiService. Only the base URL differs, and
        // it comes from the other BuildConfig's APP_URL.
        return createRetrofit(client, com.eldatia.cloudintercomlibrary.BuildConfig.APP_URL).create(WekerApiService.class);
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    /**
     * Scalars is registered before Gson, and Retrofit uses the first converter that accepts a
     * type. String and primitive bodies therefore stay plain text, while other types go through
     * Gson. The RxJava2 adapter lets service methods return RxJava 2 types.
     */
    private Retrofit createRetrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
