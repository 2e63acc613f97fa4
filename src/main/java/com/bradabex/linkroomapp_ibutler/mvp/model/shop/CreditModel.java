/*
 * Only stores the ApiService and SPUtils it is constructed with and defines no request methods, so
 * creating it makes no network calls.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditContract;

public class CreditModel implements CreditContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public CreditModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }
}
