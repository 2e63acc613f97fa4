/*
 * Wires ShoppingCar2Activity to an activity-scoped graph from ShoppingCar2Module plus the bindings
 * AppComponent exposes; inject populates the activity's injected fields, separately from the
 * ShoppingCarActivity component.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShoppingCar2Module;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShoppingCar2Activity;

import dagger.Component;

/**
 * * Describe:商品购物车component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ShoppingCar2Module.class)
public interface ShoppingCar2Component {
    void inject( ShoppingCar2Activity activity);
}
