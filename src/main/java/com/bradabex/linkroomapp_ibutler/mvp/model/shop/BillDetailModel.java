/*
 * Fetches one bill entry by id through ApiService.getBillDetail and returns the composed stream to
 * the caller.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillDetailContract;

import io.reactivex.Observable;

public class BillDetailModel implements BillDetailContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public BillDetailModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> getBillDetail(String uid, String token, String id) {
        // The id is forwarded as given with uid and token; an empty or null id is not checked
        // here, and each call builds its own DefaultTransformer.
        return mApiService.getBillDetail(uid, token, id).compose(new DefaultTransformer<String>());
    }

}
