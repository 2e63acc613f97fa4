/*
 * Declares a shopping car with an empty Model interface, where every Presenter method is
 * synchronous and returns void, a count, a price or a list instead of a Disposable. The Presenter
 * checks goods one at a time, per shop or all at once, and also adds, deletes and produces goods.
 * Each kind of change has a matching View callback such as afterCheckGood, afterShopAllGood or
 * afterProduceGood, with lists of DbShoppingCar passed back for bulk checks.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import java.util.List;

public interface ShoppingCarContract {
    interface Model {
    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();

        void afterAddGood(DbShoppingCar good);

        void afterCheckShopClick(boolean allChecked);

        void afterCheckAllGood(List<DbShoppingCar> list);

        void afterCheckItemShopClick(String shopId, boolean allchecked);

        void afterCheckGood(DbShoppingCar shopcar);

        void afterShopAllGood(List<DbShoppingCar> list);

        void afterProduceGood(DbShoppingCar good);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 获取购物车商品
         */
        void getCarGoods();

        /**
         * 获取购物车商品数量
         *
         * @return 个数
         */
        int getShoppingCar();

        void checkShopClick();


        void checkAllGood(boolean allChecked);

        void checkItemShopClick(DbShoppingCar shopCar);

        void checkGood(DbShoppingCar shopingCar);

        void checkShopGood(DbShoppingCar shopingCar, boolean checked);

        /**
         * getTotalPrice totals the list passed in, whereas getPrice takes no argument and works
         * from state held by the Presenter.
         */
        double getTotalPrice(List<DbShoppingCar> dbShoppingCarList);

        double getPrice();

        List<DbShoppingCar> sortCarList(List<DbShoppingCar> goods);

        void addGood(DbShoppingCar good);

        void delectGood(DbShoppingCar good);

        void produceGood(DbShoppingCar good);

        /**
         * Unlike the version in SettlementContract, getTotalPostfree takes no list, so it totals
         * postage from state the Presenter holds.
         */
        double getTotalPostfree();
    }

}
