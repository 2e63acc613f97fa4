/*
 * Callback that receives the throwable from a failed subscription. T is unused.
 */
package com.eldatia.mutualaidlibrary.http.subscribers;

public interface SubscriberOnErrorListener<T>{
    void onError(Throwable e);
}
