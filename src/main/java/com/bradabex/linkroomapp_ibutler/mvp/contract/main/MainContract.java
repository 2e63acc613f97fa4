/*
 * Home-screen contract, declared as a class with public nested interfaces rather than as an
 * interface. Its model fetches banner data, uploads an address with coordinates, checks for
 * updates, and lists shops and past addresses, all as String Observables keyed by userId and
 * sessionId. The view is typed with List data and receives further shop pages through
 * afterLoadMore.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.main;

import android.support.v4.app.FragmentActivity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainContract {
    public interface View extends IBaseView<List> {
        void afterLoadMore(Object shops);

        SPUtils getSpUtil();

        FragmentActivity getActivity();
    }

    public interface Model {
        //获取首页框数据
        Observable<String> getMainBannerData(String userId, String sessionId, String version);

        //上传地址给后台
        Observable<String> getAdress(String userId, String sessionId, String lng, String lat, String address);

        //获取更新
        Observable<String> getUpDate(String userId, String sessionId, String type);

        //获取商家
        Observable<String> getShopList(String userId, String sessionId, String lng, String lat, String typeId, String pageSize);

        //获取历史地址
        Observable<String> getAddressList(String userId, String sessionId);

    }

    public interface Presenter extends IBasePresenter {
        Disposable loadMore(int page);

        /**
         * getLocks returns a String straight from the presenter, with no Observable or Disposable.
         */
        String getLocks();

    }
}
