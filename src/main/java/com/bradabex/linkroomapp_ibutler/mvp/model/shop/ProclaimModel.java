/*
 * Holds the ApiService and SPUtils given to its constructor to satisfy ProclaimContract.Model; it
 * declares no methods, so it issues no requests of its own.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ProclaimContract;

public class ProclaimModel implements ProclaimContract.Model{

    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public ProclaimModel(ApiService mApiService,SPUtils spUtils) {
        this.mApiService = mApiService;

        this.mSpUtils = spUtils;
    }

}
