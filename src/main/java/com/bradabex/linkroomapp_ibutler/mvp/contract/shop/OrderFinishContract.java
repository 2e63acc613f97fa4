/*
 * Paged list of finished orders, shaped like OrderCancelContract. loadMore takes an int page, the
 * model's getFinishOrder takes page and page size as Strings, and afterLoadMore hands the rows to
 * the view.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface OrderFinishContract {
    interface View extends IBaseView<List> {
        void afterLoadMore(List orders);
        SPUtils getSpUtil();
    }

    interface Model {
            //已完成订单列表
        Observable<String> getFinishOrder(String userId, String sessionId, String page, String pageSize);

    }

    interface Presenter extends IBasePresenter {
        //已完成订单列表
        Disposable loadMore(int page);
    }
}
