/*
 * Declares an activity-scoped graph that joins RegisterModule to the app-wide AppComponent, so
 * that inject() can fill the injected fields of a RegisterActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.login;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.RegisterModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {RegisterModule.class},
    dependencies = {AppComponent.class})
public interface RegisterComponent {
  void inject(RegisterActivity activity);
}
