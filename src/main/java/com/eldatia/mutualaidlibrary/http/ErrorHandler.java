/*
 * Provides one place to handle failed network calls. An ApiException's message is shown as a
 * toast, and its result code then decides between the error view and a session reset. Every other
 * throwable, including timeouts, refused connections and unresolved hosts, only switches the
 * screen to its error view.
 */
package com.eldatia.mutualaidlibrary.http;

import android.content.Context;
import android.widget.Toast;

import com.eldatia.mutualaidlibrary.MutualAidLibrary;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.ui.base.ISwitchViewState;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ErrorHandler {

    //网络请求或网络请求后,在回调中统一处理错误
    public static void handleError(Throwable e, Context context,
                                   final ISwitchViewState iSwitchViewState,
                                   MutualAidLibrary.OnAccountReplacedListener listener) {

        if (e instanceof ApiException) {
            Toast.makeText(context, ((ApiException) e).getMessage(), Toast.LENGTH_SHORT).show();
            // Result codes other than 500, 401 and 422 produce only the toast.
            switch (((ApiException) e).getResultCode()) {
                case 500:
                    iSwitchViewState.showErrorView();
                    break;
                case 401:
                    // Codes 401 and 422 take identical steps. Stored preferences are cleared
                    // before the listener runs, so the listener already sees an empty store. The
                    // listener may be null.
                    SharedPreferencesUtils.clear();
                    if (listener != null) {
                        listener.onAccountReplaced();
                    }
                    break;
                case 422:
                    SharedPreferencesUtils.clear();
                    if (listener != null) {
                        listener.onAccountReplaced();
                    }
                    break;
            }

        } else if (e instanceof SocketTimeoutException) {
            // iSwitchViewState must be non-null here and for code 500. The three exception types
            // are told apart, yet each leads to the same call.
            iSwitchViewState.showErrorView();
        } else if (e instanceof ConnectException) {
            iSwitchViewState.showErrorView();
        } else if (e instanceof UnknownHostException) {
            iSwitchViewState.showErrorView();
        } else {
            iSwitchViewState.showErrorView();
        }

    }

}
