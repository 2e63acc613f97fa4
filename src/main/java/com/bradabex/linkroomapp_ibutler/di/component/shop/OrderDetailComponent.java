/*
 * Builds an activity-scoped graph for OrderDetailActivity from OrderDetailModule plus
 * AppComponent's exposed bindings; each inject call writes the resolved objects into the
 * activity's injected fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderDetailModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OrderDetailActivity;

import dagger.Component;

/**
 * * Describe:商城下单详情
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OrderDetailModule.class)
public interface OrderDetailComponent {
    void inject( OrderDetailActivity activity);
}
