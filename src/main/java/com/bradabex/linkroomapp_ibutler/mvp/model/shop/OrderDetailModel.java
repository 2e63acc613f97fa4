/*
 * Reads an order's status history and details and requests its cancellation, each through
 * ApiService with the caller's uid and token. Results are composed with a per-call
 * DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailContract;

import io.reactivex.Observable;

public class OrderDetailModel implements OrderDetailContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public OrderDetailModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> getOrderStatus(String uid, String token, String pagesize, String curPage, String orderId) {
        // Unlike most paged calls in these models, pagesize comes before curPage here, and orderId
        // is last.
        return mApiService.getOrderStatus(uid, token, pagesize, curPage, orderId).compose(new DefaultTransformer<String>());
    }


    @Override
    public Observable<String> getOrderDetail(String uid, String token, String orderId) {
        // Fetches a single order by id; an empty id is not rejected before the request is built.
        return mApiService.getOrderDetail(uid, token, orderId).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> orderCancel(String uid, String token, String orderId) {
        // Sends the cancel request for orderId; nothing stops it being repeated for an order
        // already cancelled.
        return mApiService.orderCancel(uid, token, orderId).compose(new DefaultTransformer<String>());
    }
}
