package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SettlementContract;

import io.reactivex.Observable;

/**
 * Checkout model covering credit, balance, addresses, order creation and payment. Each call
 * forwards directly to ApiService.
 */
public class SettlementModel implements SettlementContract.Model{

    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public SettlementModel(ApiService mApiService,SPUtils spUtils) {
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
        return mApiService.getCredit(uid,token).compose(new DefaultTransformer<>());
    }

    /**
     * 获取用户余额
     *
     * @param uid
     * @param token
     * @return
     */
    @Override
    public Observable<String> getBalance(String uid, String token) {
        return mApiService.getBalance(uid,token).compose(new DefaultTransformer<>());
    }

    /**
     * 获得收货地址
     *
     * @param uid
     * @param token
     * @return
     */
    @Override
    public Observable<String> getAddressList(String uid, String token) {
        return mApiService.getAddressList(uid,token).compose(new DefaultTransformer<>());
    }

    /**
     * 生成订单
     *
     * @param uid
     * @param token
     * @param contacts_number 手机号
     * @param goods_items 购买的商品
     * @param address_id 收货地址
     * @return
     */
    @Override
    public Observable<String> createOrder(String uid, String token, String contacts_number, String goods_items, String address_id) {
        // Arguments go in the order uid, token, contacts_number, goods_items, address_id.
        // goods_items is a single String, so the caller builds any multi-item value.
        return mApiService.createOrder(uid,token,contacts_number,goods_items,address_id).compose(new DefaultTransformer<>());
    }

    /**
     * 购买商品
     *
     * @param uid
     * @param access_token
     * @param order_id  订单id
     * @param password 支付密码
     * @return
     */
    @Override
    public Observable<String> orderPay(String uid, String access_token, String order_id, String password) {
        // Calls orderPay2, not the orderPay used by OrderUnFinishModel, though both take uid,
        // token, order id and password.
        return mApiService.orderPay2(uid,access_token,order_id,password).compose(new DefaultTransformer<>());
    }

    /**
     * 金融额度支付
     *
     * @param uid          用户id
     * @param access_token 证书
     * @param order_id     订单id
     * @param password     支付密码
     * @return
     */
    @Override
    public Observable<String> creditPay(String uid, String access_token, String order_id, String password) {
        // Likewise calls creditPay2 rather than the creditPay used for unfinished orders.
        return mApiService.creditPay2(uid,access_token,order_id,password).compose(new DefaultTransformer<>());
    }

    /**
     * 获取订单支付信息
     *
     * @param order_id
     * @return
     */
    @Override
    public Observable<String> getOrderPay(String uid, String access_token, String order_id) {
        // Same ApiService.getOrderPay call as OrderUnFinishModel.getOrderPay.
        return mApiService.getOrderPay(uid,access_token,order_id).compose(new DefaultTransformer<>());
    }
}
