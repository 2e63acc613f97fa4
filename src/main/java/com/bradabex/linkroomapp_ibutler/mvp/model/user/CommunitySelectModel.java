/*
 * Model for choosing an address within a community. It forwards uid, token and wkCommunityId to
 * ApiService.adressSelect and wraps the result with DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySelectContract;

import io.reactivex.Observable;

/**
 * @description 小区住址
 */
public class CommunitySelectModel implements CommunitySelectContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public CommunitySelectModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }

    /**
     * Nothing here subscribes, so the caller must subscribe to the returned Observable.
     */
    @Override
    public Observable<String> adressSelect(String uid, String token, String wkCommunityId) {
        return mApiService.adressSelect(uid,token,wkCommunityId)
                .compose(new DefaultTransformer<>());
    }
}
