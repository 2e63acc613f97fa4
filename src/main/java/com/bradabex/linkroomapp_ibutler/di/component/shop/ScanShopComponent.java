/*
 * Declares an activity-scoped graph for ScanShopActivity built from ScanShopModule and
 * AppComponent's exposed bindings; inject fills the activity's injected fields from it.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanShopModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanShopActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ScanShopModule.class)
public interface ScanShopComponent {
    void inject(ScanShopActivity activity);
}
