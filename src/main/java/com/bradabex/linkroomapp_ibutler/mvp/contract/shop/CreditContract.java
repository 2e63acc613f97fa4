/*
 * Credit-screen contract with an empty model and presenter. The view only exposes its SPUtils
 * store through getSpUtil.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

public interface CreditContract {
    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();
    }

    interface Model {

    }

    interface Presenter extends IBasePresenter {

    }
}
