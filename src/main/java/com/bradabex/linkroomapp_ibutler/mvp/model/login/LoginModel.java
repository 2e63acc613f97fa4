/*
 * Supplies the login screen's model: getLoginData passes the phone number, password and device id
 * to the ApiService login call and returns the resulting String observable with DefaultTransformer
 * applied.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.LoginContract;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.Model
{
    /**
     * Source of every server call in this class; the constructor receives it along with the
     * SPUtils store.
     */
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public LoginModel( ApiService apiService,  SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    /**
     * Returns the observable as built, without subscribing, so when the request runs is left to
     * the caller.
     */
    @Override
    public Observable<String> getLoginData(String phoneNumber, String password, String deviceID) {
        return mApiService.loginSso(phoneNumber, password, deviceID)
                .compose(new DefaultTransformer<String>());
    }
}
