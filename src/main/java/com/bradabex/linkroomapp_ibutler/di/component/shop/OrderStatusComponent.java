/*
 * Resolves OrderStatusFragment's injected fields from OrderStatusModule together with the bindings
 * AppComponent exposes; any scoped bindings in the module are shared for the life of one component
 * instance.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderStatusModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail.OrderStatusFragment;

import dagger.Component;

/**
 * Describe:订单状态
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OrderStatusModule.class)
public interface OrderStatusComponent {
    void inject(OrderStatusFragment fragment);
}
