/*
 * Declares an activity-scoped graph that pairs BuyerListModule with AppComponent, so that inject()
 * can supply the injected fields of a BuyerListActivity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BuyerListModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.BuyerListActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {BuyerListModule.class},
    dependencies = {AppComponent.class})
public interface BuyerListComponent {
  void inject(BuyerListActivity activity);
}
