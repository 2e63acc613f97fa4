/*
 * Activity-scoped Dagger component that serves CommunityActivity from AppComponent and
 * CommunityModule bindings.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunityModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunityActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {CommunityModule.class})
public interface CommunityComponent {
    // Populates the given CommunityActivity's injected fields from this component's graph.
    void inject(CommunityActivity mainActivity);
}
