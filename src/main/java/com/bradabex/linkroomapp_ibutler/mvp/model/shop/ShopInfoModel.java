/*
 * Fetches a shop's information and adds a shop to the user's favourites, each by forwarding uid,
 * token and shop_id to ApiService and composing the result with a new DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopInfoContract;

import io.reactivex.Observable;

public class ShopInfoModel implements ShopInfoContract.Model{
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public ShopInfoModel(ApiService mApiService,SPUtils spUtils) {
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
        // Makes the same getShopInfo call with the same arguments as ShopDetailsModel.getShopInfo,
        // so both return the same kind of stream.
        return mApiService.getShopInfo(uid,token,shop_id).compose(new DefaultTransformer<>());

    }

    /**
     * 收藏商家
     *
     * @param uid
     * @param token
     * @param shop_id
     * @return
     */
    @Override
    public Observable<String> fav(String uid, String token, String shop_id) {
        // Each call sends a new request; nothing here checks whether the shop is already a
        // favourite.
        return mApiService.fav(uid,token,shop_id).compose(new DefaultTransformer<>());
    }
}
