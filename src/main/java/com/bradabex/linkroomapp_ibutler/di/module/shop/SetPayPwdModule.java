/*
 * Gives a Dagger graph the view and model for the screen that sets the payment password. The view
 * is stored by the constructor and returned as is, and the model is created from the injected API
 * service and preferences helper.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SetPayPwdContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.SetPayPwdModel;

import dagger.Provides;

/**
 * 类描述：SetPayPwd页面module类
 */
@dagger.Module
public class SetPayPwdModule {

    /**
     * Assigned once in the constructor and returned unchanged by provideView.
     */
    private SetPayPwdContract.View mView;



    public SetPayPwdModule(SetPayPwdContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public SetPayPwdContract.View provideView() {
        return this.mView;
    }

    /**
     * The activity scope lets the matching component hold one model for its lifetime, so callers
     * share that instance.
     */
    @ActivityScope
    @Provides
    public SetPayPwdContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new SetPayPwdModel(apiService, spUtils);
    }

}
