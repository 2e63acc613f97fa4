/*
 * Declares an activity-scoped graph that uses MainModule and AppComponent to fill the injected
 * fields of a MainFragment through its single inject() method.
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
public interface Main2Component {
  void inject(MainFragment fragment);
}
