/*
 * Model for the settings menu that only stores the ApiService and SPUtils handed to its
 * constructor and adds no requests of its own.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SettingContract;

/**
 * @description 设置菜单
 */
public class SettingModel implements SettingContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public SettingModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }
}
