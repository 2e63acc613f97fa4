/*
 * Declares an activity-scoped graph built from CreditBillModule plus the shared AppComponent;
 * inject() fills the injected fields of a CreditBillActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditBillModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditBillActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {CreditBillModule.class},
    dependencies = {AppComponent.class})
public interface CreditBillComponent {
  void inject(CreditBillActivity activity);
}
