/*
 * Connects a UserInfoActivity to its presenter and SPUtils. The presenter is built from the model
 * and view of a UserInfoModule, and the model also uses ApiService and SPUtils fetched from the
 * parent AppComponent. Callers fill the Builder, build(), and pass the activity to inject().
 * Providers are assigned in initialize() so that each one exists before anything that takes it as
 * an argument.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.UserInfoModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.UserInfoModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.UserInfoModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.UserInfoPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.UserInfoPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.UserInfoActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.UserInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserInfoComponent implements UserInfoComponent {
  private Provider<UserInfoContract.Model> provideModelProvider;

  private Provider<UserInfoContract.View> provideViewProvider;

  /**
   * Not memoized, so each request builds a new presenter around the shared model and view.
   */
  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private DaggerUserInfoComponent(Builder builder) {
    // Checked only under -ea; the real guard is Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The parent is queried lazily, on each get(), not when this wrapper is created.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.getSpUtilProvider = new SpUtilProvider(builder.appComponent);

    // DoubleCheck makes the model a per-component single instance. The API and SPUtils providers
    // are passed in, so they must be assigned before this line.
    this.provideModelProvider =
        DoubleCheck.provider(
            UserInfoModule_ProvideModelFactory.create(
                builder.userInfoModule, getApiServiceProvider, getSpUtilProvider));

    // Memoized as well, so the presenter gets the one view the module returns on its first call.
    this.provideViewProvider =
        DoubleCheck.provider(UserInfoModule_ProvideViewFactory.create(builder.userInfoModule));

    // A no-op members injector: the presenter receives nothing beyond its model and view.
    this.userInfoPresenterProvider =
        UserInfoPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    // Needs both the presenter provider and the SPUtils provider, so it is assigned after them.
    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(userInfoPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    // This is the only method that pushes the presenter and SPUtils into the activity.
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UserInfoModule userInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Without userInfoModule(...), build() throws IllegalStateException naming UserInfoModule
     * before it checks the parent.
     */
    public UserInfoComponent build() {
      if (userInfoModule == null) {
        throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(this);
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      // Null input fails here with NullPointerException; a later call replaces the earlier module.
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null from getApiService() becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SpUtilProvider implements Provider<SPUtils> {
    private final AppComponent appComponent;

    SpUtilProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SPUtils get() {
      // Applies the same non-null rule to SPUtils before it reaches the model or the activity.
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
