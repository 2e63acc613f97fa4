/*
 * Chooses where the app goes at launch. On a first launch the view builds its guide pager;
 * otherwise enterHome routes through ARouter by login state and stored community preferences.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.login;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.StringUtils;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SplashContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> implements SplashContract.Presenter {
    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public Disposable initData() {
        // Whether this is the first launch comes from the model; the method always returns null
        // because it starts no subscription.
        boolean isFirstLogin = mModel.isFirstLogin();
        if (!isFirstLogin) {
            enterHome();
        } else {
            mView.initViewPager();//初始化引导页
        }
        return null;
    }

    /**
     * When not logged in, or when logged in with a community id of "0" or an empty community name,
     * this opens LoginActivity with NEW_TASK and CLEAR_TASK so the back stack is wiped; only a
     * complete community reaches MainActivity.
     */
    @Override
    public void enterHome() {
        if (!mModel.isLogin()) {
            ARouter.getInstance().build("/kokoko/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        } else {
            if ("0".equals(SharedPreferencesUtils.getString("ko_user_wkcommunityid")) ||
                    StringUtils.isEmpty(SharedPreferencesUtils.getString("ko_user_wkcommunityname"))) {
                ARouter.getInstance().build("/kokoko/LoginActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
            } else {
                // This route sets no flags, so the existing task is left as it is.
                ARouter.getInstance().build("/kokoko/MainActivity")
                        .navigation();
            }
        }
    }
}
