/*
 * Requests a page of orders through ApiService.getCancelOrder using the caller's credentials and
 * paging values.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderCancelContract;

import io.reactivex.Observable;

public class OrderCancelModel implements OrderCancelContract.Model {

    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public OrderCancelModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> getCancelOrder(String uid, String token, String curPage, String pagesize) {
        // Paging goes as curPage then pagesize; both are strings forwarded as received, and each
        // call composes a fresh DefaultTransformer.
        return mApiService.getCancelOrder(uid, token, curPage, pagesize).compose(new DefaultTransformer<String>());
    }
}
