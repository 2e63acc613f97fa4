/*
 * Dagger module for the pwdpay contract. It hands out the PwdpayContract.View passed to its
 * constructor and builds a PwdpayModel from ApiService and SPUtils. Both bindings are
 * @ActivityScope, so a component with that scope reuses one instance of each.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.PwdpayContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.PwdpayModel;

import dagger.Provides;

@dagger.Module
public class PwdpayModule {
    /**
     * Only the constructor writes this field, so provideView returns exactly what was passed, null
     * included.
     */
    private PwdpayContract.View mView;

    public PwdpayModule(PwdpayContract.View mView){
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    public PwdpayContract.View provideView(){
        return this.mView;
    }
    @ActivityScope
    @Provides
    public PwdpayContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        // A new PwdpayModel is built on each direct call.
        return new PwdpayModel(apiService, spUtils);
    }

}
