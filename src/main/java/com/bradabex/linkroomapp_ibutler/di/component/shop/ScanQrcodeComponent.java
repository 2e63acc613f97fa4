/*
 * Provides ScanQrcodeActivity's dependencies from ScanQrcodeModule and whatever AppComponent
 * exposes, within an activity scope; inject runs on a built instance to fill the activity's
 * injected fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanQrcodeModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanQrcodeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ScanQrcodeModule.class)
public interface ScanQrcodeComponent {
    void inject(ScanQrcodeActivity activity);
}
