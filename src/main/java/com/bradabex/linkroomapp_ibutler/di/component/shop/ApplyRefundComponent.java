/*
 * Declares the activity-scoped graph for ApplyRefundActivity, drawing screen bindings from
 * ApplyRefundModule and shared ones from AppComponent; inject() fills that activity's fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ApplyRefundModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ApplyRefundActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {ApplyRefundModule.class},
    dependencies = {AppComponent.class})
public interface ApplyRefundComponent {
  void inject(ApplyRefundActivity activity);
}
