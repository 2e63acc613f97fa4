/*
 * Callback that receives each value of type T a subscription emits.
 */
package com.eldatia.mutualaidlibrary.http.subscribers;

public interface SubscriberOnNextListener<T>{
    void onNext(T t);
}
