/*
 * Activity-scoped Dagger component for the About screen, combining AppComponent's shared objects
 * with AboutModule's bindings.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.AboutModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.AboutActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AboutModule.class)
public interface AboutComponent {
    /**
     * Populates the given AboutActivity's injected members; the implementation is built through
     * its Builder.
     */
    void inject(AboutActivity activity);
}
