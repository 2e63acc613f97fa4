/*
 * Builds the object graph that injects a UserFragment. An AppComponent supplies ApiService and
 * SPUtils, a UserModule supplies the model and view, and these feed a UserPresenter that is set on
 * the fragment along with SPUtils. The Builder must receive both the module and the AppComponent
 * before build(). initialize() then wires the providers in dependency order, and inject() only
 * runs the resulting members injector.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.UserModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.UserModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.UserModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.UserPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.UserPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.fragment.UserFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.UserFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires UserFragment: its presenter takes the model and view from UserModule, and the fragment also receives
 * SPUtils.
 */
public final class DaggerUserComponent implements UserComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<UserContract.Model> provideModelProvider;

  private Provider<UserContract.View> provideViewProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<UserFragment> userFragmentMembersInjector;

  /**
   * The assert runs only with assertions enabled, and build() has already rejected missing inputs,
   * so the builder fields are non-null here.
   */
  private DaggerUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    // DoubleCheck keeps the first model it builds, so every presenter from this component shares
    // one model. The ApiService and SPUtils providers must be assigned before this line, because
    // the factory stores the references it receives.
    this.provideModelProvider =
        DoubleCheck.provider(
            UserModule_ProvideModelFactory.create(builder.userModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(UserModule_ProvideViewFactory.create(builder.userModule));
    // This provider is unscoped, so each get() builds a new UserPresenter from the shared model
    // and view, and every inject() call gives the fragment a fresh presenter. noOp means the
    // presenter has no injected members of its own.
    this.userPresenterProvider =
        UserPresenter_Factory.create(
            MembersInjectors.<UserPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.userFragmentMembersInjector =
        UserFragment_MembersInjector.create(userPresenterProvider, getSpUtilProvider);
  }

  /**
   * Each call resolves a presenter and SPUtils through the providers set up in initialize().
   */
  @Override
  public void inject(UserFragment fragment) {
    userFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each check throws IllegalStateException naming the missing type, so a forgotten setter fails
     * at build time rather than during injection.
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, so the field is
     * either unset or non-null.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getApiService() to a Provider without caching. Each get() asks the
   * component again, and a null result becomes a NullPointerException with the message below.
   */
  private static class GetApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    GetApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetSpUtilProvider implements Provider<SPUtils> {
    private final AppComponent appComponent;

    GetSpUtilProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SPUtils get() {
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
