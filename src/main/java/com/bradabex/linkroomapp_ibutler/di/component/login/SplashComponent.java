/*
 * Declares an activity-scoped graph that pairs SplashModule with the app-wide AppComponent, and
 * whose inject() fills the injected fields of a SplashActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.login;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.SplashModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.SplashActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {SplashModule.class},
    dependencies = {AppComponent.class})
public interface SplashComponent {
  void inject(SplashActivity activity);
}
