/*
 * Declares an activity-scoped graph that joins CreditModule to the app-wide AppComponent, and
 * whose inject() fills a CreditActivity's injected fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {CreditModule.class},
    dependencies = {AppComponent.class})
public interface CreditComponent {
  void inject(CreditActivity activity);
}
