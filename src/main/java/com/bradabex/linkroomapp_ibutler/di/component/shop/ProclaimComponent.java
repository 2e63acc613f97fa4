/*
 * Declares the activity-scoped component for ProclaimActivity, drawing on ProclaimModule and the
 * bindings AppComponent exposes; inject fills the activity's injected fields from that graph.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ProclaimModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ProclaimActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ProclaimModule.class)
public interface ProclaimComponent {
    void inject(ProclaimActivity activity);
}
