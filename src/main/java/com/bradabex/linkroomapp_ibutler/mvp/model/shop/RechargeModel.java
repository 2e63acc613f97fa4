/*
 * Forwards a balance top-up request to ApiService.getChargeAlipayt and returns its Observable
 * composed with a new DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.RechargeContract;

import io.reactivex.Observable;

public class RechargeModel implements RechargeContract.Model{
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public RechargeModel(ApiService mApiService,SPUtils spUtils) {
        this.mApiService = mApiService;

        this.mSpUtils = spUtils;
    }

    /**
     * 余额充值
     *
     * @param uid
     * @param token
     * @param money
     * @return
     */
    @Override
    public Observable<String> getChargeAlipay(String uid, String token, double money) {
        // money goes through as the same double, with no rounding, scaling or sign check here, so
        // 0 or a negative amount reaches the service unchanged.
        return mApiService.getChargeAlipayt(uid,token,money).compose(new DefaultTransformer<>());
    }
}
