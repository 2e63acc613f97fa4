/*
 * Declares an activity-scoped graph that combines CreditInfoModule with AppComponent, so that
 * inject() can fill the injected fields of a CreditInfoActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditInfoModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditInfoActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {CreditInfoModule.class},
    dependencies = {AppComponent.class})
public interface CreditInfoComponent {
  void inject(CreditInfoActivity activity);
}
