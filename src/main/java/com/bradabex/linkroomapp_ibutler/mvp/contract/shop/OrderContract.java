/*
 * Order-screen contract whose model fetches the user's credit amount and balance as String
 * Observables keyed by userId and sessionId. The presenter declares no methods of its own.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;

public interface OrderContract {
    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();
    }

    interface Model {
            //获取信用金额
        Observable<String> getCredit(String userId, String sessionId);

        //获取余额
        Observable<String> getBalance(String userId, String sessionId);
    }

    interface Presenter extends IBasePresenter {

    }
}
