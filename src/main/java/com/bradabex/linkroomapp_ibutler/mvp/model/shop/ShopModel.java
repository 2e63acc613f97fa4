/*
 * Loads a page of the shop list by forwarding filter and paging strings to ApiService.getShopList
 * and composing the result with a new DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopContract;

import io.reactivex.Observable;

public class ShopModel implements ShopContract.Model{
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public ShopModel(ApiService mApiService,SPUtils spUtils) {
        this.mApiService = mApiService;

        this.mSpUtils = spUtils;
    }
    /**
     * 获取商家列表
     *
     * @param uid
     * @param token
     * @param type 商品的类型
     * @param pagesize 每页多少行数据
     * @param tradetype 所属行业
     * @param curpage 第几页
     * @return
     */
    @Override
    public Observable<String> getShopListData(String uid, String token, String type, String pagesize, String tradetype, String curpage) {
        // Arguments keep the order type, pagesize, tradetype, curpage, then a fixed "1" the caller
        // cannot set; ShopDetailsModel passes "2" in the last slot of getShopGoods.
        return mApiService.getShopList(uid,token,type,pagesize,tradetype,curpage,"1").compose(new DefaultTransformer<>());
    }
}
