/*
 * Declares the MVP roles for the About screen; only the view adds a member, exposing its SPUtils
 * store, while model and presenter add nothing to their bases.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

public interface AboutContract  {

    interface Model {
    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();
    }

    interface Presenter extends IBasePresenter {
    }
}
