/*
 * Presenter contract whose initData starts loading and returns the Disposable for that work.
 */
package com.bradabex.linkroomapp_ibutler.ui.base;

import io.reactivex.disposables.Disposable;

public interface IBasePresenter {

    /**
     * 初始化获取数据
     */
   Disposable initData();
}
