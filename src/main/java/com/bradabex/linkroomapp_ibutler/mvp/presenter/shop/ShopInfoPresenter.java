/*
 * Backs a shop info page with two requests: one fetches shop details and one sends a favourite
 * action. Both are sent with the user id and token from the view's SP util under "ko_user_id" and
 * "ko_user_token". Each method subscribes at once and returns the observer as a Disposable so the
 * view can cancel it. The spinner is hidden on every response and on error.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.http.BillEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopInfoBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopInfoContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 *
 *商店信息页
 *
 */

public class ShopInfoPresenter extends BasePresenter<ShopInfoContract.Model, ShopInfoContract.View> implements ShopInfoContract.Presenter {
    private List<BillEntity> mBillList;

    private static final String CURPAGE = "1";
    private static final String PAGE_SIZE = "10";
    private static final String TYPE = "day";


    @Inject
    public ShopInfoPresenter(ShopInfoContract.Model model, ShopInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Starts no request and returns null, so the caller has nothing to dispose.
     */
    @Override
    public Disposable initData() {
        return null;
    }

    @Override
    public Disposable getInfo(String shopid) {

        NoProgressObserver<String> disposable = mModel.getShopInfo(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                shopid)
                .subscribeWith(
                        new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                            @Override
                            public void onNext(String shop) {
                                // Only a code "0" response is parsed and shown; any other code
                                // leaves the view unchanged apart from hiding the spinner.
                                if ("0".equals(GsonUtil.getCode(shop))) {
                                    ShopInfoBean shopinfoBean = GsonUtil.fromJson(shop, ShopInfoBean.class);
                                    mView.showSuccessView(shopinfoBean);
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

    /**
     * Reports through favResult: true for code "0", false for any other code. A failed request
     * calls neither and only hides the spinner.
     */
    @Override
    public Disposable fav(String shopid) {
        NoProgressObserver<String> disposable = mModel.fav(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                shopid)
                .subscribeWith(
                        new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                            @Override
                            public void onNext(String shop) {

                                if ("0".equals(GsonUtil.getCode(shop))) {
                                    mView.favResult(true);
                                }
                                else {
                                    mView.favResult(false);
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
