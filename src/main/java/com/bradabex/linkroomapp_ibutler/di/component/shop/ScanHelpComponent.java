/*
 * Wires ScanHelpActivity to an activity-scoped graph of ScanHelpModule plus AppComponent's exposed
 * bindings; inject writes the resolved objects into the activity's injected fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanHelpModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanHelpActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ScanHelpModule.class)
public interface ScanHelpComponent {
    void inject(ScanHelpActivity activity);
}
