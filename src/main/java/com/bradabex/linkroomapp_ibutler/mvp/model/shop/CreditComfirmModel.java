/*
 * Handles two steps against ApiService: requesting a code for a phone number and device, then
 * submitting name, code, id card and phone with the user's uid and token.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditComfirmContract;

import io.reactivex.Observable;

public class CreditComfirmModel implements CreditComfirmContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public CreditComfirmModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> getCreditCode(String phoneNumber, String deviceId, String actionType) {
        // This request carries no uid or token, only phone number, device id and action type, so
        // it can run before the caller has those credentials.
        return mApiService.getCreditCode(phoneNumber, deviceId, actionType).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> createCredit(String uid, String token, String truename, String authcode, String idCard,
                                           String phoneNumber) {
        // The authcode from the earlier code request is passed along here; nothing in this class
        // links the two calls, so their order is up to the caller.
        return mApiService.createCredit(uid, token, truename, authcode, idCard, phoneNumber).compose(new DefaultTransformer<String>());
    }



}
