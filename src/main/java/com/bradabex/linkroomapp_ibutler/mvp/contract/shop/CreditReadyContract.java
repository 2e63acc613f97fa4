/*
 * Paged credit-bill list. The presenter offers only loadMore by int page, and its results reach
 * the view through afterLoadMore. The model's getCreditbill takes page number, page size and order
 * as Strings, the same signature as in CreditBillContract.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface CreditReadyContract {
    interface View extends IBaseView<Object> {
        void afterLoadMore(List bills);
        SPUtils getSpUtil();
    }

    interface Model {
        //账单列表
        Observable<String> getCreditbill(String userId, String sessionId, String pageNum, String pageSize, String order);

    }

    interface Presenter extends IBasePresenter {
        //账单列表
        Disposable loadMore(int page);
    }
}
