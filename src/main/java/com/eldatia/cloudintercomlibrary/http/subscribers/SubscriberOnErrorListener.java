/*
 * Single error callback taking the Throwable from a request.
 */
package com.eldatia.cloudintercomlibrary.http.subscribers;

public interface SubscriberOnErrorListener {
    void onError(Throwable e);
}
