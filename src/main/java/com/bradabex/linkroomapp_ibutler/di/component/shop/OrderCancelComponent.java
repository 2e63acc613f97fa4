/*
 * Supplies OrderCancelFragment through an activity-scoped graph that combines OrderCancelModule
 * with AppComponent's exposed bindings, so building it needs both; inject populates the fragment's
 * injected fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderCancelModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderCancelFragment;

import dagger.Component;

/**
 * Describe:订单待取消
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OrderCancelModule.class)
public interface OrderCancelComponent {
    void inject(OrderCancelFragment fragment);
}
