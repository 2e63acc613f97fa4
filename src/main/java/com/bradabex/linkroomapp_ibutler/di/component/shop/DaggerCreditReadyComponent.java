/*
 * Injects a CreditReadyFragment with a presenter and SPUtils. The Builder takes a
 * CreditReadyModule and an AppComponent, and build refuses to proceed if either is missing.
 * initialize turns the AppComponent's ApiService and SPUtils into providers, passes them to the
 * module's model factory, caches that model and the module's view, and hands both to the presenter
 * factory. The fragment's members injector then pulls from those providers every time inject is
 * called.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditReadyModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditReadyModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditReadyModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditReadyContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditReadyPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditReadyPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.creditbill.CreditReadyFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.creditbill.CreditReadyFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCreditReadyComponent implements CreditReadyComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * After its first get, this provider returns the same model for as long as the component lives.
   */
  private Provider<CreditReadyContract.Model> provideModelProvider;

  private Provider<CreditReadyContract.View> provideViewProvider;

  private Provider<CreditReadyPresenter> creditReadyPresenterProvider;

  /**
   * Fills the fragment's injected members from the presenter and SPUtils providers.
   */
  private MembersInjector<CreditReadyFragment> creditReadyFragmentMembersInjector;

  private DaggerCreditReadyComponent(Builder builder) {
    // build guarantees a non-null builder with both fields set before this runs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later steps read earlier fields, so the assignments must stay in this order or a factory would
   * capture a null provider.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Keeps its own reference to the AppComponent so that get does not depend on the
          // builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Not cached: each request goes back to the AppComponent, and a null result raises
            // NullPointerException with this message.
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

    // DoubleCheck ensures the module's model method runs at most once per component, and only when
    // first needed.
    this.provideModelProvider =
        DoubleCheck.provider(
            CreditReadyModule_ProvideModelFactory.create(
                builder.creditReadyModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(CreditReadyModule_ProvideViewFactory.create(builder.creditReadyModule));

    // Each get creates a fresh presenter. Example: injecting two fragments through one component
    // gives two presenters that share one model and one view.
    this.creditReadyPresenterProvider =
        CreditReadyPresenter_Factory.create(
            MembersInjectors.<CreditReadyPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.creditReadyFragmentMembersInjector =
        CreditReadyFragment_MembersInjector.create(creditReadyPresenterProvider, getSpUtilProvider);
  }

  /**
   * Works with any CreditReadyFragment; repeated calls reuse the cached model and view.
   */
  @Override
  public void inject(CreditReadyFragment shopFragment) {
    creditReadyFragmentMembersInjector.injectMembers(shopFragment);
  }

  public static final class Builder {
    private CreditReadyModule creditReadyModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreditReadyComponent build() {
      // Fails fast with IllegalStateException rather than letting a null module reach the
      // factories.
      if (creditReadyModule == null) {
        throw new IllegalStateException(
            CreditReadyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditReadyComponent(this);
    }

    /**
     * Rejects null immediately and returns the builder for chaining.
     */
    public Builder creditReadyModule(CreditReadyModule creditReadyModule) {
      this.creditReadyModule = Preconditions.checkNotNull(creditReadyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
