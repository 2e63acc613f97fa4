package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanShopContract;

import io.reactivex.Observable;

/**
 * Scan-to-pay model. getCredit and getBalance make the same ApiService calls as SettlementModel.
 */
public class ScanShopModel implements ScanShopContract.Model{
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public ScanShopModel(ApiService mApiService,SPUtils spUtils) {
        this.mApiService = mApiService;

        this.mSpUtils = spUtils;
    }
    /**
     * 获取金融额度
     *
     * @param uid
     * @param token
     * @return
     */
    @Override
    public Observable<String> getCredit(String uid, String token) {
        return mApiService.getCredit(uid, token).compose(new DefaultTransformer<>());
    }

    /**
     * 获取余额
     *
     * @param uid
     * @param token
     * @return
     */
    @Override
    public Observable<String> getBalance(String uid, String token) {
        return mApiService.getBalance(uid, token).compose(new DefaultTransformer<>());
    }

    /**
     * 获得是否有支付密码
     *
     * @param uid 用户id
     * @param token 密钥
     * @return
     */
    @Override
    public Observable<String> getPwdStatus(String uid, String token) {
        // Only reports whether a payment password exists. The response string is passed on without
        // being interpreted here.
        return mApiService.getPwdStatus(uid, token).compose(new DefaultTransformer<>());
    }

    /**
     * 商家扫码支付
     *
     * @param uid
     * @param token
     * @param shopId
     * @param money
     * @param pwd
     * @return
     */
    @Override
    public Observable<String> orderQrPay(String uid, String token, String shopId, String money, String pwd) {
        // Pays a shop through ApiService.shopQrPay. Money is a String and is sent as given, with
        // no parsing or rounding here.
        return mApiService.shopQrPay(uid, token, shopId, money, pwd).compose(new DefaultTransformer<>());
    }

    /**
     * 金融确定支付
     *
     * @param uid
     * @param token
     * @param shopId
     * @param money
     * @param pwd
     * @return
     */
    @Override
    public Observable<String> creditQrPay(String uid, String token, String shopId, String money, String pwd) {
        // Credit version of orderQrPay with the same argument order: uid, token, shopId, money,
        // pwd.
        return mApiService.creditQrPay(uid, token, shopId, money, pwd).compose(new DefaultTransformer<>());
    }
}
