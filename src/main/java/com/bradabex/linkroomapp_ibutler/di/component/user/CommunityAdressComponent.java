/*
 * Activity-scoped Dagger component for CommunityAdressActivity, drawing on AppComponent and
 * CommunityAdressModule.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunityAdressModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunityAdressActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {CommunityAdressModule.class})
public interface CommunityAdressComponent {
    // Injects members into the passed CommunityAdressActivity; the parameter name does not match
    // its type.
    void inject(CommunityAdressActivity mainActivity);
}
