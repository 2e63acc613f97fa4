/*
 * Wires PerfectProfileActivity. The builder takes a PerfectProfileModule and the parent
 * AppComponent. initialize chains providers from the parent's API service and SPUtils through the
 * module's model and view into the presenter. inject then sets the activity's presenter and
 * SPUtils. Both builder setters must be called before build(). The model and view are cached per
 * component instance, while each injection gets a new presenter.
 */
package com.bradabex.linkroomapp_ibutler.di.component.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.PerfectProfileModule;
import com.bradabex.linkroomapp_ibutler.di.module.login.PerfectProfileModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.login.PerfectProfileModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.PerfectProfileContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.PerfectProfilePresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.PerfectProfilePresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.PerfectProfileActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.PerfectProfileActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPerfectProfileComponent implements PerfectProfileComponent {
  /**
   * Reads ApiService from the parent component on every get(); nothing is cached here.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<PerfectProfileContract.Model> provideModelProvider;

  private Provider<PerfectProfileContract.View> provideViewProvider;

  private Provider<PerfectProfilePresenter> perfectProfilePresenterProvider;

  private MembersInjector<PerfectProfileActivity> perfectProfileActivityMembersInjector;

  private DaggerPerfectProfileComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from providers assigned above it, so moving a line up
   * would pass null into a factory.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    // DoubleCheck creates the model lazily on first use, then returns that same instance for the
    // life of this component. The model is built by the module from the API service and SPUtils.
    this.provideModelProvider =
        DoubleCheck.provider(
            PerfectProfileModule_ProvideModelFactory.create(
                builder.perfectProfileModule, getApiServiceProvider, getSpUtilProvider));
    // The view is likewise created once by the module and then reused.
    this.provideViewProvider =
        DoubleCheck.provider(
            PerfectProfileModule_ProvideViewFactory.create(builder.perfectProfileModule));
    // The noOp members injector means the presenter receives only constructor injection, from the
    // cached model and view.
    this.perfectProfilePresenterProvider =
        PerfectProfilePresenter_Factory.create(
            MembersInjectors.<PerfectProfilePresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    // Each injection asks the presenter provider for a new presenter and fetches SPUtils from the
    // parent.
    this.perfectProfileActivityMembersInjector =
        PerfectProfileActivity_MembersInjector.create(
            perfectProfilePresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(PerfectProfileActivity activity) {
    // Must run on an existing activity instance; it assigns the activity's injected fields.
    perfectProfileActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PerfectProfileModule perfectProfileModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException, e.g. "…PerfectProfileModule must be set", when either
     * dependency was never supplied.
     */
    public PerfectProfileComponent build() {
      if (perfectProfileModule == null) {
        throw new IllegalStateException(
            PerfectProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPerfectProfileComponent(this);
    }

    public Builder perfectProfileModule(PerfectProfileModule perfectProfileModule) {
      // checkNotNull rejects null immediately with NullPointerException, before build() is ever
      // reached.
      this.perfectProfileModule = Preconditions.checkNotNull(perfectProfileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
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
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adaptation for the parent's getSpUtil(), with the same null check on every get().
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
