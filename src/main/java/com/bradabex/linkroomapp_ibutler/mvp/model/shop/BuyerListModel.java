/*
 * Requests a page of buyers for one commodity id through ApiService.getBuyerList.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BuyerListContract;

import io.reactivex.Observable;

public class BuyerListModel implements BuyerListContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public BuyerListModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> getBuyerList(String uid, String token, String commodityId, String pagesize, String curPage) {
        // Paging goes as pagesize then curPage, matching the parameter order. Both are strings
        // forwarded without checks, and the result is composed with a new DefaultTransformer.
        return mApiService.getBuyerList(uid, token, commodityId, pagesize, curPage).compose(new DefaultTransformer<String>());
    }
}
