/*
 * Declares the community screen's roles: the model fetches the user's data as a raw String
 * observable from uid and cookie, and the view exposes its SPUtils store.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;

public interface CommunityContract
{
    interface Model {
        /**
         * 获取个人数据
         */
        Observable<String> getCommunityData(String uid, String cookie);
    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();
    }

    interface Presenter extends IBasePresenter {
    }
}
