/*
 * Stores the ApiService and SPUtils passed to its constructor to fulfil ScanHelpContract.Model; it
 * defines no methods, so nothing here calls either object.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanHelpContract;

public class ScanHelpModel implements ScanHelpContract.Model{
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public ScanHelpModel(ApiService apiService,SPUtils spUtils) {
        this.mApiService=apiService;
        this.mSpUtils=spUtils;
    }
}
