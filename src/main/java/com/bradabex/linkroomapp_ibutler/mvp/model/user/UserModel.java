/*
 * Model for the user page that fetches paged addresses, credit and balance through ApiService
 * using uid and token. Only the address call is composed with DefaultTransformer. Credit and
 * balance return ApiService's Observable as it is.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserContract;

import io.reactivex.Observable;

/**
 * @description User
 */
public class UserModel implements UserContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public UserModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }

    /**
     * Sends unitId in the slot where CommunitySwitchModel.getAdress sends pid, and both reach
     * ApiService.getAdress.
     */
    @Override
    public Observable<String> getAdress(String uid, String token, String unitId,String pagesize,String curpage) {
        return mApiService.getAdress(uid, token,unitId,pagesize,curpage).compose(new DefaultTransformer<>());
    }

    /**
     * This call is not composed with DefaultTransformer, so subscribers receive exactly what
     * ApiService.getCredit emits.
     */
    @Override
    public Observable<String> getCredit(String uid, String token) {
        return mApiService.getCredit(uid,token);
    }

    @Override
    public Observable<String> getBalance(String uid, String token) {
        return mApiService.getBalance(uid,token);
    }

}
