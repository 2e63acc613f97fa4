/*
 * Activity-scoped Dagger component for CommunitySwitchActivity, combining AppComponent with
 * CommunitySwitchModule bindings.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunitySwitchModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunitySwitchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {CommunitySwitchModule.class})
public interface CommunitySwitchComponent {
  // Populates the given CommunitySwitchActivity's injected fields from this component's graph.
  void inject(CommunitySwitchActivity mainActivity);
}
