/*
 * Supplies the registration model. It requests a verification code, registers with that code, and
 * logs in, each by forwarding its arguments to one ApiService call. Each returns the resulting
 * String observable with DefaultTransformer applied, so all three share one transformation. The
 * ApiService and SPUtils come in through the constructor.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.RegisterContract;

import io.reactivex.Observable;

public class RegisterModel implements RegisterContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public RegisterModel( ApiService apiService,  SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    /**
     * actionType is passed through untouched, so the caller decides which kind of code the server
     * sends.
     */
    @Override
    public Observable<String> getRegisterCode(String phoneNumber, String DeviceID, String actionType) {
        return mApiService.getRegisterCode(phoneNumber, DeviceID, actionType)
                .compose(new DefaultTransformer<String>());
    }

    /**
     * validateCode is expected to be the code obtained through getRegisterCode; nothing here
     * checks it.
     */
    @Override
    public Observable<String> register(String phoneNumber, String password, String validateCode) {
        return mApiService.register(phoneNumber, password, validateCode)
                .compose(new DefaultTransformer<String>());
    }

    /**
     * Issues the same loginSso request as LoginModel, so the registration flow can log in through
     * this model as well.
     */
    @Override
    public Observable<String> getLoginData(String phoneNumber, String password, String deviceID) {
        return mApiService.loginSso(phoneNumber, password, deviceID)
                .compose(new DefaultTransformer<String>());
    }
}
