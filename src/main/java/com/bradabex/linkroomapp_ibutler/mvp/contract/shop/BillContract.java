/*
 * Bill list with paging. getBillList takes only a time range, while loadMore adds a page number,
 * and afterLoadMore hands further bills to the view. The model takes type, page size and page as
 * Strings, so the presenter must convert its int page and choose the type and size itself.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface BillContract {
    interface View extends IBaseView<Object> {
        void afterLoadMore(List bills);
        SPUtils getSpUtil();
    }

    interface Model {
        //账单列表
        Observable<String> getBillList(String userId, String sessionId, String startTime, String endTime, String type, String pageSize, String page);
    }

    interface Presenter extends IBasePresenter {
        //账单列表
        Disposable getBillList(String startTime, String endTime);
        Disposable loadMore(int page, String startTime, String endTime);
    }
}
