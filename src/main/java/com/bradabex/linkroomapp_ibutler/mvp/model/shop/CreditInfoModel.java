/*
 * Groups four credit calls that read info and balance and send repayment amounts. Each forwards
 * the caller's uid and token to ApiService and returns the stream composed with a new
 * DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditInfoContract;

import io.reactivex.Observable;

public class CreditInfoModel implements CreditInfoContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public CreditInfoModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> getCreditInfo(String uid, String token) {
        // Only the credentials are sent; no other parameter narrows the request.
        return mApiService.getCreditInfo(uid, token).compose(new DefaultTransformer<String>());
    }


    @Override
    public Observable<String> getBalance(String uid, String token) {
        // Shares the same ApiService.getBalance endpoint with the other models that need a
        // balance.
        return mApiService.getBalance(uid, token).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> creditAlipay(String uid, String token, double amount) {
        // The amount is a double forwarded as is, with no rounding, sign or zero check here.
        return mApiService.creditAlipay(uid, token, amount).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> creditRepay(String uid, String token, double amount, String password) {
        // Sends both the amount and the password; neither is validated or stored by this model.
        return mApiService.creditRepay(uid, token, amount, password).compose(new DefaultTransformer<String>());
    }
}
