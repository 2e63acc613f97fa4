/*
 * Dagger component for the store detail screen, in activity scope. It draws on AppComponent and
 * StoreDetailModule for what it injects.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.StoreDetailModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.StoreDetailActivity;

import dagger.Component;

/**
 * 店铺详情的Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreDetailModule.class)
public interface StoreDetailComponent {
    /**
     * Populates the injected fields of the given StoreDetailActivity from these bindings.
     */
    void inject(StoreDetailActivity storeDetailActivity);
}
