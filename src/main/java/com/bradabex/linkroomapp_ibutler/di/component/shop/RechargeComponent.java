/*
 * RechargeActivity gets its injected fields from this activity-scoped graph, which joins
 * RechargeModule with the bindings AppComponent exposes; both are required to build it.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.RechargeModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.RechargeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = RechargeModule.class)
public interface RechargeComponent {
    void inject(RechargeActivity activity);
}
