/*
 * Adapts RxJava's Subscriber to two optional callbacks. Values go to the next-listener as they
 * arrive. Errors first pass through ErrorHandler, with the context, the view-state switcher and
 * the account-replaced listener, before the error-listener sees them. Completion does nothing
 * here; ProgressSubscriber overrides it and onError to close its dialog.
 */
package com.eldatia.mutualaidlibrary.http.subscribers;

import android.content.Context;

import com.eldatia.mutualaidlibrary.MutualAidLibrary;
import com.eldatia.mutualaidlibrary.http.ErrorHandler;
import com.eldatia.mutualaidlibrary.ui.base.ISwitchViewState;

import rx.Subscriber;

/**
 * Hands each answer to the next-listener; a failure goes through ErrorHandler, then to the
 * error-listener. Shows no progress.
 */
public class NoProgressSubscriber<T> extends Subscriber<T> {
    protected final Context mContext;
    private final ISwitchViewState mSwitchViewState;
    private final SubscriberOnNextListener<T> mOnNext;
    private final SubscriberOnErrorListener mOnError;

    public NoProgressSubscriber(Context context, ISwitchViewState switchViewState,
                                SubscriberOnNextListener<T> onNext, SubscriberOnErrorListener onError) {
        mContext = context;
        mSwitchViewState = switchViewState;
        mOnNext = onNext;
        mOnError = onError;
    }

    @Override
    public void onNext(T t) {
        // Either listener may be null, and a null one is skipped.
        if (mOnNext != null) {
            mOnNext.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The shared handling runs before the caller's listener, so the listener always sees the
        // error second.
        ErrorHandler.handleError(e, mContext, mSwitchViewState,
                MutualAidLibrary.getInstance().getOnAccountReplacedListener());
        if (mOnError != null) {
            mOnError.onError(e);
        }
    }

    @Override
    public void onCompleted() {
    }
}
