/*
 * Declares an activity-scoped graph that combines BillDetailModule with AppComponent, and whose
 * inject() fills the injected fields of a BillDetailActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BillDetailModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.BillDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {BillDetailModule.class},
    dependencies = {AppComponent.class})
public interface BillDetailComponent {
  void inject(BillDetailActivity activity);
}
