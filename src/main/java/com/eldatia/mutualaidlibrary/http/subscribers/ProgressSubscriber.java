/*
 * Ties a loading dialog to one subscription: onStart shows it, and onError and onCompleted dismiss
 * it. Cancelling it with back unsubscribes, which stops further delivery to this subscriber. The
 * dialog is built in the constructor, so the context passed in must be able to host a dialog.
 */
package com.eldatia.mutualaidlibrary.http.subscribers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.R;
import com.eldatia.mutualaidlibrary.http.progress.ProgressCancelListener;
import com.eldatia.mutualaidlibrary.ui.base.ISwitchViewState;

/**
 * Shows the loading dialog while the request runs; cancelling the dialog unsubscribes.
 */
public class ProgressSubscriber<T> extends NoProgressSubscriber<T> implements ProgressCancelListener {
    private final Dialog mDialog;

    public ProgressSubscriber(Context context, ISwitchViewState switchViewState,
                              SubscriberOnNextListener<T> onNext, SubscriberOnErrorListener onError) {
        super(context, switchViewState, onNext, onError);
        mDialog = new Dialog(context, R.style.default_dialog);
        mDialog.setContentView(R.layout.dialog_loading);
        // Touches outside do not cancel the dialog; only back does, and that ends the request
        // through onCancelProgress.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onCancelProgress();
            }
        });
    }

    @Override
    public void onStart() {
        mDialog.show();
    }

    @Override
    public void onError(Throwable e) {
        // The dialog closes first, then the error takes NoProgressSubscriber's path.
        mDialog.dismiss();
        super.onError(e);
    }

    @Override
    public void onCompleted() {
        mDialog.dismiss();
    }

    @Override
    public void onCancelProgress() {
        unsubscribe();
    }
}
