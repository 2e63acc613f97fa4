/*
 * Puts together what BuyerListActivity needs, drawing ApiService and SPUtils from an AppComponent
 * and the model and view from a BuyerListModule. The Builder validates its inputs, the private
 * constructor runs initialize, and inject passes the finished presenter and SPUtils providers to
 * the activity's members injector. Model and view are created at most once per component, while
 * the presenter provider keeps no cache.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BuyerListModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BuyerListModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BuyerListModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BuyerListContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.BuyerListPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.BuyerListPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.BuyerListActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.BuyerListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBuyerListComponent implements BuyerListComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * Per-component single instance, built on first request from the module and both AppComponent
   * lookups.
   */
  private Provider<BuyerListContract.Model> provideModelProvider;

  private Provider<BuyerListContract.View> provideViewProvider;

  private Provider<BuyerListPresenter> buyerListPresenterProvider;

  private MembersInjector<BuyerListActivity> buyerListActivityMembersInjector;

  private DaggerBuyerListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    // The only way to obtain a Builder, since its constructor is private.
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    // Created before the model factory because that factory takes this provider as an argument;
    // the activity injector later reuses the same provider.
    this.getSpUtilProvider = new SpUtilProvider(builder.appComponent);

    this.provideModelProvider =
        DoubleCheck.provider(
            BuyerListModule_ProvideModelFactory.create(
                builder.buyerListModule, getApiServiceProvider, getSpUtilProvider));

    // The view comes only from the module; no AppComponent service is involved.
    this.provideViewProvider =
        DoubleCheck.provider(BuyerListModule_ProvideViewFactory.create(builder.buyerListModule));

    // Ordered after model and view, whose provider fields are read here; placing it earlier would
    // pass null to the factory.
    this.buyerListPresenterProvider =
        BuyerListPresenter_Factory.create(
            MembersInjectors.<BuyerListPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.buyerListActivityMembersInjector =
        BuyerListActivity_MembersInjector.create(buyerListPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(BuyerListActivity activity) {
    // Needs a component from build; the injector field is set during construction.
    buyerListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BuyerListModule buyerListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Returns the interface type; both fields must be set, and since the Builder keeps its values,
     * build may be repeated to get independent components.
     */
    public BuyerListComponent build() {
      if (buyerListModule == null) {
        throw new IllegalStateException(BuyerListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyerListComponent(this);
    }

    public Builder buyerListModule(BuyerListModule buyerListModule) {
      // Rejects null immediately with a NullPointerException, so a null argument is caught at the
      // setter rather than at build.
      this.buyerListModule = Preconditions.checkNotNull(buyerListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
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

  /**
   * Looks up ApiService on each get; a null from the AppComponent becomes a NullPointerException.
   */
  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
