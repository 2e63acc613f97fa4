/*
 * Wires the objects for the second refund-application screen and injects them into an
 * ApplyRefundActivity2. The Builder needs both an ApplyRefund2Module and an AppComponent.
 * initialize() then builds, in order, the AppComponent lookups for ApiService and SPUtils, the
 * module's model and view (each cached after the first get()), a presenter provider over the model
 * and view, and finally the activity injector over the presenter and SPUtils. Because these
 * providers live in one component instance, every activity injected through it shares the same
 * model and view.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ApplyRefund2Module;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ApplyRefund2Module_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ApplyRefund2Module_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefund2Contract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ApplyRefund2Presenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ApplyRefund2Presenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ApplyRefundActivity2;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ApplyRefundActivity2_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Created only through builder().build(), so all provider fields are set before inject() is
 * reachable.
 */
public final class DaggerApplyRefund2Component implements ApplyRefund2Component {
  private Provider<ApiService> getApiServiceProvider;

  /**
   * Fetches SPUtils from AppComponent on every get(); the model and the activity injector both
   * draw from this one provider.
   */
  private Provider<SPUtils> getSpUtilProvider;

  private Provider<ApplyRefund2Contract.Model> provideModelProvider;

  private Provider<ApplyRefund2Contract.View> provideViewProvider;

  private Provider<ApplyRefund2Presenter> applyRefund2PresenterProvider;

  private MembersInjector<ApplyRefundActivity2> applyRefundActivity2MembersInjector;

  /**
   * Runs initialize() during construction, so the object is fully wired before build() returns it.
   */
  private DaggerApplyRefund2Component(Builder builder) {

    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Holds the AppComponent taken from the Builder at initialize time; each get() calls
    // getApiService() and throws NullPointerException with the message below if it returns null.
    this.getApiServiceProvider =
        new Provider<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getSpUtilProvider =
        new Provider<SPUtils>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SPUtils get() {
            return Preconditions.checkNotNull(
                appComponent.getSpUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first model built, so a second get() returns that same instance; the
    // model factory also receives providers, not values, so AppComponent is not asked for
    // ApiService or SPUtils until the model is needed.
    this.provideModelProvider =
        DoubleCheck.provider(
            ApplyRefund2Module_ProvideModelFactory.create(
                builder.applyRefund2Module, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(ApplyRefund2Module_ProvideViewFactory.create(builder.applyRefund2Module));

    // Not wrapped in DoubleCheck, so no caching happens here; the no-op injector means no fields
    // are set on the presenter after it is constructed.
    this.applyRefund2PresenterProvider =
        ApplyRefund2Presenter_Factory.create(
            MembersInjectors.<ApplyRefund2Presenter>noOp(), provideModelProvider, provideViewProvider);

    // Has to follow the presenter provider, because the injector keeps references to it and to
    // getSpUtilProvider.
    this.applyRefundActivity2MembersInjector =
        ApplyRefundActivity2_MembersInjector.create(
            applyRefund2PresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(ApplyRefundActivity2 activity) {
    // Every call reuses the same injector, so two activities injected through one component get
    // the same cached model and view.
    applyRefundActivity2MembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplyRefund2Module applyRefund2Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so when both are missing only the module is named
     * in the exception.
     */
    public ApplyRefund2Component build() {
      if (applyRefund2Module == null) {
        throw new IllegalStateException(
            ApplyRefund2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyRefund2Component(this);
    }

    public Builder applyRefund2Module(ApplyRefund2Module applyRefund2Module) {
      // A null argument is rejected here, so build() only fails for setters that were never
      // called.
      this.applyRefund2Module = Preconditions.checkNotNull(applyRefund2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
