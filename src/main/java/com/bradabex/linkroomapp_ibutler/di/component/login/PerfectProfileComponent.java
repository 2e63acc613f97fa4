/*
 * Declares an activity-scoped graph built from PerfectProfileModule plus the shared AppComponent;
 * inject() supplies the injected fields of a PerfectProfileActivity from those two sources.
 */
package com.bradabex.linkroomapp_ibutler.di.component.login;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.PerfectProfileModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.PerfectProfileActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {PerfectProfileModule.class},
    dependencies = {AppComponent.class})
public interface PerfectProfileComponent {
  void inject(PerfectProfileActivity activity);
}
