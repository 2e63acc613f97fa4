/*
 * Wraps two ApiService calls for resetting a payment password: requesting a verification code by
 * phone and device, then setting the new password with that code. Each returns the service
 * Observable composed with a new DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.PwdpayContract;

import io.reactivex.Observable;

public class PwdpayModel implements PwdpayContract.Model{
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public PwdpayModel(ApiService mApiService,SPUtils spUtils) {
        this.mApiService = mApiService;

        this.mSpUtils = spUtils;
    }
    /**
     * 获取忘记支付密码验证码
     *
     * @param phone
     * @param deviceId
     * @param action
     * @return
     */
    @Override
    public Observable<String> getForgotpaypwdCode(String phone, String deviceId, String action) {
        return mApiService.getForgotopaypwdCode(phone,deviceId,action).compose(new DefaultTransformer<>());
    }

    /**
     * 验证验证码设置新的支付密码
     *
     * @param uid
     * @param token
     * @param code
     * @param password
     * @return
     */
    @Override
    public Observable<String> setPayPwdByCode(String uid, String token, String code, String password) {
        // Forwards password before code, the reverse of this method's own parameter order;
        // swapping them here would send each value in the other's slot.
        return mApiService.setPaypwdByCode(uid,token,password,code).compose(new DefaultTransformer<>());
    }
}
