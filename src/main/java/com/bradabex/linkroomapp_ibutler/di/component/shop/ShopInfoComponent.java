/*
 * Joins ShopInfoModule with AppComponent's exposed bindings in an activity-scoped graph for
 * ShopInfoActivity; inject fills the activity's injected fields from it.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopInfoModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ShopInfoModule.class)
public interface ShopInfoComponent {
    void inject(ShopInfoActivity activity);
}
