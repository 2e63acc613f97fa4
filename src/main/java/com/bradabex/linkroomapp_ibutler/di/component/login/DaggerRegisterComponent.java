/*
 * Wires RegisterActivity. The builder collects a RegisterModule and the parent AppComponent.
 * initialize links providers from the parent's API service and SPUtils through the module's model
 * and view into the presenter. inject sets the activity's presenter and SPUtils. Both setters are
 * required before build(). The model and view live once per component instance, and a new
 * presenter is made for each injection.
 */
package com.bradabex.linkroomapp_ibutler.di.component.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.RegisterModule;
import com.bradabex.linkroomapp_ibutler.di.module.login.RegisterModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.login.RegisterModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.RegisterContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.RegisterPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.RegisterPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.RegisterActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.RegisterActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Delegates to the parent component on every get() rather than holding its own ApiService.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<RegisterContract.Model> provideModelProvider;

  private Provider<RegisterContract.View> provideViewProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerRegisterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order; each factory receives providers that are already
   * set above it.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so the module builds the model from the API service and SPUtils on
    // first request only. Every later presenter from this component shares that instance.
    this.provideModelProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideModelFactory.create(
                builder.registerModule, getApiServiceProvider, getSpUtilProvider));
    // The view is created once from the module and reused by every presenter.
    this.provideViewProvider =
        DoubleCheck.provider(RegisterModule_ProvideViewFactory.create(builder.registerModule));
    // No member injection runs on the presenter; it gets the model and view through its
    // constructor.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(), provideModelProvider, provideViewProvider);
    // Each time the activity is injected, it receives a new presenter and the parent's SPUtils.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(RegisterActivity activity) {
    // Sets the activity's injected fields; call it with an already created activity.
    registerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever of the module or the parent component was left
     * unset.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // A null argument is rejected here at once with NullPointerException.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the parent's getApiService() into a Provider and throws NullPointerException if it
   * returns null.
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

  /**
   * Bridges the parent's getSpUtil() the same way, with the same null check on each call.
   */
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
