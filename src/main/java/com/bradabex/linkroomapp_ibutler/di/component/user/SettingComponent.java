/*
 * Declares an ActivityScope Dagger component that draws on AppComponent and SettingModule, with
 * inject() filling the members of a SettingActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.SettingModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = SettingModule.class
)
public interface SettingComponent {
  void inject(SettingActivity activity);
}
