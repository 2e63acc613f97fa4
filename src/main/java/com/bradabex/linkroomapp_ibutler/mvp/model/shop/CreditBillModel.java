/*
 * Requests a page of credit bills filtered by a status string through ApiService.getCreditbill.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditBillContract;

import io.reactivex.Observable;

public class CreditBillModel implements CreditBillContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public CreditBillModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> getCreditbill(String uid, String token, String status, String curPage, String pagesize) {
        // Here the order is curPage before pagesize, unlike some other list calls in these models,
        // so swapping them at a call site would request the wrong page. Each call gets a fresh
        // DefaultTransformer.
        return mApiService.getCreditbill(uid, token, status, curPage, pagesize).compose(new DefaultTransformer<String>());
    }

}
