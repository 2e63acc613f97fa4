/*
 * Single result callback receiving one value of type T.
 */
package com.eldatia.cloudintercomlibrary.http.subscribers;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
