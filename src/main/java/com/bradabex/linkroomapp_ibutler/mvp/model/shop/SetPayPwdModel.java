/*
 * Sends a new payment password for the user to ApiService.setPayPwd and returns that Observable
 * composed with a new DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SetPayPwdContract;

import io.reactivex.Observable;

public class SetPayPwdModel implements SetPayPwdContract.Model{
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public SetPayPwdModel(ApiService mApiService,SPUtils spUtils) {
        this.mApiService = mApiService;

        this.mSpUtils = spUtils;
    }
    /**
     * 设置支付密码
     *
     * @param uid
     * @param token
     * @param password
     * @return
     */
    @Override
    public Observable<String> setPayPwd(String uid, String token, String password) {
        // The password is forwarded as given, with no length, format or confirmation check in this
        // class, so callers that need such rules apply them before calling.
        return mApiService.setPayPwd(uid,token,password).compose(new DefaultTransformer<>());
    }
}
