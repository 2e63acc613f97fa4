/*
 * Model for the system message screen that holds the ApiService and SPUtils passed in by its
 * creator and defines no request methods.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SystemMessageContract;

/**
 * @description 系统消息
 */
public class SystemMessageModel implements SystemMessageContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public SystemMessageModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }
}
