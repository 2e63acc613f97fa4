/*
 * Declares an activity-scoped graph that combines MainModule with AppComponent; inject() supplies
 * the injected fields of a MainFragment from those bindings.
 */
package com.bradabex.linkroomapp_ibutler.di.component.main;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.main.MainModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.fragment.MainFragment;

import dagger.Component;

@ActivityScope
@Component(
    modules = {MainModule.class},
    dependencies = {AppComponent.class})
public interface MainComponent {
  void inject(MainFragment fragment);
}
