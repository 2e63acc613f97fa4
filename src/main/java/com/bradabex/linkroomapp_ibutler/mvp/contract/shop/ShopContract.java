/*
 * Declares a paged shop list near a location. The Model's getShopListData takes longitude,
 * latitude, page and pageSize as Strings, while the Presenter's loadMore takes an int page. The
 * View provides its FragmentActivity and receives further pages in afterLoadMore.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import android.support.v4.app.FragmentActivity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface ShopContract {
    interface Model {
        Observable<String> getShopListData(String userId, String token, String lng, String lat, String page, String pageSize);

    }

    interface View extends IBaseView<List> {
        FragmentActivity getActivity();

        SPUtils getSpUtil();

        void afterLoadMore(List entities);
    }

    interface Presenter extends IBasePresenter {
        Disposable loadMore(int page);
    }
}
