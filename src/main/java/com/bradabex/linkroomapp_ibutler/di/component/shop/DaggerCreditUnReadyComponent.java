/*
 * Builds the dependency graph for CreditUnReadyFragment. A builder collects a CreditUnReadyModule
 * and an AppComponent. initialize then wires providers so that the app-wide ApiService and SPUtils
 * feed a cached model, the model and a cached view feed a presenter, and inject hands that
 * presenter plus SPUtils to the fragment. The model and view are memoized per component instance,
 * while each presenter request builds a new presenter that shares them.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditUnReadyModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditUnReadyModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditUnReadyModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditUnReadyContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditUnReadyPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditUnReadyPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.creditbill.CreditUnReadyFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.creditbill.CreditUnReadyFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditUnReadyComponent implements CreditUnReadyComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<CreditUnReadyContract.Model> provideModelProvider;

  private Provider<CreditUnReadyContract.View> provideViewProvider;

  private Provider<CreditUnReadyPresenter> creditUnReadyPresenterProvider;

  private MembersInjector<CreditUnReadyFragment> creditUnReadyFragmentMembersInjector;

  private DaggerCreditUnReadyComponent(Builder builder) {
    // This check runs only when Java assertions are enabled; build() is the only caller and never
    // passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the provider fields as they stand.
   * A provider must be assigned before any later provider that uses it: moving the model line
   * above the two AppComponent factories would pass it null providers.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The reference is copied once here, so changing the builder after build() does not
          // affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Delegates on every get(), with no caching. A null from AppComponent becomes a
            // NullPointerException with this message instead of being returned.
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
                appComponent.getSpUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes. The first get() runs the module's model factory with the current
    // ApiService and SPUtils, and every later get() on this component returns that same model.
    this.provideModelProvider =
        DoubleCheck.provider(
            CreditUnReadyModule_ProvideModelFactory.create(
                builder.creditUnReadyModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(
            CreditUnReadyModule_ProvideViewFactory.create(builder.creditUnReadyModule));

    // Not wrapped in DoubleCheck, so each get() constructs a new presenter, though all of them
    // receive the same cached model and view. The noOp injector sets nothing on the presenter
    // after construction.
    this.creditUnReadyPresenterProvider =
        CreditUnReadyPresenter_Factory.create(
            MembersInjectors.<CreditUnReadyPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.creditUnReadyFragmentMembersInjector =
        CreditUnReadyFragment_MembersInjector.create(
            creditUnReadyPresenterProvider, getSpUtilProvider);
  }

  /**
   * Each call pulls a fresh presenter, so injecting two fragments yields two presenters over one
   * model and one view.
   */
  @Override
  public void inject(CreditUnReadyFragment shopFragment) {
    creditUnReadyFragmentMembersInjector.injectMembers(shopFragment);
  }

  public static final class Builder {
    private CreditUnReadyModule creditUnReadyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and the module is checked first. With neither set, the
     * message names CreditUnReadyModule. The private constructor makes this the only way to obtain
     * the component.
     */
    public CreditUnReadyComponent build() {
      if (creditUnReadyModule == null) {
        throw new IllegalStateException(CreditUnReadyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditUnReadyComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once; calling again replaces the earlier
     * module.
     */
    public Builder creditUnReadyModule(CreditUnReadyModule creditUnReadyModule) {
      this.creditUnReadyModule = Preconditions.checkNotNull(creditUnReadyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
