/*
 * Model that requests community data for a user name and password pair through ApiService and
 * returns the Observable composed with a new DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityContract;

import io.reactivex.Observable;

/**
 * @description 小区
 */
public class CommunityModel implements CommunityContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public CommunityModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }

    /**
     * Unlike the other user models, this call takes userName and pwd instead of uid and token, and
     * it forwards both unchanged.
     */
    @Override
    public Observable<String> getCommunityData(String userName, String pwd) {
        return mApiService.getCommunityData(userName,pwd).compose(new DefaultTransformer<>());
    }

}
