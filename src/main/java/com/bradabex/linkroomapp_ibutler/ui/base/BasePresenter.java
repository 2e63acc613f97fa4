/*
 * Holds the model and view handed to the constructor and, when the view is an Activity or a
 * support Fragment, that Activity as mContext for subclasses.
 */
package com.bradabex.linkroomapp_ibutler.ui.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Presenter base: holds the model and the view. mContext is the view's Activity (a fragment's
 * getActivity()), because presenters cast it to Activity.
 */
public class BasePresenter<M, V> {
    protected M mModel;
    protected V mView;
    protected Context mContext;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mView = rootView;
        // Any other view type leaves mContext null, and a fragment that is not yet attached also
        // gives null from getActivity().
        if (rootView instanceof Activity) {
            mContext = (Activity) rootView;
        } else if (rootView instanceof Fragment) {
            mContext = ((Fragment) rootView).getActivity();
        }
    }
}
