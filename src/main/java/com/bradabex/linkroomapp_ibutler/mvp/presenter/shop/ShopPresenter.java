/*
 * Fetches paged shop listings from the model and turns them into the view's multi-type list.
 * initData asks for page one with the fixed size, type and trade type. On a success code of "0" it
 * builds three header entries followed by either the page's items or an empty placeholder, while a
 * "-403" code logs the user out instead. loadMore asks for a given page and hands back only that
 * page's items for the view to append. Both read the user id and token from the view's
 * preferences, replace mShopList before the request, hide the loading indicator on any response or
 * error, and return the observer so the caller can dispose it.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import android.app.Activity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BannerEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CenterBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.MainEmptyBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopSelectionBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.LogoutUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description:  商城
 */

public class ShopPresenter extends BasePresenter<ShopContract.Model, ShopContract.View> implements ShopContract.Presenter {
    /**
     * Sent as strings with every getShopListData call; CURPAGE is used only by initData, since
     * loadMore sends its own page number.
     */
    private static final String PAGE_SIZE = "6";
    private static final String TYPE = "6";
    private static final String TRADE_TYPE = "1";
    private static final String CURPAGE = "1";
    /**
     * Replaced by each call before its request; the callbacks read this field when they run, so a
     * response fills whichever list the latest call assigned.
     */
    private List<MultiItemEntity> mShopList;

    @Inject
    public ShopPresenter(ShopContract.Model model, ShopContract.View view) {
        super(model, view);
    }

    /**
     * Unlike loadMore, shows the loading indicator first and puts the header rows ahead of the
     * items.
     */
    @Override
    public Disposable initData() {
        mView.showLoading();
        mShopList = new ArrayList<>();
        NoProgressObserver noProgressObserver = mModel.getShopListData(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                PAGE_SIZE, TYPE, TRADE_TYPE, CURPAGE)
                .subscribeWith(new NoProgressObserver(mView, new ObserverCallback() {
                    @Override
                    public void onNext(Object object) {
                        String shop = (String) object;
                        // Any code other than "0" skips the view update; only "-403" acts, logging
                        // out through mContext cast to an Activity.
                        if (!"0".equals(GsonUtil.getCode(shop))) {
                            if ("-403".equals(GsonUtil.getCode(shop))) {
                                LogoutUtil.logout((Activity) mContext);
                            }
                        } else {
                            ShopBean shopBean = GsonUtil.fromJson(shop, ShopBean.class);
                            // The three headers always come first, so shop items start at index 3.
                            mShopList.add(new BannerEntity());
                            mShopList.add(new CenterBean());
                            mShopList.add(new ShopSelectionBean());

                            // getResult() is read without a null check, so a success body needs a
                            // result list; an empty one yields the headers plus a MainEmptyBean.
                            if (shopBean.getResult().size() == 0) {
                                mShopList.add(new MainEmptyBean());
                            }else if ("-403".equals(GsonUtil.getCode(shop))) {
                                LogoutUtil.logout(mView.getActivity());
                            } else {
                                mShopList.addAll(shopBean.getResult());
                            }
                            mView.showSuccessView(mShopList);
                        }
                        // Reached on every code, so the indicator closes even when the view gets
                        // no data.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }
                }));
        return noProgressObserver;
    }

    @Override
    public Disposable loadMore(int pageNo) {
        // The fresh list holds only this page's items, with no headers.
        mShopList = new ArrayList<>();
        LogUtil.e("loadMore :", String.valueOf(pageNo));
        NoProgressObserver noProgressObserver = mModel.getShopListData(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                PAGE_SIZE, TYPE, TRADE_TYPE, String.valueOf(pageNo))
                .subscribeWith(new NoProgressObserver(mView, new ObserverCallback() {
                    @Override
                    public void onNext(Object object) {
                        String shop = (String) object;
                        // Here every code other than "0", "-403" included, is ignored apart from
                        // hiding the indicator.
                        if ("0".equals(GsonUtil.getCode(shop))) {
                            ShopBean shopBean = GsonUtil.fromJson(shop, ShopBean.class);
                            mShopList.addAll(shopBean.getResult());
                            mView.afterLoadMore(mShopList);
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }
                }));
        return noProgressObserver;
    }
}
