/*
 * Activity-scoped Dagger component for AddAdressActivity, built on AppComponent plus the bindings
 * of AddAdressModule.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.AddAdressModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.AddAdressActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {AddAdressModule.class})
public interface AddAdressComponent {
    // Fills the activity's injected members, despite the parameter name.
    void inject(AddAdressActivity mainActivity);
}
