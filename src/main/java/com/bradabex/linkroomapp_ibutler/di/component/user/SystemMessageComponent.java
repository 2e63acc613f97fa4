/*
 * Declares the ActivityScope component implemented by DaggerSystemMessageComponent, which combines
 * AppComponent and SystemMessageModule to inject a SystemMessageActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.SystemMessageModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SystemMessageActivity;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = SystemMessageModule.class
)
public interface SystemMessageComponent {
  void inject(SystemMessageActivity activity);
}
