/*
 * Resolves SetPayPwdActivity's injected fields from an activity-scoped graph joining
 * SetPayPwdModule with the bindings AppComponent exposes; building requires both the module and
 * AppComponent.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.SetPayPwdModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.SetPayPwdActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SetPayPwdModule.class)
public interface SetPayPwdComponent {
    void inject(SetPayPwdActivity activity);
}
