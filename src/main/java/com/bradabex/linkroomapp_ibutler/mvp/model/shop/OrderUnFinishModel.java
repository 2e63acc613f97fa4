/*
 * Forwards calls for unfinished orders to ApiService: listing a page, paying from balance or
 * credit with a password, fetching payment details, cancelling and finishing. Each method returns
 * the service's Observable after composing it with a new DefaultTransformer, so callers only ever
 * receive that composed stream.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderUnFinishContract;

import io.reactivex.Observable;

public class OrderUnFinishModel implements OrderUnFinishContract.Model{
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public OrderUnFinishModel(ApiService mApiService,SPUtils spUtils) {
        this.mApiService = mApiService;
        this.mSpUtils = spUtils;
    }
    @Override
    public Observable<String> getUnfinishOrder(String uid, String token, String curPage, String pagesize) {
        // Paging values pass through as strings unchanged, with no parsing or range check here, so
        // an empty or non-numeric page reaches the service as given.
        return mApiService.getUnfinishOrder(uid,token,curPage,pagesize).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> orderPay(String uid,String token,String order_id,String password) {
        return mApiService.orderPay(uid,token,order_id,password).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> creditPay(String uid, String token, String order_id, String password) {
        // Takes the same four arguments in the same order as orderPay and differs only in which
        // ApiService method it calls.
        return mApiService.creditPay(uid,token,order_id,password).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> getOrderPay(String uid, String token, String order_id) {
        return mApiService.getOrderPay(uid,token,order_id).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> orderCancle(String uid, String token, String order_id) {
        return mApiService.orderCancel(uid,token,order_id).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> orderFinish(String uid, String token, String order_id) {
        return mApiService.orderFinish(uid,token,order_id).compose(new DefaultTransformer<>());
    }
}
