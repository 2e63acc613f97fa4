/*
 * Injects LoginActivity's fields from LoginModule and the parent AppComponent. The parent's
 * ApiService and SPUtils are fetched through small delegating providers, and LoginModule builds
 * the model from them. LoginModule also supplies the view, and LoginPresenter_Factory joins model
 * and view into the presenter. inject hands the presenter and SPUtils to the activity; call it
 * before the activity uses those fields.
 */
package com.bradabex.linkroomapp_ibutler.di.component.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.LoginModule;
import com.bradabex.linkroomapp_ibutler.di.module.login.LoginModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.login.LoginModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.LoginContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.LoginPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.LoginPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.LoginActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires LoginActivity: its presenter takes the model and view from LoginModule, and the activity also receives
 * SPUtils.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<LoginContract.Model> provideModelProvider;

  private Provider<LoginContract.View> provideViewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These providers store nothing and ask the parent on every get; the parent's DoubleCheck is
    // what keeps them singletons.
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    // One model per login component, built on first get and reused after that.
    this.provideModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideModelFactory.create(builder.loginModule, getApiServiceProvider, getSpUtilProvider));
    // The view is also cached per component, so the model and presenter always refer to the same
    // view.
    this.provideViewProvider =
        DoubleCheck.provider(LoginModule_ProvideViewFactory.create(builder.loginModule));
    // No DoubleCheck here: every get builds a new presenter, but the members injector asks for one
    // on each inject call.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), provideModelProvider, provideViewProvider);
    // The injector fills the activity's presenter field and SPUtils field from these two
    // providers.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Each call sets a fresh presenter on the activity, sharing the cached model and view.
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts must be given; unlike the app component, nothing here has a default.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Keeping the parent lets the delegating providers read its singletons when they are needed,
      // not at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class GetApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    GetApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null from the parent throws NullPointerException with this message rather than letting
      // null reach the model.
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
      // A null SPUtils from the parent fails here in the same way, before the model or activity
      // can store it.
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
