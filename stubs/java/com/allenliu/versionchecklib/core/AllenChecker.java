// Stand-in for versionchecklib 1.x AllenChecker: fetches the version URL off the main thread and
// hands the body to the params' AVersionService, started with the params and the body.
package com.allenliu.versionchecklib.core;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class AllenChecker {
    static final String EXTRA_PARAMS = "version_params";
    static final String EXTRA_RESPONSE = "version_response";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private AllenChecker() {
    }

    public static void startVersionCheck(Context context, final VersionParams params) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> {
            // This stub always sends a GET and ignores the params' request method; the library
            // sends the method the params name.
            try (Response response = CLIENT.newCall(new Request.Builder().url(params.requestUrl).get().build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    Log.w("AllenChecker", "version check failed: HTTP " + response.code());
                    return;
                }
                String body = response.body().string();
                app.startService(new Intent(app, params.service)
                        .putExtra(EXTRA_PARAMS, params).putExtra(EXTRA_RESPONSE, body));
            } catch (Exception e) {
                Log.w("AllenChecker", "version check failed", e);
            }
        }, "version-check").start();
    }
}
