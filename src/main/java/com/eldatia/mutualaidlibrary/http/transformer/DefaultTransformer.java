/*
 * Turns a stream of HttpResult replies into a stream of their data. The request is subscribed on
 * the io scheduler, and every reply is checked for the code "200". Results are observed on the
 * Android main thread, so subscribers can touch views.
 */
package com.eldatia.mutualaidlibrary.http.transformer;

import com.eldatia.mutualaidlibrary.common.entity.HttpResult;
import com.eldatia.mutualaidlibrary.http.ApiException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Runs the request on the io scheduler, unwraps data from the HttpResult (any code but "200"
 * becomes an ApiException) and delivers on the main thread.
 */
public class DefaultTransformer<T> implements Observable.Transformer<HttpResult<T>, T> {
    @Override
    public Observable<T> call(Observable<HttpResult<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .map(new Func1<HttpResult<T>, T>() {
                    @Override
                    public T call(HttpResult<T> result) {
                        // A code that is not a number, or is null, becomes -1: "401" gives
                        // ApiException(401, message), while "ok" gives -1. Throwing inside map
                        // ends the stream through onError.
                        if (!"200".equals(result.code)) {
                            int code;
                            try {
                                code = Integer.parseInt(result.code);
                            } catch (NumberFormatException e) {
                                code = -1;
                            }
                            throw new ApiException(code, result.message);
                        }
                        return result.data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
