/*
 * Hands RxJava 2 results to listener callbacks without showing progress: values go to whichever
 * listener style was given to the constructor, and every error first goes through the shared
 * ErrorHandler.
 */
package com.eldatia.cloudintercomlibrary.http.subscribers;

import android.content.Context;

import com.eldatia.cloudintercomlibrary.CloudIntercomLibrary;
import com.eldatia.cloudintercomlibrary.http.ErrorHandler;

import io.reactivex.observers.ResourceObserver;

public class NoProgressSubscriber<T> extends ResourceObserver<T> {

	private Context mContext;
	private SubscriberOnNextListener mSubscriberOnNextListener;
	private SubscriberOnErrorListener mSubscriberOnErrorListener;
	private ObserverCallback mCallback;

	/**
	 * Listener-pair form; mCallback stays null, so only these two listeners are used.
	 */
	public NoProgressSubscriber(SubscriberOnNextListener subscriberOnNextListener, SubscriberOnErrorListener subscriberOnErrorListener, Context context) {
		mSubscriberOnNextListener = subscriberOnNextListener;
		mSubscriberOnErrorListener = subscriberOnErrorListener;
		mContext = context;
	}

	/**
	 * Single-callback form; the separate next and error listeners stay null.
	 */
	public NoProgressSubscriber(Context context, ObserverCallback callback) {
		mCallback = callback;
		mContext = context;
	}

	@Override
	public void onComplete() {

	}

	/**
	 * 将onNext方法中的返回结果交给Activity或Fragment自己处理
	 *
	 * @param t 创建Subscriber时的泛型类型
	 */
	@Override
	public void onNext(T t) {
		// The two checks are independent, so a missing listener drops the value instead of
		// failing.
		if (mSubscriberOnNextListener != null) {
			mSubscriberOnNextListener.onNext(t);
		}

		if (mCallback != null) {
			mCallback.onNext(t);
		}
	}

	/**
	 * @param e 对Error进行统一处理
	 */
	@Override
	public void onError(Throwable e) {
		// Runs before any caller listener, using the library singleton's account-replaced
		// listener, so central error handling happens even when no listener is set.
		ErrorHandler.handleError(e, mContext, CloudIntercomLibrary.getInstance().getOnAccountReplacedListener());
		if (mSubscriberOnErrorListener != null) {
			mSubscriberOnErrorListener.onError(e);
		}
		if (mCallback != null)
			mCallback.onError(e);
	}
}
