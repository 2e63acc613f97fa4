/*
 * Subscriber for requests that run without a dialog: onNext and onError go straight to the
 * ObserverCallback, and completion does nothing.
 */
package com.bradabex.linkroomapp_ibutler.common.http.subscribers;

import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands each answer and failure to the callback without showing progress; the view shows its
 * own states. It is also the Disposable the presenters return.
 */
public class NoProgressObserver<T> extends DisposableObserver<T> {
    private final ObserverCallback<T> mCallback;

    public NoProgressObserver(IBaseView view, ObserverCallback<T> callback) {
        mCallback = callback;
    }

    @Override
    public void onNext(T t) {
        mCallback.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // The stack trace is printed before the callback sees the error, so the failure is logged
        // even if the callback ignores it.
        e.printStackTrace();
        mCallback.onError(e);
    }

    /**
     * There is no progress to close, so completion needs no action; the callback only ever learns
     * of values and errors.
     */
    @Override
    public void onComplete() {
    }
}
