/*
 * Sends a refund request by handing the text, amount, picture URL and order id to
 * ApiService.orderRefund together with the caller's uid and token.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefund2Contract;

import io.reactivex.Observable;

public class ApplyRefund2Model implements ApplyRefund2Contract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public ApplyRefund2Model(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> orderRefund(String uid, String token, String content, String amount, String picUrl, String orderId) {
        // The amount stays a string and is not parsed or checked here; a new DefaultTransformer is
        // built for each call and applied with compose.
        return mApiService.orderRefund(uid, token, content, amount, picUrl, orderId).compose(new DefaultTransformer<String>());
    }

}
