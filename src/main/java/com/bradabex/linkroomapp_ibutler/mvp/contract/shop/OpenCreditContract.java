/*
 * Contract for the open-credit screen with an empty model and presenter. The view's only addition
 * is getSpUtil, which returns its SPUtils store.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

public interface OpenCreditContract {
    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();
    }

    interface Model {

    }

    interface Presenter extends IBasePresenter {

    }
}
