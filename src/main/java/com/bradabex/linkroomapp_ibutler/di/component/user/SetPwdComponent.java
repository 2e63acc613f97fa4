/*
 * Declares the component that DaggerSetPwdComponent implements: ActivityScope, built from
 * AppComponent and SetPwdModule, with one inject() for SetPwdActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.SetPwdModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SetPwdActivity;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = SetPwdModule.class
)
public interface SetPwdComponent {
  void inject(SetPwdActivity activity);
}
