/*
 * Binds the password-login view and model for a fragment-level component. The constructor stores
 * the view for provideView, and provideModel builds a PwdloginModel from the injected ApiService
 * and SPUtils. Unlike the activity modules here, both bindings are FragmentScope, so each is
 * shared once per fragment component.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.FragmentScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PwdloginContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.PwdloginModel;

import dagger.Provides;

@dagger.Module
public class PwdloginModule {

  private PwdloginContract.View mView;


  public PwdloginModule(PwdloginContract.View mView) {
    this.mView = mView;
  }


  @FragmentScope
  @Provides
  public PwdloginContract.View provideView() {
    return this.mView;
  }


  @FragmentScope
  @Provides
  public PwdloginContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
    return new PwdloginModel(apiService, spUtils);
  }
}
