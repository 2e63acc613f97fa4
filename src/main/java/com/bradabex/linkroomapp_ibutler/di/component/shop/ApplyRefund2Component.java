/*
 * Declares the activity-scoped graph for ApplyRefundActivity2, drawing screen bindings from
 * ApplyRefund2Module and shared ones from AppComponent; inject() fills that activity's fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ApplyRefund2Module;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ApplyRefundActivity2;

import dagger.Component;

@ActivityScope
@Component(
    modules = {ApplyRefund2Module.class},
    dependencies = {AppComponent.class})
public interface ApplyRefund2Component {
  void inject(ApplyRefundActivity2 activity);
}
