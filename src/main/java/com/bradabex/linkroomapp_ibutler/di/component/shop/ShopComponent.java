/*
 * Serves ShopFragment from an activity-scoped graph built out of ShopModule and the bindings
 * AppComponent exposes; inject fills the fragment's injected fields, and any scoped bindings live
 * per component instance.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.fragment.ShopFragment;

import dagger.Component;

/**
 * Describe:商城component 依赖appComponent
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ShopModule.class)
public interface ShopComponent {
    void inject(ShopFragment shopFragment);
}
