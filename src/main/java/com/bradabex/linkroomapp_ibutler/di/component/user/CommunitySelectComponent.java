/*
 * Activity-scoped Dagger component for CommunitySelectActivity, built on AppComponent and
 * CommunitySelectModule.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunitySelectModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunitySelectActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {CommunitySelectModule.class})
public interface CommunitySelectComponent {
    // Populates the given CommunitySelectActivity's injected fields from this component's graph.
    void inject(CommunitySelectActivity mainActivity);
}
