/*
 * Splash-screen contract. Unlike the other contracts, its model answers two plain boolean
 * questions, first login and logged-in state, rather than returning Observables. The view only has
 * to build its pager in initViewPager.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.login;

import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

public interface SplashContract {
    interface View extends IBaseView<Object> {
        void initViewPager();
    }

    interface Model {
        //判断是否第一次登录
        boolean isFirstLogin();

        //判断是否已经登录
        boolean isLogin();

    }

    interface Presenter extends IBasePresenter {
       //进入首页
        void enterHome();

    }
}
