/*
 * Requests a page of credit bills for a status value through ApiService.getCreditbill, wrapping
 * the result in a new DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditUnReadyContract;

import io.reactivex.Observable;

public class CreditUnReadyModel implements CreditUnReadyContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public CreditUnReadyModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }


    @Override
    public Observable<String> getCreditbill(String uid, String token, String status, String curPage, String pagesize) {
        // All five strings are passed in the order uid, token, status, curPage, pagesize; nothing
        // is defaulted when one is empty.
        return mApiService.getCreditbill(uid, token, status, curPage, pagesize).compose(new DefaultTransformer<String>());
    }
}
