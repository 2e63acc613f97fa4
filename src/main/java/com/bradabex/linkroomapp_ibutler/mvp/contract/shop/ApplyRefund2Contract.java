/*
 * Refund-request contract with the same shape as ApplyRefundContract. The presenter takes id,
 * quantity, reason and content, the model call adds userId and sessionId and returns a String
 * Observable, and afterRefundSuc tells the view the request succeeded.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface ApplyRefund2Contract {
    interface View extends IBaseView<Object> {
        void afterRefundSuc();
        SPUtils getSpUtil();
    }

    interface Model {
        //退款
        Observable<String> orderRefund(String userId, String sessionId, String id, String quantity, String reason, String content);

    }

    interface Presenter extends IBasePresenter {
        //退款
        Disposable orderRefund(String id, String quantity, String reason, String content);
    }
}
