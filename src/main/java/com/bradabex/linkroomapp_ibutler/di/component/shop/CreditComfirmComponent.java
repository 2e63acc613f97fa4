/*
 * Declares the activity-scoped graph for CreditComfirmActivity, with screen bindings from
 * CreditComfirmModule and shared ones from AppComponent; inject() fills that activity's fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditComfirmModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditComfirmActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = {CreditComfirmModule.class},
    dependencies = {AppComponent.class})
public interface CreditComfirmComponent {
    void inject(CreditComfirmActivity activity);
}
