/*
 * Assembles the objects SplashActivity needs from a SplashModule and an AppComponent handed in
 * through the nested Builder. initialize converts both into providers once, during construction,
 * and inject later draws a presenter and SPUtils from them. The model and view are cached for the
 * life of this component, but every injection creates a new presenter. ApiService and SPUtils are
 * never stored here; each request goes back to the AppComponent.
 */
package com.bradabex.linkroomapp_ibutler.di.component.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.SplashModule;
import com.bradabex.linkroomapp_ibutler.di.module.login.SplashModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.login.SplashModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SplashContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.SplashPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.SplashPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.SplashActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.SplashActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SplashActivity: its presenter takes the model and view from SplashModule, and the activity also receives
 * SPUtils.
 */
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<ApiService> getApiServiceProvider;

  /**
   * Shared by the model factory and the activity injector, so both obtain SPUtils through the same
   * AppComponent lookup.
   */
  private Provider<SPUtils> getSpUtilProvider;

  private Provider<SplashContract.Model> provideModelProvider;

  private Provider<SplashContract.View> provideViewProvider;

  /**
   * Not cached, so each get() builds a new SplashPresenter around the one cached model and view.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {
    // Checked only when Java assertions are enabled; build() has already rejected missing modules.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the provider references as they are
   * at that moment. A provider passed as an argument must therefore be assigned above its user, or
   * the factory would keep a null.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    // DoubleCheck runs the module method on the first get() and returns that same model
    // afterwards, so its ApiService and SPUtils stay fixed for this component.
    this.provideModelProvider =
        DoubleCheck.provider(
            SplashModule_ProvideModelFactory.create(builder.splashModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(SplashModule_ProvideViewFactory.create(builder.splashModule));
    // The no-op injector means the presenter gets only its constructor arguments and no field
    // injection.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            MembersInjectors.<SplashPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider, getSpUtilProvider);
  }

  /**
   * Each call makes a fresh presenter, so injecting the same activity twice replaces its presenter
   * with a second one sharing the same model and view.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both modules are required. When both are missing, SplashModule is reported first. The order
     * of the setter calls does not matter.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null module fails here with a NullPointerException, before build() is ever reached.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent accessor into a Provider for the factories. It asks the AppComponent
   * again on every get() instead of keeping the result.
   */
  private static class GetApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    GetApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null from the AppComponent becomes a NullPointerException with this message whenever
      // get() runs, not when build() runs.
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
