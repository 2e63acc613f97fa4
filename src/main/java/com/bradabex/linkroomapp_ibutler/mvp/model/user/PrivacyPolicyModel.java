/*
 * Model for the privacy policy screen that stores the ApiService and SPUtils passed to its
 * constructor and defines no requests.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PrivacyPolicyContract;

/**
 * @description 隐私政策
 */
public class PrivacyPolicyModel implements PrivacyPolicyContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public PrivacyPolicyModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }
}
