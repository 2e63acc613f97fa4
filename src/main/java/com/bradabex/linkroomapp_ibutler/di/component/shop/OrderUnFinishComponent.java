/*
 * Fills OrderUnFinishFragment's injected fields from an activity-scoped graph that merges
 * OrderUnFinishModule with AppComponent's exposed bindings; both must be supplied when the
 * component is built.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderUnFinishModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderUnFinishFragment;

import dagger.Component;

/**
 * Describe:订单未完成
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OrderUnFinishModule.class)
public interface OrderUnFinishComponent {
    void inject(OrderUnFinishFragment fragment);
}
