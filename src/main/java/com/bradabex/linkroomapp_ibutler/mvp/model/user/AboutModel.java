/*
 * Model for the about screen that holds the ApiService and SPUtils supplied by its creator and
 * declares no request methods of its own.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AboutContract;

/**
 * @description 关于
 */
public class AboutModel implements AboutContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public AboutModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }
}
