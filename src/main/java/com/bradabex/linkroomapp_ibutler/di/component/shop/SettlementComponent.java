/*
 * Gives SettlementActivity its dependencies from SettlementModule plus AppComponent's exposed
 * bindings inside one activity-scoped graph; inject writes them into the activity's injected
 * fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.SettlementModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.SettlementActivity;

import dagger.Component;

/**
 * * Describe:我要结算
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = SettlementModule.class)
public interface SettlementComponent {
    void inject(SettlementActivity activity);
}
