/*
 * Dagger module for the recharge contract. It returns the RechargeContract.View passed in at
 * construction and builds a RechargeModel from ApiService and SPUtils. Both provider methods use
 * @ActivityScope, so a component of that scope keeps a single instance of each.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.RechargeContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.RechargeModel;

import dagger.Provides;

@dagger.Module
public class RechargeModule {
    /**
     * Set only by the constructor; provideView returns it unchanged, and a null passed in comes
     * back as null.
     */
    private RechargeContract.View mView;

    public RechargeModule(RechargeContract.View mView){
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    public RechargeContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    public RechargeContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        // Builds a fresh RechargeModel per direct call; reuse relies on the scope.
        return new RechargeModel(apiService, spUtils);
    }
}
