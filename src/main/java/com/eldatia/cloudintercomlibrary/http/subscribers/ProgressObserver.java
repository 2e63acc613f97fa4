/*
 * An observer that shows a loading dialog from subscription until complete or error. It forwards
 * results to an ObserverCallback and passes errors through ErrorHandler first. Cancelling the
 * dialog disposes the subscription.
 */
package com.eldatia.cloudintercomlibrary.http.subscribers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.eldatia.cloudintercomlibrary.CloudIntercomLibrary;
import com.eldatia.cloudintercomlibrary.R;
import com.eldatia.cloudintercomlibrary.http.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

/**
 * 请求期间显示加载框, 结果交给回调; 取消加载框即取消请求
 */
public class ProgressObserver<T> extends DisposableObserver<T> {

    private Context mContext;
    private ObserverCallback<T> mCallback;
    private Dialog mDialog;

    public ProgressObserver(Context context, ObserverCallback<T> callback) {
        mContext = context;
        mCallback = callback;
        mDialog = new Dialog(context, R.style.default_dialog);
        mDialog.setContentView(R.layout.dialog_loading);
        // Touching outside does not close the dialog, but a back-key cancel still reaches
        // onCancel.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // After disposal no further onNext, onError or onComplete is delivered.
                dispose();
            }
        });
    }

    @Override
    protected void onStart() {
        // Runs when the subscription starts, so the dialog shows before the request answers.
        mDialog.show();
    }

    @Override
    public void onNext(T t) {
        // The dialog stays up until onComplete.
        mCallback.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        mDialog.dismiss();
        // The error toast and any token handling run before the caller's onError.
        ErrorHandler.handleError(e, mContext, CloudIntercomLibrary.getInstance().getOnAccountReplacedListener());
        mCallback.onError(e);
    }

    @Override
    public void onComplete() {
        mDialog.dismiss();
    }
}
