/*
 * Generic callback that receives either a typed success result or a failure.
 */
package com.bradabex.linkroomapp_ibutler.common.http.subscribers;

public interface CallBack<T> {
    void onSuccess(T t);
    void onError(Throwable e);
}
