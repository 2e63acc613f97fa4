/*
 * Bill-detail contract: the presenter takes a bill id, and the model adds userId and sessionId.
 * The result reaches the view as an untyped Object through getOrderDetailSuc, so the view has to
 * cast it.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface BillDetailContract {
    interface View extends IBaseView<Object> {
        //账单详情
        void getOrderDetailSuc(Object detail);
        SPUtils getSpUtil();
    }

    interface Model {
        //账单详情
        Observable<String> getBillDetail(String userId, String sessionId, String id);

    }

    interface Presenter extends IBasePresenter {
        //账单详情
        Disposable getBillDetail(String id);
    }
}
