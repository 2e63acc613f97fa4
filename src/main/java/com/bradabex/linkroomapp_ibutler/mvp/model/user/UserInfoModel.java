/*
 * Model for editing the profile. It sends a new nickname or gender through ApiService together
 * with uid and token, and returns the Observable composed with a new DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserInfoContract;

import io.reactivex.Observable;

/**
 * @description 个人资料
 */
public class UserInfoModel implements UserInfoContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public UserInfoModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }

    /**
     * An empty or null nickname is not rejected here and is forwarded as given.
     */
    @Override
    public Observable<String> setNickNameProfile(String uid,String token,String nickname) {
        return mApiService.setNickNameProfile(uid,token,nickname)
                .compose(new DefaultTransformer<>());
    }

    /**
     * gender is forwarded as a free string, and this model enforces no set of allowed values.
     */
    @Override
    public Observable<String> setGenderProfile(String uid,String token,String gender) {
        return mApiService.setGenderProfile(uid,token,gender)
                .compose(new DefaultTransformer<>());
    }
}
