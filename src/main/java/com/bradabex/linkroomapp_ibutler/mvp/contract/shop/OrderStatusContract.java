/*
 * Order-status contract with an empty model and presenter. The view is typed with List data and
 * adds only getSpUtil for its SPUtils store.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import java.util.List;

public interface OrderStatusContract {
    interface View extends IBaseView<List> {
        SPUtils getSpUtil();
    }

    interface Model {

    }

    interface Presenter extends IBasePresenter {

    }
}
