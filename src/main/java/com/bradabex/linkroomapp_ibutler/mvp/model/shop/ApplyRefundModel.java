/*
 * Sends a refund request by passing the caller's uid, token, text, amount, picture URL and order
 * id unchanged to ApiService.orderRefund.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefundContract;

import io.reactivex.Observable;

public class ApplyRefundModel implements ApplyRefundContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public ApplyRefundModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public Observable<String> orderRefund(String uid, String token, String content, String amount, String picUrl, String orderId) {
        // No field besides mApiService is read, and the amount is forwarded as a string without
        // parsing. Each call gets its own DefaultTransformer through compose.
        return mApiService.orderRefund(uid, token, content, amount, picUrl, orderId).compose(new DefaultTransformer<String>());
    }
}
