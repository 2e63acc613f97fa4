/*
 * Declares an activity-scoped graph that combines LoginModule with the app-wide AppComponent, and
 * whose inject() fills the injected fields of a LoginActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.login;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.LoginModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {LoginModule.class},
    dependencies = {AppComponent.class})
public interface LoginComponent {
  void inject(LoginActivity activity);
}
