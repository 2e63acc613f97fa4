/*
 * Result and error callbacks that ProgressObserver forwards to its caller.
 */
package com.eldatia.cloudintercomlibrary.http.subscribers;

public interface ObserverCallback<T> {
    void onNext(T t);

    void onError(Throwable e);
}
