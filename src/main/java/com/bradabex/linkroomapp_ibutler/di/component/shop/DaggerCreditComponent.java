/*
 * Supplies a CreditActivity with a CreditPresenter built on a CreditModule's model and view, using
 * an AppComponent for the shared ApiService and SPUtils. Builder.build demands both the module and
 * the AppComponent, and initialize links the providers in dependency order. Each inject call runs
 * the activity's members injector against those providers. Model and view are single objects per
 * component, while presenters are created per injection.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCreditComponent implements CreditComponent {
  /**
   * Memoized through DoubleCheck in initialize, so this component keeps one model for its whole
   * lifetime.
   */
  private Provider<CreditContract.Model> provideModelProvider;

  private Provider<CreditContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<CreditPresenter> creditPresenterProvider;

  private MembersInjector<CreditActivity> creditActivityMembersInjector;

  /**
   * Construction does all wiring eagerly, but no object is created until some provider's get is
   * called.
   */
  private DaggerCreditComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: the AppComponent lookups first, then model and view,
   * then the presenter, then the injector, because each create call captures the provider it
   * receives at that moment.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Held in a final field of the anonymous factory, so this lookup does not depend on the
          // builder after initialize returns.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // No caching: each get asks the AppComponent again, and a null answer fails with
            // NullPointerException carrying this message.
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

    // The model factory receives the ApiService and SPUtils providers rather than their values, so
    // these AppComponent lookups run only when the model is first built.
    this.provideModelProvider =
        DoubleCheck.provider(
            CreditModule_ProvideModelFactory.create(
                builder.creditModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(CreditModule_ProvideViewFactory.create(builder.creditModule));

    // Plain factory, no memoization: each get returns a new CreditPresenter over the same cached
    // model and view.
    this.creditPresenterProvider =
        CreditPresenter_Factory.create(
            MembersInjectors.<CreditPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.creditActivityMembersInjector =
        CreditActivity_MembersInjector.create(creditPresenterProvider, getSpUtilProvider);
  }

  /**
   * Repeated calls on the same component reuse the model and view but give each activity its own
   * presenter.
   */
  @Override
  public void inject(CreditActivity activity) {
    creditActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreditModule creditModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreditComponent build() {
      // Missing pieces are reported by canonical class name, module first; when both are absent
      // only the module message is seen.
      if (creditModule == null) {
        throw new IllegalStateException(CreditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditComponent(this);
    }

    /**
     * Null is refused immediately, and the builder is returned so the setters can be chained.
     */
    public Builder creditModule(CreditModule creditModule) {
      this.creditModule = Preconditions.checkNotNull(creditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
