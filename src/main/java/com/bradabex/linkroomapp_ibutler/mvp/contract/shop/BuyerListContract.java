/*
 * Paged buyer list for one id. getBuyerList takes only the id, loadMore adds an int page, and
 * afterLoadMore delivers the extra rows. The model expects page size and page as Strings alongside
 * userId and sessionId.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface BuyerListContract {
    interface View extends IBaseView<Object> {
        void afterLoadMore(List buyers);
        SPUtils getSpUtil();
    }

    interface Model {
        //买家列表
        Observable<String> getBuyerList(String userId, String sessionId, String id, String pageSize, String page);

    }

    interface Presenter extends IBasePresenter {
        //买家列表
        Disposable getBuyerList(String id);
        Disposable loadMore(int page, String id);
    }
}
