/*
 * Refund-request contract. The presenter's orderRefund passes id, quantity, reason and content,
 * and the model call adds userId and sessionId and returns the reply as a String Observable.
 * afterRefundSuc reports success to the view.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface ApplyRefundContract {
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
