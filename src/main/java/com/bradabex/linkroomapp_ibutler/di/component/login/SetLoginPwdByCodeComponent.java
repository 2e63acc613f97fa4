/*
 * Declares the activity-scoped graph for SetLoginPwdByCodeActivity: SetLoginPwdByCodeModule
 * supplies screen bindings, AppComponent supplies shared ones, and inject() fills the activity's
 * injected fields from both.
 */
package com.bradabex.linkroomapp_ibutler.di.component.login;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.SetLoginPwdByCodeModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.SetLoginPwdByCodeActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {SetLoginPwdByCodeModule.class},
    dependencies = {AppComponent.class})
public interface SetLoginPwdByCodeComponent {
  void inject(SetLoginPwdByCodeActivity activity);
}
