/*
 * Applied with compose to a service call. The request runs on the io thread, the HttpResult is
 * unwrapped, and results arrive on the Android main thread.
 */
package com.eldatia.cloudintercomlibrary.http.transformer;

import com.eldatia.cloudintercomlibrary.entity.HttpResult;
import com.eldatia.mutualaidlibrary.http.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 在 io 线程请求, 主线程回调; code 为 "200" 时取出 data, 否则抛出带 code 的 ApiException
 */
public class DefaultTransformer<T> implements ObservableTransformer<HttpResult<T>, T> {
    @Override
    public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .map(new Function<HttpResult<T>, T>() {
                    @Override
                    public T apply(HttpResult<T> result) {
                        // Success is the exact string "200"; "0200" or an integer-like field with
                        // another text fails.
                        if (!"200".equals(result.code)) {
                            int code;
                            try {
                                code = Integer.parseInt(result.code);
                            } catch (NumberFormatException e) {
                                // A null or non-numeric code becomes -1, for example "abc" gives
                                // -1.
                                code = -1;
                            }
                            // Thrown inside map, so it reaches the subscriber's onError and from
                            // there ErrorHandler.
                            throw new ApiException(code, result.message);
                        }
                        return result.data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
