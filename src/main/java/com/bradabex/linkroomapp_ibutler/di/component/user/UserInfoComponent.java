/*
 * Declares the ActivityScope component that DaggerUserInfoComponent implements, pairing
 * AppComponent with UserInfoModule to inject a UserInfoActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.UserInfoModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.UserInfoActivity;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = UserInfoModule.class
)
public interface UserInfoComponent {
  void inject(UserInfoActivity activity);
}
