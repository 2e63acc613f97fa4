/*
 * Declares the Dagger component for PwdloginActivity, built from AppComponent and PwdloginModule
 * and annotated FragmentScope; DaggerPwdloginComponent implements it.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.PwdloginModule;
import com.bradabex.linkroomapp_ibutler.di.scope.FragmentScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.PwdloginActivity;

import dagger.Component;

@FragmentScope
@Component(
  dependencies = AppComponent.class,
  modules = PwdloginModule.class
)
public interface PwdloginComponent {
  void inject(PwdloginActivity activity);
}
