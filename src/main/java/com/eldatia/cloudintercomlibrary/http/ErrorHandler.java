/*
 * handleError is called from ProgressObserver.onError with the library's account-replaced
 * listener. It acts only on ApiException.
 */
package com.eldatia.cloudintercomlibrary.http;

import android.content.Context;
import android.widget.Toast;

import com.eldatia.cloudintercomlibrary.CloudIntercomLibrary;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.http.ApiException;

public class ErrorHandler {

    //网络请求后,在回调中统一处理错误: 提示服务器消息, token 失效时清空并通知
    public static void handleError(Throwable e, Context context, CloudIntercomLibrary.OnAccountReplacedListener listener) {
        if (e instanceof ApiException) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            // Result code comes from the exception; -1 is used when the server code was not
            // numeric.
            switch (((ApiException) e).getResultCode()) {
                case 401:
                case 422:
                    // Codes 401 and 422 wipe the whole store before the listener is told.
                    SharedPreferencesUtils.clear();
                    if (listener != null) {
                        listener.onAccountReplaced();
                    }
                    break;
            }
        }
    }
}
