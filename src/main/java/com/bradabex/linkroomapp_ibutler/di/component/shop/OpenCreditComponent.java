/*
 * Ties OpenCreditActivity to an activity-scoped graph built from OpenCreditModule and the bindings
 * AppComponent exposes; inject writes those objects into the activity's injected fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OpenCreditModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OpenCreditActivity;

import dagger.Component;

/**
 * * Describe:申请开通
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OpenCreditModule.class)
public interface OpenCreditComponent {
    void inject(OpenCreditActivity activity);
}
