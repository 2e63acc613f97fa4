/*
 * Builds the home screen's data by running four model requests one after another (update info,
 * banner, address, then shop list) and collecting each successful result into one shared
 * MainDataBean. After the shop list arrives, it fetches announcements from CloudIntercomLibrary
 * and hands the bean to the view. loadMore and initData share that bean: loadMore overwrites its
 * shop list in place, so it relies on initData having run first to create the bean. getLocks only
 * reads a stored preference string.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.main;

import android.app.Activity;

import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.MainDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdressBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BannerBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.UpdataBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.LogoutUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.main.MainContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.cloudintercomlibrary.CloudIntercomLibrary;
import com.eldatia.cloudintercomlibrary.entity.ProclaimBean;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * MVP 的 Presenter层
 *
 */
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View>
        implements MainContract.Presenter {
    /**
     * Collects the results of the whole request chain. A new instance is created on every initData
     * call, and loadMore later writes into it.
     */
    private MainDataBean mainBean;

    @Inject
    public MainPresenter(MainContract.Model mModel, MainContract.View mView) {
        super(mModel, mView);
    }

    /**
     * Request values are passed as strings. CURPAGE serves as the page number for the update and
     * shop-list requests, and as both of the last two arguments of the address request.
     */
    private static final String CURPAGE = "1";
    private static final String PAGE_SIZE = "10";
    private static final String TRADE_TYPE = "0";
    private static final String TYPE = "6";
    private static final String UNITIT = "1";
    /**
     * Read at the start of initData and used later, inside the shop-list callback, as the
     * community for the announcement request.
     */
    private String mCommunityId;


    @Override
    public Disposable initData() {
        mView.showLoading();
        mainBean = new MainDataBean();

        mCommunityId = SharedPreferencesUtils.getString("ko_user_wkcommunityid");
        // All four observables are built up front, but only upData is subscribed directly. The
        // other three are returned from the flatMap steps below, so each is subscribed only after
        // the previous response has arrived. Only the shop-list and address observables are
        // composed with DefaultTransformer here.
        Observable<String> upData = mModel.getUpDate(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), CURPAGE);
        Observable<String> mainBanner = mModel.getMainBannerData(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), PAGE_SIZE);
        Observable<String> shopList = mModel.getShopList(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), TYPE, PAGE_SIZE, TRADE_TYPE, CURPAGE).compose(new DefaultTransformer<String>());
        Observable<String> adress = mModel.getAdress(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), UNITIT, CURPAGE, CURPAGE).compose(new DefaultTransformer<String>());

        Disposable disposable = upData
                .flatMap(new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String upData) throws Exception {
                        // When the code is not "0", the parsed field is simply left unset in the
                        // bean. The chain still goes on to the banner request, so one failed step
                        // does not stop the home screen.
                        if ("0".equals(GsonUtil.getCode(upData))) {
                            UpdataBean upDataEntity = GsonUtil.fromJson(upData, UpdataBean.class);
                            mainBean.setUpdataEntity(upDataEntity.getResult());
                        }
                        return mainBanner;
                    }
                })
                .flatMap(new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String mainBannerShangPu) throws Exception {
                        if ("0".equals(GsonUtil.getCode(mainBannerShangPu))) {
                            BannerBean mainBannerEntity = GsonUtil.fromJson(mainBannerShangPu, BannerBean.class);
                            mainBean.setMainBanner(mainBannerEntity.getResult());
                        }
                        return adress;
                    }
                }).flatMap(new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String adressBean) throws Exception {
                        if ("0".equals(GsonUtil.getCode(adressBean))) {
                            AdressBean adressEntity = GsonUtil.fromJson(adressBean, AdressBean.class);
                            // Unlike the other steps, this stores the whole parsed AdressBean, not
                            // a getResult() value.
                            mainBean.setAdress(adressEntity);
                        }
                        return shopList;
                    }
                }).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String shopListData) {
                        if ("0".equals(GsonUtil.getCode(shopListData))) {
                            ShopBean shopList = GsonUtil.fromJson(shopListData, ShopBean.class);
                            mainBean.setShopList(shopList.getResult());
                            // The bean reaches the view only through this callback. If
                            // announcements fail, the bean is shown without them.
                            CloudIntercomLibrary.getInstance().getProclaimList(mContext, mCommunityId, 1, 3, new CloudIntercomLibrary.getDataCallBack<ProclaimBean>() {
                                @Override
                                public void onSuccess(ProclaimBean proclaimBean) {
                                    mainBean.setProclaimBean(proclaimBean);
                                    mView.showSuccessView(mainBean);
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    mView.showSuccessView(mainBean);
                                }

                            });
                        } else if ("-403".equals(GsonUtil.getCode(shopListData))) {
                            // A "-403" code logs the user out. The cast requires mContext to be an
                            // Activity; any other context type throws ClassCastException.
                            LogoutUtil.logout((Activity) mContext);
                        }
                        // This runs right after the announcement request is started, not from its
                        // callbacks, and also for codes other than "0" and "-403". In those other
                        // cases the view gets no data.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoading();
                    }
                }));

        // Disposing this cancels whichever request in the chain is currently active.
        return disposable;

    }


    /**
     * Requests page pageNo of the shop list with the same filters as initData; for example, pageNo
     * 2 is sent as "2". There is no showLoading call here, and no "-403" logout handling. A
     * non-"0" code only hides the loading indicator.
     */
    @Override
    public Disposable loadMore(int pageNo) {
        Disposable disposable = mModel.getShopList(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), TYPE, PAGE_SIZE, TRADE_TYPE, String.valueOf(pageNo))
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String shopListData) {
                        if ("0".equals(GsonUtil.getCode(shopListData))) {
                            ShopBean shopList = GsonUtil.fromJson(shopListData, ShopBean.class);
                            // Clear-then-addAll replaces the old page with the new one inside the
                            // same list object rather than appending to it. The bean's list must
                            // already exist, which is only the case after initData's shop-list
                            // step succeeded.
                            mainBean.getShopList().clear();
                            mainBean.getShopList().addAll(shopList.getResult());
                            mView.afterLoadMore(mainBean);
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoading();
                    }
                }));
        return disposable;
    }

    /**
     * Reads the stored value synchronously from the view's preference helper, without a request.
     */
    @Override
    public String getLocks() {
        return mView.getSpUtil().getString("ko_user_locks");
    }
}
