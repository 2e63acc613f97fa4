/*
 * Combines OrderModule with what AppComponent exposes into an activity-scoped graph for
 * OrderActivity; calling inject on a built instance fills that activity's injected fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OrderActivity;

import dagger.Component;

/**
 * * Describe:商城订单
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OrderModule.class)
public interface OrderComponent {
    void inject(OrderActivity activity);
}
