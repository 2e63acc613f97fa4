/*
 * Connects PwdpayActivity to PwdpayModule and AppComponent's exposed bindings in one
 * activity-scoped graph; calling inject on a built instance fills the activity's injected fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.PwdpayModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.PwdpayActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = PwdpayModule.class)
public interface PwdpayComponent {
    void inject(PwdpayActivity activity);
}
