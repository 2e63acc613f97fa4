/*
 * Declares an ActivityScope Dagger component that depends on AppComponent and PrivacyPolicyModule
 * and offers inject() to fill the injectable members of a PrivacyPolicyActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.PrivacyPolicyModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.PrivacyPolicyActivity;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = PrivacyPolicyModule.class
)
public interface PrivacyPolicyComponent {
  void inject(PrivacyPolicyActivity activity);
}
