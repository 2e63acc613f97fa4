/*
 * Defines the contract for system messages: the presenter loads the list, loads more from an int
 * offset, and marks messages read, each returning a Disposable. The view receives a whole
 * SystemMessageBean after a load and a bare notice after marking read. The model declares no
 * methods.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;
import com.eldatia.cloudintercomlibrary.entity.SystemMessageBean;

import io.reactivex.disposables.Disposable;

public interface SystemMessageContract  {

    interface Model {
    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();

        /**
         * 刷新数据成功
         */
        void afterLoadMoreSystemMessageList(SystemMessageBean systemMessageBean);

        /**
         * 阅读成功
         */
        void afterReadSystemMessageList();
    }

    /**
     * None of these methods take credentials, and the model declares nothing, so an implementation
     * must reach its data source without this contract's model.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 读取系统消息
         */
        Disposable getSystemMessageList();

        /**
         * 加载更多系统消息
         */
        Disposable loadMoreSystemMessageList(int offset);

        /**
         * 标记已读
         */
        Disposable readSystemMessage();
    }
}
