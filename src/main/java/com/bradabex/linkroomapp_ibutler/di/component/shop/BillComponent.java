/*
 * Declares an activity-scoped graph that joins BillModule to the app-wide AppComponent, so that
 * inject() can fill the injected fields of a BillActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BillModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.BillActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {BillModule.class},
    dependencies = {AppComponent.class})
public interface BillComponent {
  void inject(BillActivity activity);
}
