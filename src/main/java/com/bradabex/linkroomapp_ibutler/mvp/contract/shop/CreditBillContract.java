/*
 * Credit-bill contract. Its model fetches bills by page number, page size and order, all passed as
 * Strings. The presenter declares nothing beyond IBasePresenter.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;

public interface CreditBillContract {
    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();
    }

    interface Model {
        //账单信息
        Observable<String> getCreditbill(String userId, String sessionId, String pageNum, String pageSize, String order);

    }

    interface Presenter extends IBasePresenter {

    }
}
