/*
 * Dagger component for the shopping cart screen, bound to activity scope. It takes shared objects
 * from AppComponent and screen bindings from ShoppingCarModule.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShoppingCarModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShoppingCarActivity;

import dagger.Component;

/**
 * 购物车的Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ShoppingCarModule.class})
public interface ShoppingCarComponent {
    // Fills the injected members of the given ShoppingCarActivity from this component's bindings.
    void inject(ShoppingCarActivity shoppingCarActivity);
}
