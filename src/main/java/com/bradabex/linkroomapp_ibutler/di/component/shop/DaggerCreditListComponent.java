/*
 * Provides a CreditListActivity with its presenter and SPUtils. The Builder must receive a
 * CreditListModule and an AppComponent before build, which constructs the component and runs
 * initialize. That step connects the AppComponent's ApiService and SPUtils to the module's model
 * factory, caches the model and view, and feeds both into a presenter factory. inject applies the
 * resulting members injector to an activity. Presenters are created fresh per injection, while the
 * model and view are built once per component.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditListModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditListModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditListModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditListContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditListPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditListPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditListActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCreditListComponent implements CreditListComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * Holds one model per component after the first get, courtesy of DoubleCheck.
   */
  private Provider<CreditListContract.Model> provideModelProvider;

  private Provider<CreditListContract.View> provideViewProvider;

  private Provider<CreditListPresenter> creditListPresenterProvider;

  /**
   * Set last in initialize, after the presenter and SPUtils providers it depends on exist.
   */
  private MembersInjector<CreditListActivity> creditListActivityMembersInjector;

  private DaggerCreditListComponent(Builder builder) {
    // Private so that every instance passes through Builder.build and its checks.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments follows the dependency graph; a provider read before its field is set
   * would be captured as null.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The AppComponent is copied into the anonymous factory, so this lookup keeps working
          // after the builder is gone.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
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
            // Asks the AppComponent on every call; a null SPUtils stops injection with
            // NullPointerException and this message.
            return Preconditions.checkNotNull(
                appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Model creation is deferred and memoized: the module runs only on the first get and receives
    // the two lookup providers, not resolved values.
    this.provideModelProvider =
        DoubleCheck.provider(
            CreditListModule_ProvideModelFactory.create(
                builder.creditListModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(CreditListModule_ProvideViewFactory.create(builder.creditListModule));

    // Without DoubleCheck, each get produces a new CreditListPresenter over the one cached model
    // and view.
    this.creditListPresenterProvider =
        CreditListPresenter_Factory.create(
            MembersInjectors.<CreditListPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.creditListActivityMembersInjector =
        CreditListActivity_MembersInjector.create(creditListPresenterProvider, getSpUtilProvider);
  }

  /**
   * Each call injects a newly built presenter into the activity, plus SPUtils as returned by the
   * AppComponent at that moment.
   */
  @Override
  public void inject(CreditListActivity activity) {
    creditListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreditListModule creditListModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreditListComponent build() {
      // The module check comes first, so when both inputs are missing only its message is
      // reported.
      if (creditListModule == null) {
        throw new IllegalStateException(
            CreditListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditListComponent(this);
    }

    public Builder creditListModule(CreditListModule creditListModule) {
      this.creditListModule = Preconditions.checkNotNull(creditListModule);
      return this;
    }

    /**
     * Null is rejected on entry; a later call overwrites the stored AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
