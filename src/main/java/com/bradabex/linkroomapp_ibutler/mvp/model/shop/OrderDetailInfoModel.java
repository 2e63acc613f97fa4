/*
 * Covers the calls made from an order's detail view: two payment requests, a payment query and a
 * finish request, each keyed by an orderId. Every method forwards its arguments unchanged to the
 * matching ApiService call and composes the result with a new DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailInfoContract;

import io.reactivex.Observable;

public class OrderDetailInfoModel implements OrderDetailInfoContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public OrderDetailInfoModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> orderPay(String uid, String token, String orderId, String password) {
        // The password travels with the order id in this one request and is not kept by the model.
        return mApiService.orderPay(uid, token, orderId, password).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> creditPay(String uid, String token, String orderId, String password) {
        // Takes the same four arguments as orderPay but sends them to ApiService.creditPay
        // instead.
        return mApiService.creditPay(uid, token, orderId, password).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> getOrderPay(String uid, String token, String orderId) {
        // Needs no password.
        return mApiService.getOrderPay(uid, token, orderId).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> orderFinish(String uid, String token, String orderId) {
        // Only the credentials and order id are sent; a repeated call for the same order is not
        // blocked here.
        return mApiService.orderFinish(uid, token, orderId).compose(new DefaultTransformer<String>());
    }
}
