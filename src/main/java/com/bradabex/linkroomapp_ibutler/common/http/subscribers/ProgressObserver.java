/*
 * Ties a modal loading dialog to one request. The dialog opens when the subscription starts and
 * closes on error or completion, and cancelling it disposes the upstream. The dialog is built from
 * the Context passed in, so that Context must be able to show a window for as long as the request
 * runs.
 */
package com.bradabex.linkroomapp_ibutler.common.http.subscribers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.http.progress.ProgressCancelListener;

import io.reactivex.observers.DisposableObserver;

/**
 * Shows the loading dialog while the request runs and hands the answer to the callback.
 * Cancelling the dialog disposes the request.
 */
public class ProgressObserver<T> extends DisposableObserver<T> implements ProgressCancelListener {
    private final ObserverCallback<T> mCallback;
    private final Dialog mDialog;

    public ProgressObserver(Context context, ObserverCallback<T> callback) {
        mCallback = callback;
        mDialog = new Dialog(context, R.style.default_dialog);
        mDialog.setContentView(R.layout.dialog_loading);
        // Touches outside the dialog are ignored, so only the back key cancels it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Disposing stops delivery, so after a cancel neither onComplete nor onError runs;
                // the dialog has already been closed by the cancel itself.
                onCancelProgress();
            }
        });
    }

    @Override
    protected void onStart() {
        // DisposableObserver calls onStart from onSubscribe, which runs on the subscribing thread
        // rather than the observeOn thread, so subscribe from the main thread or the dialog cannot
        // show.
        mDialog.show();
    }

    @Override
    public void onNext(T t) {
        // The dialog stays open after a value; only onComplete or onError closes it.
        mCallback.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is closed before the callback runs, so the callback can show its own error UI
        // over a clear screen.
        mDialog.dismiss();
        mCallback.onError(e);
    }

    @Override
    public void onComplete() {
        mDialog.dismiss();
    }

    @Override
    public void onCancelProgress() {
        dispose();
    }
}
