/*
 * Serves OrderDetailInfo2Fragment, not an activity, even though it carries the activity scope;
 * bindings come from OrderDetailInfoModule and AppComponent, and inject fills the fragment's
 * injected fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderDetailInfoModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail.OrderDetailInfo2Fragment;

import dagger.Component;

/**
 * * Describe:订单详情
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OrderDetailInfoModule.class)
public interface OrderDetailInfoComponent {
    void inject(OrderDetailInfo2Fragment fragment);
}
