/*
 * Assembles everything a PwdloginActivity needs, using a parent AppComponent for ApiService and
 * SPUtils and a PwdloginModule for the model and view. A caller passes both to the Builder, calls
 * build(), then calls inject(activity). initialize() creates the providers in dependency order.
 * The model and view are then created once per component instance, while a new presenter is built
 * each time one is requested.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.PwdloginModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.PwdloginModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.PwdloginModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PwdloginContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.PwdloginPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.PwdloginPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.PwdloginPresenter_MembersInjector;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.PwdloginActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.PwdloginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPwdloginComponent implements PwdloginComponent {
  private Provider<PwdloginContract.Model> provideModelProvider;

  private Provider<PwdloginContract.View> provideViewProvider;

  /**
   * Unscoped, so each get() constructs a fresh presenter, though all of them share the memoized
   * model and view.
   */
  private Provider<PwdloginPresenter> pwdloginPresenterProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * Unlike the sibling user components, which pass a no-op injector, this one passes a real
   * presenter members injector into the presenter factory.
   */
  private MembersInjector<PwdloginPresenter> pwdloginPresenterMembersInjector;

  private MembersInjector<PwdloginActivity> pwdloginActivityMembersInjector;

  private DaggerPwdloginComponent(Builder builder) {
    // The assert only runs when assertions are enabled; the constructor is private, so it is
    // reached only through Builder.build(), which has already rejected missing fields.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the presenter factory further down takes it as an argument.
    this.pwdloginPresenterMembersInjector = PwdloginPresenter_MembersInjector.create();

    // Asks the parent AppComponent on every get(); nothing is cached at this layer.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.getSpUtilProvider = new SpUtilProvider(builder.appComponent);

    // DoubleCheck memoizes the first model built, so one component hands the same model to every
    // presenter. The two parent providers must already be assigned here, or the factory would
    // capture null fields.
    this.provideModelProvider =
        DoubleCheck.provider(
            PwdloginModule_ProvideModelFactory.create(
                builder.pwdloginModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(PwdloginModule_ProvideViewFactory.create(builder.pwdloginModule));

    // Reads the model and view providers, so it has to come after both are set.
    this.pwdloginPresenterProvider =
        PwdloginPresenter_Factory.create(
            pwdloginPresenterMembersInjector, provideModelProvider, provideViewProvider);

    // Each injectMembers call asks the providers for a presenter and an SPUtils and stores them on
    // the activity.
    this.pwdloginActivityMembersInjector =
        PwdloginActivity_MembersInjector.create(pwdloginPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(PwdloginActivity activity) {
    pwdloginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PwdloginModule pwdloginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast: calling only appComponent(...) before build() throws IllegalStateException
     * naming the PwdloginModule class.
     */
    public PwdloginComponent build() {
      if (pwdloginModule == null) {
        throw new IllegalStateException(PwdloginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPwdloginComponent(this);
    }

    public Builder pwdloginModule(PwdloginModule pwdloginModule) {
      // A null is rejected here with NullPointerException; calling the method again replaces the
      // earlier module.
      this.pwdloginModule = Preconditions.checkNotNull(pwdloginModule);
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
      // A null from the parent becomes a NullPointerException carrying this message instead of
      // being injected.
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
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
