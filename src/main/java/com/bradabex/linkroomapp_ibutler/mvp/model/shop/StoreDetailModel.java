/*
 * Supports a store detail screen by fetching the seller's QR code string and the discount tied to
 * a code, both through ApiService with results composed by a new DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.StoreDetailContract;

import io.reactivex.Observable;

public class StoreDetailModel implements StoreDetailContract.Model{
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public StoreDetailModel(ApiService mApiService,SPUtils spUtils) {
        this.mApiService = mApiService;

        this.mSpUtils = spUtils;
    }
    /**
     * 获取商家二维码字符串
     *
     * @param uid
     * @param token
     * @param seller_id
     * @return
     */
    @Override
    public Observable<String> getQrcodeStr(String uid, String token, String seller_id) {
        return mApiService.getQrcodeStr(uid,token,seller_id).compose(new DefaultTransformer<>());
    }

    /**
     * 根据二维码获取商家优惠信息
     *
     * @param uid
     * @param token
     * @param code
     * @return
     */
    @Override
    public Observable<String> getScanDiscount(String uid, String token, String code) {
        // Identical to ScanQrcodeModel.getScanDiscount, forwarding uid, token and code unchanged;
        // this class does not chain it to getQrcodeStr, so any lookup of a fetched code is up to
        // the caller.
        return mApiService.getScanDiscount(uid,token,code).compose(new DefaultTransformer<>());
    }
}
