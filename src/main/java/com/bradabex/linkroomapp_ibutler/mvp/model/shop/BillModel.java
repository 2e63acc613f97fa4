/*
 * Requests a page of bills filtered by type and a start and end time through
 * ApiService.getBillList.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillContract;

import io.reactivex.Observable;

public class BillModel implements BillContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public BillModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> getBillList(String uid, String token, String type, String pagesize, String curPage,
                String starttime, String endTime) {
        // Arguments keep the order type, pagesize, curPage, starttime, endTime. The time strings
        // are passed through unparsed, so their format and whether start precedes end are left to
        // the server. The stream is wrapped in a fresh DefaultTransformer.
        return mApiService.getBillList(uid, token, type, pagesize, curPage, starttime, endTime)
                .compose(new DefaultTransformer<String>());
    }

}
