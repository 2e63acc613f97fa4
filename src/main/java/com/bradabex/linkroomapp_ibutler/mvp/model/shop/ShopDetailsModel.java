/*
 * Serves a shop details screen with three ApiService requests: shop information by shop_id, a page
 * of the shop's goods, and a page of buyers of one commodity. Each returns the service Observable
 * composed with a new DefaultTransformer, and the paging values stay strings throughout.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopDetailsContract;

import io.reactivex.Observable;

public class ShopDetailsModel implements ShopDetailsContract.Model{
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public ShopDetailsModel(ApiService mApiService,SPUtils spUtils) {
        this.mApiService = mApiService;

        this.mSpUtils = spUtils;
    }
    /**
     * 获取店铺信息
     *
     * @param uid
     * @param token
     * @param shop_id
     * @return
     */
    @Override
    public Observable<String> getShopInfo(String uid, String token, String shop_id) {
        return mApiService.getShopInfo(uid,token,shop_id).compose(new DefaultTransformer<>());
    }

    /**
     * 获取店铺的商品
     *
     * @param uid
     * @param token
     * @param shop_id
     * @param pagesize
     * @param curpage
     * @return
     */
    @Override
    public Observable<String> getShopGoods(String uid, String token, String shop_id, String pagesize, String curpage) {
        // Appends a fixed seventh argument "2" that callers cannot change; pagesize and curpage
        // keep the order in which this method receives them.
        return mApiService.getShopGoods(uid,token,shop_id,pagesize,curpage,"2").compose(new DefaultTransformer<>());
    }

    /**
     * 获取购买过该商品的用户列表
     *
     * @param uid
     * @param token
     * @param commodity_id
     * @param pagesize
     * @param curpage
     * @return
     */
    @Override
    public Observable<String> getBuyer(String uid, String token, String commodity_id, String pagesize, String curpage) {
        // Paging here is per commodity_id rather than per shop, using the same
        // pagesize-then-curpage order as getShopGoods.
        return mApiService.getBuyer(uid,token,commodity_id,pagesize,curpage).compose(new DefaultTransformer<>());
    }
}
