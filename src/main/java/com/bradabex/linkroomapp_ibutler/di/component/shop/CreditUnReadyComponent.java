/*
 * Declares a graph for CreditUnReadyFragment that uses ActivityScope even though its target is a
 * fragment; it joins CreditUnReadyModule to AppComponent, and inject() fills the fragment's
 * fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditUnReadyModule;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.creditbill.CreditUnReadyFragment;

import dagger.Component;

@ActivityScope
@Component(
        modules = {CreditUnReadyModule.class},
        dependencies = {AppComponent.class})
public interface CreditUnReadyComponent {
    void inject(CreditUnReadyFragment fragment);
}
