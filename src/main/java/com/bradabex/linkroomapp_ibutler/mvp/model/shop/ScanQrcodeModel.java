/*
 * Turns a scanned code into a merchant discount lookup by forwarding uid, token and the code to
 * ApiService.getScanDiscount and composing the result with a new DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanQrcodeContract;

import io.reactivex.Observable;

public class ScanQrcodeModel implements ScanQrcodeContract.Model{
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public ScanQrcodeModel(ApiService mApiService,SPUtils spUtils) {
        this.mApiService = mApiService;

        this.mSpUtils = spUtils;
    }
    /**
     * 根据二维码获取商家优惠信息
     *
     * @return
     */
    @Override
    public Observable<String> getScanDiscount(String uid,String token,String code) {
        // The code string is passed unchanged; this method does no trimming or empty check.
        return mApiService.getScanDiscount(uid,token,code).compose(new DefaultTransformer<>());
    }
}
