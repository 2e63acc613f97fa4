/*
 * Generic callback with one method for a delivered value and one for a failure.
 */
package com.bradabex.linkroomapp_ibutler.common.http.subscribers;

public interface ObserverCallback<T> {
    void onNext(T t);
    void onError(Throwable e);
}
