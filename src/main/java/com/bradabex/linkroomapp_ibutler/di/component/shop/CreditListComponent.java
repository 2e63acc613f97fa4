/*
 * Declares an activity-scoped graph that pairs CreditListModule with AppComponent, and whose
 * inject() supplies the injected fields of a CreditListActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditListModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditListActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {CreditListModule.class},
    dependencies = {AppComponent.class})
public interface CreditListComponent {
  void inject(CreditListActivity activity);
}
