/*
 * Builds the activity-scoped graph for ShopDetailsActivity from ShopDetailsModule and
 * AppComponent's exposed bindings; each inject call populates the activity's injected fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopDetailsModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ShopDetailsModule.class)
public interface ShopDetailsComponent {
    void inject( ShopDetailsActivity activity);
}
