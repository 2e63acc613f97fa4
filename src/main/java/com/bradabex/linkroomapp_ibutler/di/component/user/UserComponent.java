/*
 * Declares a FragmentScope Dagger component that depends on AppComponent and UserModule, with an
 * inject() method that takes a UserFragment.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.UserModule;
import com.bradabex.linkroomapp_ibutler.di.scope.FragmentScope;
import com.bradabex.linkroomapp_ibutler.ui.fragment.UserFragment;

import dagger.Component;

@FragmentScope
@Component(
  dependencies = AppComponent.class,
  modules = UserModule.class
)
public interface UserComponent {
  void inject(UserFragment fragment);
}
