/*
 * Drives a cascading address picker. Each method asks the model for one level of addresses (the
 * starting address data, then cities for a province, communities for a city, buildings, units and
 * houses) and finally binds a chosen house. Every request sends the user id and token stored in
 * the view's SpUtil and is subscribed with a NoProgressObserver wrapping a callback. A reply with
 * code "0" is parsed into the matching bean and its result is pushed to the view. Any other reply
 * is dropped silently, and an HttpException switches the view to its empty state. Every path ends
 * in dismissLoading, and each method returns its Disposable so the caller can cancel the request.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.common.entity.http.AdressBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsBuildingBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsCityBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsCommunityBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsHouseBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsUnitBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySwitchContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import retrofit2.HttpException;

public class CommunitySwitchPresenter extends BasePresenter<CommunitySwitchContract.Model, CommunitySwitchContract.View> implements CommunitySwitchContract.Presenter {
    /**
     * Model and view come from injection and are kept by BasePresenter as mModel and mView, which
     * every request below reads.
     */
    @Inject
    public CommunitySwitchPresenter(CommunitySwitchContract.Model model, CommunitySwitchContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        // The spinner shown here is hidden in both onNext and onError, so it stays up only until
        // the address request answers or fails.
        mView.showLoading();
        // The credentials are read from SpUtil under ko_user_id and ko_user_token, so they must be
        // stored before this runs. The three "1" arguments are passed unchanged to getAdress.
        Disposable disposable = mModel.getAdress(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token")
        , "1", "1", "1").subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
        @Override
        public void onNext(String adress) {
            // Only code "0" leads to parsing and showSuccessView. Any other code skips the view
            // update but still reaches dismissLoading, so the screen keeps its previous state.
            if ("0".equals(GsonUtil.getCode(adress))) {
                AdressBean adressBean = GsonUtil.fromJson(adress, AdressBean.class);
                mView.showSuccessView(adressBean);
            }
            mView.dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            // Only HTTP-level failures switch to the empty view. Any other Throwable just hides
            // the spinner.
            if (e instanceof HttpException) {
                mView.showEmptyView();
            }
            mView.dismissLoading();
        }
    }));
        // Disposing this subscription stops these callbacks from running later.
        return disposable;
}

    private static final String UNITIT = "1";

    @Override
    public Disposable getCitys(String provinceAbbre) {
        Disposable disposable = mModel.getCitys(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),
                provinceAbbre).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String adsCity) {
                if ("0".equals(GsonUtil.getCode(adsCity))) {
                    AdsCityBean adsCityBean = GsonUtil.fromJson(adsCity, AdsCityBean.class);
                    mView.getCitys(adsCityBean.getResult());
                }
                mView.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    mView.showEmptyView();
                }
                mView.dismissLoading();
            }
        }));
        return disposable;
    }

    @Override
    public Disposable getCommunitys(String cityId) {
        Disposable disposable = mModel.getCommunitys(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),
                cityId).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String community) {
                if ("0".equals(GsonUtil.getCode(community))) {
                    AdsCommunityBean adsCommunityBean = GsonUtil.fromJson(community, AdsCommunityBean.class);
                    mView.getCommunitys(adsCommunityBean.getResult());
                }
                mView.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    mView.showEmptyView();
                }
                mView.dismissLoading();
            }
        }));
        return disposable;
    }

    @Override
    public Disposable getBuildings(String communityId) {
        Disposable disposable = mModel.getBuildings(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),
                communityId).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String building) {
                if ("0".equals(GsonUtil.getCode(building))) {
                    AdsBuildingBean adsBuildingBean = GsonUtil.fromJson(building, AdsBuildingBean.class);
                    mView.getBuildings(adsBuildingBean.getResult());
                }
                mView.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    mView.showEmptyView();
                }
                mView.dismissLoading();
            }
        }));
        return disposable;
    }

    @Override
    public Disposable getUnits(String buildingId) {
        Disposable disposable = mModel.getUnits(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),
                buildingId).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String adsUnit) {
                if ("0".equals(GsonUtil.getCode(adsUnit))) {
                    AdsUnitBean adsUnitBean = GsonUtil.fromJson(adsUnit, AdsUnitBean.class);
                    mView.getUnits(adsUnitBean.getResult());
                }
                mView.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    mView.showEmptyView();
                }
                mView.dismissLoading();
            }
        }));
        return disposable;
    }

    @Override
    public Disposable getHouses(String unitId) {
        Disposable disposable = mModel.getHouses(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),
                unitId).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String houses) {
                if ("0".equals(GsonUtil.getCode(houses))) {
                    LogUtil.e(houses);
                    AdsHouseBean adsHouseBean = GsonUtil.fromJson(houses, AdsHouseBean.class);
                    mView.getHourse(adsHouseBean.getResult());
                }
                mView.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    mView.showEmptyView();
                }
                mView.dismissLoading();
            }
        }));
        return disposable;
    }

    @Override
    public Disposable addHouse(String houseId) {
        Disposable disposable = mModel.addHouse(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().
                getString("ko_user_token"), houseId).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String response) {
                if ("0".equals(GsonUtil.getCode(response))) {
                    mView.addHourse(true);
                }
                mView.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    mView.showEmptyView();
                }
                mView.dismissLoading();
            }
        }));
        return disposable;
    }
}
