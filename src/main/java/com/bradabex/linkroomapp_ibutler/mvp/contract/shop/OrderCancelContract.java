/*
 * Paged list of cancelled orders. The presenter's loadMore takes an int page, and the model's
 * getCancelOrder takes page and then page size as Strings. New rows reach the view through
 * afterLoadMore.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface OrderCancelContract {
    interface View extends IBaseView<List> {
        void afterLoadMore(List orders);
        SPUtils getSpUtil();
    }

    interface Model {
        //取消订单列表
        Observable<String> getCancelOrder(String userId, String sessionId, String page, String pageSize);

    }

    interface Presenter extends IBasePresenter {
        //取消订单列表
        Disposable loadMore(int page);
    }
}
