/*
 * Loads a shop's detail page by chaining three requests: shop info, then the first page of its
 * goods, then the buyers of the first listed commodity. Together they fill one
 * ShopDetailsDataBean, which reaches the view only when the buyer response succeeds. getShopInfo
 * also stores the shop id, name and post fee in fields that the cart methods and loadMore read
 * later, so it has to run first; before that those fields are null. The cart methods keep a local
 * DbShoppingCar table through the ORMLite DAO, finding rows by the current user id, the stored
 * shop id and the commodity id. User id and token come from the view's SP util under "ko_user_id"
 * and "ko_user_token".
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.j256.ormlite.stmt.QueryBuilder;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.ShopDetailsDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopBuyerBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopGoodsBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopGoodsEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopInfoBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.DatabaseHelper;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopDetailsContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * 商店详情页的业务层
 *
 */

public class ShopDetailsPresenter extends BasePresenter<ShopDetailsContract.Model, ShopDetailsContract.View> implements ShopDetailsContract.Presenter {
    /**
     * Re-fetched from DatabaseHelper.getHelper at the start of every cart method, so it carries
     * nothing between calls.
     */
    private DatabaseHelper mDbhelper;
    /**
     * Set by getShopInfo and used as the shop filter in every cart query and as the shop for
     * loadMore.
     */
    private String mShopId;
    /**
     * Set, together with mPostFree, only when the shop info response has code "0". Both are copied
     * into every cart row written, so otherwise rows get whatever these held before, which is null
     * on a new presenter.
     */
    private String mShopName;
    private String mPostFree;
    /**
     * Replaced at each getShopInfo call and filled step by step as each of the three responses
     * arrives.
     */
    private ShopDetailsDataBean shopDetailsDataBean;
    private static final String CURPAGE = "1";
    /**
     * Goods per page, sent both for the first page and for every loadMore page.
     */
    private static final String PAGE_SIZE = "18";
    /**
     * Only five buyers are asked for, always from page "1".
     */
    private static final String PAGE_SIZE_BUYER = "5";


    @Inject
    public ShopDetailsPresenter(ShopDetailsContract.Model model, ShopDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only shows the spinner: it starts no request and returns null. The spinner is dismissed by
     * the callbacks of getShopInfo or loadMore.
     */
    @Override
    public Disposable initData() {
        mView.showLoading();
        return null;
    }

    /**
     * Returns the subscribed observer, so disposing it cancels whichever of the three requests is
     * in flight.
     */
    @Override
    public Disposable getShopInfo(String shopid) {
        shopDetailsDataBean = new ShopDetailsDataBean();
        mShopId = shopid;
        // Building the two observables here does not order them. The goods observable is
        // subscribed only when the first flatMap returns it, after shop info has emitted.
        Observable<String> shopInfoObservable = mModel.getShopInfo(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                shopid);

        // Declared final so the anonymous Function below can return it.
        final Observable<String> shopGoodsObservable = mModel.getShopGoods(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                shopid,
                PAGE_SIZE,
                CURPAGE);

        NoProgressObserver<String> disposable = shopInfoObservable.flatMap(
                new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String shop) throws Exception {
                        // A code other than "0" skips parsing but does not stop the chain. Goods
                        // and buyers are still requested, and the bean's shop entity stays unset.
                        if ("0".equals(GsonUtil.getCode(shop))) {
                            ShopInfoBean shopinfoBean = GsonUtil.fromJson(shop, ShopInfoBean.class);
                            mShopName = shopinfoBean.getResult().getShopName();
                            mPostFree = String.valueOf(shopinfoBean.getResult().getPostFee());
                            shopDetailsDataBean.setShopEntity(shopinfoBean.getResult());
                        }
                        return shopGoodsObservable;
                    }
                }).flatMap(
                new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String>  apply(String shopGoods) throws Exception {
                        // Fallback id sent to the buyer request when the goods response fails or
                        // holds no goods.
                        String communityId = "0";
                        if ("0".equals(GsonUtil.getCode(shopGoods))) {
                            ShopGoodsBean shopGoodsBean = GsonUtil.fromJson(shopGoods, ShopGoodsBean.class);
                            shopDetailsDataBean.setShopGoodsEntity(shopGoodsBean.getResult());
                            List<ShopGoodsEntity> goods = shopDetailsDataBean.getShopGoodsEntity();
                            if (goods != null && !goods.isEmpty()) {
                                // Buyers are looked up for the first commodity only: with goods
                                // ids "11" and "12", the buyer request gets "11".
                                communityId = goods.get(0).getCommodityId();
                            }
                        }
                        return mModel.getBuyer(
                                mView.getSpUtil().getString("ko_user_id"),
                                mView.getSpUtil().getString("ko_user_token"),
                                communityId,
                                PAGE_SIZE_BUYER,
                                CURPAGE);
                    }
                }).subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String buyers) {
                // Dismissed before the code check so the spinner goes away even when the buyer
                // code is not "0". In that case showSuccessView is never called, and nothing from
                // the shop or goods responses is shown either.
                mView.dismissLoading();
                if ("0".equals(GsonUtil.getCode(buyers))) {
                    ShopBuyerBean shopBuyerBean = GsonUtil.fromJson(buyers, ShopBuyerBean.class);
                    shopDetailsDataBean.setShopBuyerEntities(shopBuyerBean.getResult());
                    mView.showSuccessView(shopDetailsDataBean);
                }
            }

            // Errors from any of the three requests, or thrown while parsing inside the flatMaps,
            // end the chain here; this callback only hides the spinner.
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
            }
        }));

        return disposable;
    }

    /**
     * Adds one of the given commodity to the cart. An existing row is rewritten with its count
     * plus one, keeping its two selection flags; a missing row is created with count 1 and both
     * flags true. Title, price, pictures and limits are refreshed from the passed entity on each
     * write. The first attachment's URL is read, so an entity with no attachments throws before
     * anything is stored.
     */
    @Override
    public void addGood(ShopGoodsEntity shopGoodsEntity) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        QueryBuilder<DbShoppingCar, Integer> builder;
        try {
            builder = mDbhelper.getCarDao().queryBuilder();
            // Matches the row for this user, shop and commodity; queryForFirst returns null when
            // none exists.
            DbShoppingCar shopGoods = builder
                    .where()
                    .eq("userId", mView.getSpUtil().getString("ko_user_id"))
                    .and()
                    .eq("shopId", mShopId)
                    .and()
                    .eq("itemId", shopGoodsEntity.getCommodityId())
                    .queryForFirst();
            if (shopGoods != null) { //已存在
                //超出最大可购买数量后无法再购买(本地手动限制)
                if (shopGoods.getNum() < shopGoods.getAmountLimit()) {
                    // Written only while the stored count is below its stored limit: with a limit
                    // of 3, a count of 2 becomes 3, and a count of 3 shows the tip instead.
                    mDbhelper.getCarDao().update(new DbShoppingCar(
                            mView.getSpUtil().getString("ko_user_id"),
                            mShopId,
                            mShopName,
                            shopGoods.isShopClick(),
                            mPostFree,
                            shopGoodsEntity.getCommodityTitle(),
                            shopGoodsEntity.getCommodityId(),
                            shopGoodsEntity.getPrice(),
                            shopGoods.getNum() + 1,
                            shopGoodsEntity.getAttachmentList().get(0).getFileUrl(),
                            shopGoodsEntity.getTitlePicUrl(),
                            shopGoods.isClick(),
                            shopGoodsEntity.getMinApplyNum(),
                            shopGoodsEntity.getAmountLimit()));
                }
                else {
                    mView.showTip("超出最多购买数量~");
                }
            }
            else {
                mDbhelper.getCarDao().create(new DbShoppingCar(
                        mView.getSpUtil().getString("ko_user_id"),
                        mShopId,
                        mShopName,
                        true,
                        mPostFree,
                        shopGoodsEntity.getCommodityTitle(),
                        shopGoodsEntity.getCommodityId(),
                        shopGoodsEntity.getPrice(),
                        1,
                        shopGoodsEntity.getAttachmentList().get(0).getFileUrl(),
                        shopGoodsEntity.getTitlePicUrl(),
                        true,
                        shopGoodsEntity.getMinApplyNum(),
                        shopGoodsEntity.getAmountLimit()));
            }
        } catch (Exception e) {
            // Any failure, from the database or from the entity's data, is only printed; the view
            // gets no message.
            e.printStackTrace();
        }
    }

    /**
     * Removes the whole cart row for this commodity, whatever its count. A commodity with no row
     * leaves the table untouched.
     */
    @Override
    public void delectGood(ShopGoodsEntity shopGoodsEntity) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        QueryBuilder<DbShoppingCar, Integer> builder;
        try {
            builder = mDbhelper.getCarDao().queryBuilder();
            DbShoppingCar shopGoods = builder
                    .where()
                    .eq("userId", mView.getSpUtil().getString("ko_user_id"))
                    .and()
                    .eq("shopId",  mShopId)
                    .and()
                    .eq("itemId", shopGoodsEntity.getCommodityId())
                    .queryForFirst();
            if (shopGoods != null) {
                DatabaseHelper.getHelper(mContext).getCarDao().delete(shopGoods);
            }
        } catch (SQLException e) {
            // Only SQLException is caught here, unlike the other cart methods, so other runtime
            // exceptions reach the caller.
            e.printStackTrace();
        }
    }

    /**
     * Lowers the stored count by one, using the same row rewrite as addGood. This method sets no
     * lower bound, so a count of 1 becomes 0 and the row stays. If the commodity has no row yet,
     * one is created with count 1, as addGood does.
     */
    @Override
    public void produceGood(ShopGoodsEntity shopGoodsEntity) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        QueryBuilder<DbShoppingCar, Integer> builder;
        try {
            builder = mDbhelper.getCarDao().queryBuilder();
            DbShoppingCar shopGoods = builder
                    .where()
                    .eq("userId", mView.getSpUtil().getString("ko_user_id"))
                    .and()
                    .eq("shopId", mShopId)
                    .and()
                    .eq("itemId", shopGoodsEntity.getCommodityId())
                    .queryForFirst();
            if (shopGoods != null) {
                mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"),
                        mShopId,
                        mShopName,
                        shopGoods.isShopClick(),
                        mPostFree,
                        shopGoodsEntity.getCommodityTitle(),
                        shopGoodsEntity.getCommodityId(),
                        shopGoodsEntity.getPrice(),
                        shopGoods.getNum() - 1,
                        shopGoodsEntity.getAttachmentList().get(0).getFileUrl(),
                        shopGoodsEntity.getTitlePicUrl(),
                        shopGoods.isClick(),
                        shopGoodsEntity.getMinApplyNum(),
                        shopGoodsEntity.getAmountLimit()));
            }
            else {
                mDbhelper.getCarDao().create(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"),
                        mShopId,
                        mShopName,
                        true,
                        mPostFree,
                        shopGoodsEntity.getCommodityTitle(),
                        shopGoodsEntity.getCommodityId(),
                        shopGoodsEntity.getPrice(),
                        1,
                        shopGoodsEntity.getAttachmentList().get(0).getFileUrl(),
                        shopGoodsEntity.getTitlePicUrl(),
                        true,
                        shopGoodsEntity.getMinApplyNum(),
                        shopGoodsEntity.getAmountLimit()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Totals the counts of every row returned by queryForAll, across all users and shops: rows
     * with counts 2 and 3 give 5. If the query itself fails it returns 0.
     */
    @Override
    public int getAllGoodsNum() {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        List<DbShoppingCar> dblist;
        int mGoodsNum = 0;
        try {
            dblist = mDbhelper.getCarDao().queryForAll();
            for (DbShoppingCar item : dblist) {
                mGoodsNum += item.getNum();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mGoodsNum;
    }

    /**
     * Copies each commodity's stored cart count into the matching list entry and returns the same
     * list, changed in place. Entries without a row keep their current num. If a query throws, the
     * entries after it are left as they were.
     */
    @Override
    public List<ShopGoodsEntity> setGoodsNum(List<ShopGoodsEntity> shopGoodsEntityList) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        QueryBuilder<DbShoppingCar, Integer> builder;
        try {
            builder = mDbhelper.getCarDao().queryBuilder();
            for (ShopGoodsEntity item : shopGoodsEntityList) {
                DbShoppingCar shopGoods = builder
                        .where()
                        .eq("userId", mView.getSpUtil().getString("ko_user_id"))
                        .and()
                        .eq("shopId",  mShopId)
                        .and()
                        .eq("itemId", item.getCommodityId())
                        .queryForFirst();
                if (shopGoods != null) {
                    item.setNum(shopGoods.getNum());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shopGoodsEntityList;
    }

    /**
     * Requests goods page pageNo for the shop stored by getShopInfo, with the same page size as
     * the first page.
     */
    @Override
    public Disposable loadMore(final int pageNo) {
        NoProgressObserver<String> disposable = mModel.
                getShopGoods(mView.getSpUtil().getString("ko_user_id"),
                        mView.getSpUtil().getString("ko_user_token"),
                        mShopId,
                        PAGE_SIZE,
                        String.valueOf(pageNo))
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String goods) {
                        // Results reach afterLoadMore only for code "0"; the spinner is hidden on
                        // every response and on error.
                        if ("0".equals(GsonUtil.getCode(goods))) {
                            ShopGoodsBean shopGoodsBean = GsonUtil.fromJson(goods, ShopGoodsBean.class);
                            mView.afterLoadMore(shopGoodsBean.getResult());
                        }
                        mView.dismissLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }
                }));

        return disposable;
    }

}
