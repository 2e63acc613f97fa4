/*
 * Gives OrderFinishFragment an activity-scoped graph built from OrderFinishModule and
 * AppComponent's exposed bindings; inject sets the fragment's injected fields, and building needs
 * both the module and AppComponent.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderFinishModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderFinishFragment;

import dagger.Component;

/**
 * Describe:订单已完成
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OrderFinishModule.class)
public interface OrderFinishComponent {
    void inject(OrderFinishFragment fragment);
}
