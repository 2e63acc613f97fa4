/*
 * Builder collects a layout, a gravity and a width flag, and create() turns them into a dialog
 * with the default_dialog style. setView must come before setOnClickListener and create, since
 * both use the inflated view. Each create() builds a new dialog and keeps it so the builder's
 * dismiss() can close it.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bradabex.linkroomapp_ibutler.R;

/**
 * 通用对话框: a layout shown in a dialog, optionally full width and at the bottom of the screen.
 */
public class CommonDialog extends Dialog {

    /**
     * Private, so dialogs are only made through Builder.create().
     */
    private CommonDialog(Context context) {
        super(context, R.style.default_dialog);
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private boolean mFullWidth;
        /**
         * Defaults to centred and becomes BOTTOM after fromBottom().
         */
        private int mGravity = Gravity.CENTER;
        /**
         * Last dialog built by create(); it stays null until then.
         */
        private CommonDialog mDialog;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder fullWidth() {
            mFullWidth = true;
            return this;
        }

        public Builder fromBottom() {
            mGravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setView(@LayoutRes int layoutResId) {
            // Calling this again replaces the view, and click listeners set on the old one are
            // lost.
            mView = View.inflate(mContext, layoutResId, null);
            return this;
        }

        /** Sets the click listener of a view in the layout given to setView. */
        public Builder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
            // Needs setView to have been called, and viewId must exist in that layout.
            mView.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public CommonDialog create() {
            mDialog = new CommonDialog(mContext);
            mDialog.setContentView(mView);
            Window window = mDialog.getWindow();
            window.setGravity(mGravity);
            if (mFullWidth) {
                // Only the width is forced to the screen, and the height follows the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return mDialog;
        }

        public void dismiss() {
            // Does nothing if create() was never called.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
