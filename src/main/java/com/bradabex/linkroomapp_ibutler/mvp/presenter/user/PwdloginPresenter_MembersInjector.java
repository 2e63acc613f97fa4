/*
 * Injection step for PwdloginPresenter. Instead of setting fields, it calls initData on the new
 * instance, and a null instance is rejected with a NullPointerException.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import dagger.MembersInjector;

public final class PwdloginPresenter_MembersInjector
    implements MembersInjector<PwdloginPresenter> {
  @Override
  public void injectMembers(PwdloginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.initData();
  }

  public static MembersInjector<PwdloginPresenter> create() {
    return new PwdloginPresenter_MembersInjector();
  }
}
