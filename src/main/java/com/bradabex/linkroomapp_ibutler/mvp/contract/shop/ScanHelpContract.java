/*
 * Declares an empty Model and an empty Presenter; the View's getSpUtil, which gives out an SPUtils
 * instance, is the only member.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

public interface ScanHelpContract {
    interface Model {
    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();
    }

    interface Presenter extends IBasePresenter {
    }

}
