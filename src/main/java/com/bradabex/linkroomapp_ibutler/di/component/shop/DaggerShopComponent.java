/*
 * Wires the dependencies of a ShopFragment: a ShopPresenter plus an SPUtils instance. The Builder
 * collects a ShopModule and an AppComponent, and build refuses to proceed unless both are present.
 * initialize then chains providers so that the AppComponent's ApiService and SPUtils flow into the
 * module's model. The model and the module's view flow into the presenter factory, and the
 * presenter and SPUtils flow into the fragment injector. Model and view are held once per
 * component, but each presenter is new.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShopPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShopPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.fragment.ShopFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.ShopFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopComponent implements ShopComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * Cached through DoubleCheck: the first get calls the module's model factory and later gets
   * reuse that result.
   */
  private Provider<ShopContract.Model> provideModelProvider;

  private Provider<ShopContract.View> provideViewProvider;

  private Provider<ShopPresenter> shopPresenterProvider;

  private MembersInjector<ShopFragment> shopFragmentMembersInjector;

  private DaggerShopComponent(Builder builder) {
    // Enforced only when assertions are on; the private constructor is reached only through build,
    // which already checked the builder's fields.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters, because each factory receives the provider fields assigned just above it,
   * and a field read before assignment would still be null.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new AppComponentApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new AppComponentSpUtilProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            ShopModule_ProvideModelFactory.create(
                builder.shopModule, getApiServiceProvider, getSpUtilProvider));
    // The view comes only from the module, which needs no AppComponent service, and it is cached
    // for this component's lifetime.
    this.provideViewProvider =
        DoubleCheck.provider(ShopModule_ProvideViewFactory.create(builder.shopModule));
    // A plain factory, so every get constructs another ShopPresenter. For example, injecting two
    // fragments from one component yields two presenters over the same cached model and view.
    this.shopPresenterProvider =
        ShopPresenter_Factory.create(
            MembersInjectors.<ShopPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.shopFragmentMembersInjector =
        ShopFragment_MembersInjector.create(shopPresenterProvider, getSpUtilProvider);
  }

  /**
   * Presenter and SPUtils are resolved at this moment, so the first call is also when the
   * AppComponent is first asked for its services.
   */
  @Override
  public void inject(ShopFragment shopFragment) {
    shopFragmentMembersInjector.injectMembers(shopFragment);
  }

  public static final class Builder {
    private ShopModule shopModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks shopModule first, then appComponent, and throws IllegalStateException naming the
     * first one missing.
     */
    public ShopComponent build() {
      if (shopModule == null) {
        throw new IllegalStateException(ShopModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopComponent(this);
    }

    public Builder shopModule(ShopModule shopModule) {
      // A null argument throws NullPointerException right away instead of being stored.
      this.shopModule = Preconditions.checkNotNull(shopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to the AppComponent on each get without caching. A null result raises
   * NullPointerException carrying the message below.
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
   * Also passed to the fragment injector, so the fragment and the model each call the AppComponent
   * separately for SPUtils.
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
