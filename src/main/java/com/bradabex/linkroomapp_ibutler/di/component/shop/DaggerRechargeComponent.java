/*
 * Injects a RechargeActivity with a presenter and SPUtils drawn from a RechargeModule and the
 * AppComponent. build() refuses to proceed unless both inputs were provided. initialize() assigns
 * providers in dependency order: ApiService and SPUtils from the AppComponent, then the memoized
 * model and view, then the presenter factory, then the activity injector. inject() applies that
 * injector to the given activity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.RechargeModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.RechargeModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.RechargeModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.RechargeContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.RechargePresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.RechargePresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.RechargeActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.RechargeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRechargeComponent implements RechargeComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<RechargeContract.Model> provideModelProvider;

  private Provider<RechargeContract.View> provideViewProvider;

  private Provider<RechargePresenter> rechargePresenterProvider;

  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

  private DaggerRechargeComponent(Builder builder) {
    // Effective only with assertions enabled; build() is the only path here and never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new AppComponentApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new AppComponentSpUtilProvider(builder.appComponent);
    // DoubleCheck memoizes the model: provideModel runs once, on first use, and its result is
    // shared by every presenter from this component.
    this.provideModelProvider =
        DoubleCheck.provider(
            RechargeModule_ProvideModelFactory.create(
                builder.rechargeModule, getApiServiceProvider, getSpUtilProvider));
    // Memoized view; the module's provideView is invoked at most once per component.
    this.provideViewProvider =
        DoubleCheck.provider(RechargeModule_ProvideViewFactory.create(builder.rechargeModule));
    // Each get() constructs a new RechargePresenter around the shared model and view; noOp skips
    // any further member injection on it.
    this.rechargePresenterProvider =
        RechargePresenter_Factory.create(
            MembersInjectors.<RechargePresenter>noOp(), provideModelProvider, provideViewProvider);
    // Must follow the presenter provider's assignment, since it captures that field's current
    // value.
    this.rechargeActivityMembersInjector =
        RechargeActivity_MembersInjector.create(rechargePresenterProvider, getSpUtilProvider);
  }

  /**
   * Injecting the same activity again replaces its presenter with a new one bound to the same
   * model and view.
   */
  @Override
  public void inject(RechargeActivity activity) {
    rechargeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RechargeModule rechargeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The RechargeModule check comes first, so it is the one reported when both are unset; each
     * successful call creates an independent component.
     */
    public RechargeComponent build() {
      if (rechargeModule == null) {
        throw new IllegalStateException(RechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeComponent(this);
    }

    /**
     * A null module throws NullPointerException here, before build() is reached.
     */
    public Builder rechargeModule(RechargeModule rechargeModule) {
      this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get() calls getApiService() again, and a null result becomes a NullPointerException with
   * the message.
   */
  private static class AppComponentApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    AppComponentApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for getSpUtil(); its single instance serves both the model factory and the
   * activity injector.
   */
  private static class AppComponentSpUtilProvider implements Provider<SPUtils> {
    private final AppComponent appComponent;

    AppComponentSpUtilProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SPUtils get() {
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
