/*
 * Declares fetching a shop's proclaim list and paging through it. The Model interface is empty,
 * and each later page reaches the View as a single ProclaimBean in afterLoadMoreProclaimList.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;
import com.eldatia.cloudintercomlibrary.entity.ProclaimBean;

import io.reactivex.disposables.Disposable;

public interface ProclaimContract {

    interface Model {
    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();

        void afterLoadMoreProclaimList(ProclaimBean datas);
    }

    interface Presenter extends IBasePresenter {
        Disposable getProclaimList(String shopId);
        Disposable loadMoreProclaimList(String shopId,int page);
    }
}
