/*
 * Adds nothing to ProgressSubscriber: it passes the same four arguments up, so it shows the
 * loading dialog and handles errors the same way.
 */
package com.eldatia.mutualaidlibrary.http.subscribers;

import android.content.Context;

import com.eldatia.mutualaidlibrary.ui.base.ISwitchViewState;

/**
 * The loading-dialog subscriber for page loads.
 */
public class HttpProgressSubscriber<T> extends ProgressSubscriber<T> {

    public HttpProgressSubscriber(Context context, ISwitchViewState switchViewState,
                                  SubscriberOnNextListener<T> onNext, SubscriberOnErrorListener onError) {
        super(context, switchViewState, onNext, onError);
    }
}
