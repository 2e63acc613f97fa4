/*
 * Requests a page of orders through ApiService.getFinishOrder using the caller's credentials and
 * paging values.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderFinishContract;

import io.reactivex.Observable;

public class OrderFinishModel implements OrderFinishContract.Model {

    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public OrderFinishModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> getFinishOrder(String uid, String token, String curPage, String pagesize) {
        // Arguments go as uid, token, curPage, pagesize, all strings unchanged, with a fresh
        // DefaultTransformer applied through compose.
        return mApiService.getFinishOrder(uid, token, curPage, pagesize).compose(new DefaultTransformer<String>());
    }
}
