/*
 * Supplies the model for resetting the login password with a verification code. It requests the
 * code, sets the new password with it, and logs in, each by forwarding its arguments to one
 * ApiService call. Each returns the resulting String observable with DefaultTransformer applied,
 * and none keeps state between calls.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SetLoginPwdByCodeContract;

import io.reactivex.Observable;

public class SetLoginPwdByCodeModel implements SetLoginPwdByCodeContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public SetLoginPwdByCodeModel( ApiService apiService,  SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    /**
     * Sends the phone number, new password and code together; the code must come from an earlier
     * getForgotpwdCode request.
     */
    @Override
    public Observable<String> setLoginPwdByCode(String phoneNumber, String password, String validateCode) {
        return mApiService.setLoginPwdByCode(phoneNumber, password, validateCode)
                .compose(new DefaultTransformer<String>());
    }

    /**
     * DeviceID and actionType are passed through unchanged to the server.
     */
    @Override
    public Observable<String> getForgotpwdCode(String phoneNumber, String DeviceID, String actionType) {
        return mApiService.getForgotpwdCode(phoneNumber, DeviceID, actionType)
                .compose(new DefaultTransformer<String>());
    }

    /**
     * Issues the same loginSso request as the login and register models, so logging in after a
     * reset can reuse this model.
     */
    @Override
    public Observable<String> getLoginData(String phoneNumber, String password, String deviceID) {
        return mApiService.loginSso(phoneNumber, password, deviceID)
                .compose(new DefaultTransformer<String>());
    }

}
