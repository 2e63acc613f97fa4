/*
 * Declares a graph for CreditReadyFragment that uses ActivityScope even though its target is a
 * fragment; it combines CreditReadyModule with AppComponent, and inject() fills the fragment's
 * fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditReadyModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.creditbill.CreditReadyFragment;

import dagger.Component;

@ActivityScope
@Component(
        modules = {CreditReadyModule.class},
        dependencies = {AppComponent.class})
public interface CreditReadyComponent {
    void inject(CreditReadyFragment fragment);

}
