/*
 * Requests a page of credit bills for a given status through ApiService.getCreditbill and returns
 * the composed stream.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditReadyContract;

import io.reactivex.Observable;

public class CreditReadyModel implements CreditReadyContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public CreditReadyModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> getCreditbill(String uid, String token, String status, String curPage, String pagesize) {
        // The status string decides which bills come back; it is forwarded without checks,
        // followed by curPage then pagesize.
        return mApiService.getCreditbill(uid, token, status, curPage, pagesize).compose(new DefaultTransformer<String>());
    }
}
