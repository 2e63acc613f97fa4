/*
 * Assembles the dependencies of a CreditInfoActivity. A Builder requires a CreditInfoModule and an
 * AppComponent. initialize then builds a chain in which AppComponent lookups feed a cached model,
 * the module feeds a cached view, and both feed a presenter factory. inject passes the activity to
 * a members injector that draws a presenter and SPUtils from that chain on every call, so each
 * injected activity gets its own presenter over the shared model and view.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditInfoModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditInfoModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditInfoModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditInfoPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditInfoPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditInfoActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCreditInfoComponent implements CreditInfoComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * Shared by every presenter this component creates, since DoubleCheck keeps the first instance.
   */
  private Provider<CreditInfoContract.Model> provideModelProvider;

  private Provider<CreditInfoContract.View> provideViewProvider;

  /**
   * Builds a new presenter per get; nothing here stores it.
   */
  private Provider<CreditInfoPresenter> creditInfoPresenterProvider;

  private MembersInjector<CreditInfoActivity> creditInfoActivityMembersInjector;

  private DaggerCreditInfoComponent(Builder builder) {
    // build has already checked both inputs, so this assert only matters when assertions are
    // enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder's module and AppComponent are read only here, so changing the builder after build
   * has no effect on this component.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Delegates straight to the AppComponent on each call and refuses a null result
            // instead of passing it on.
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getSpUtilProvider =
        new Factory<SPUtils>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SPUtils get() {
            return Preconditions.checkNotNull(
                appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapping in DoubleCheck makes the module's model method run at most once per component, on
    // the first request, with later requests answered from the cache.
    this.provideModelProvider =
        DoubleCheck.provider(
            CreditInfoModule_ProvideModelFactory.create(
                builder.creditInfoModule, getApiServiceProvider, getSpUtilProvider));

    // The view is cached the same way, so the view object given to the presenter stays the same
    // across injections.
    this.provideViewProvider =
        DoubleCheck.provider(CreditInfoModule_ProvideViewFactory.create(builder.creditInfoModule));

    // The no-op members injector means the presenter gets no field injection after it is
    // constructed.
    this.creditInfoPresenterProvider =
        CreditInfoPresenter_Factory.create(
            MembersInjectors.<CreditInfoPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.creditInfoActivityMembersInjector =
        CreditInfoActivity_MembersInjector.create(creditInfoPresenterProvider, getSpUtilProvider);
  }

  /**
   * Each call triggers one presenter get and one SPUtils lookup for the given activity.
   */
  @Override
  public void inject(CreditInfoActivity activity) {
    creditInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreditInfoModule creditInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreditInfoComponent build() {
      // Throws IllegalStateException naming the missing class, so a forgotten setter fails at
      // build instead of at first use.
      if (creditInfoModule == null) {
        throw new IllegalStateException(
            CreditInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditInfoComponent(this);
    }

    /**
     * Passing null throws NullPointerException here, before build can be reached.
     */
    public Builder creditInfoModule(CreditInfoModule creditInfoModule) {
      this.creditInfoModule = Preconditions.checkNotNull(creditInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
