/*
 * Fetches the two account figures an order screen needs, credit and balance, each through its own
 * ApiService call with only the uid and token.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderContract;

import io.reactivex.Observable;

public class OrderModel implements OrderContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public OrderModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> getCredit(String uid, String token) {
        // Takes just the credentials; the result stream is wrapped in a new DefaultTransformer per
        // call.
        return mApiService.getCredit(uid, token).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> getBalance(String uid, String token) {
        // Uses the same ApiService.getBalance endpoint as the credit models, so changes to that
        // endpoint affect all of them.
        return mApiService.getBalance(uid, token).compose(new DefaultTransformer<String>());
    }
}
