/*
 * Declares a shop's detail page: the Model fetches buyers, shop info and a paged goods list, and
 * the Presenter pages with loadMore and adds, removes and counts goods by ShopGoodsEntity. Only
 * loadMore and getShopInfo return a Disposable; the methods that work on goods are synchronous.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopGoodsEntity;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface ShopDetailsContract {
    interface Model {
        Observable<String> getBuyer(String userId, String token, String shopId, String page, String pageSize);

        Observable<String> getShopInfo(String userId, String token, String shopId);

        Observable<String> getShopGoods(String userId, String token, String shopId, String page, String pageSize);

    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();

        void afterLoadMore(List entities);
    }

    interface Presenter extends IBasePresenter {
        void addGood(ShopGoodsEntity good);

        Disposable loadMore(int page);

        Disposable getShopInfo(String shopId);

        void delectGood(ShopGoodsEntity good);

        int getAllGoodsNum();

        void produceGood(ShopGoodsEntity good);

        /**
         * setGoodsNum returns a List rather than void, so callers use the list it gives back.
         */
        List<ShopGoodsEntity> setGoodsNum(List<ShopGoodsEntity> goodsEntityList);
    }
}
