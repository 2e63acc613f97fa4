/*
 * Model for setting a password that keeps the ApiService and SPUtils from its constructor and
 * declares no request methods.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SetPwdContract;

/**
 * @description 设置密码
 */
public class SetPwdModel implements SetPwdContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public SetPwdModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }
}
