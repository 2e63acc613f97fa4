/*
 * Wires the shopping cart screen's dependencies: the Builder takes a ShoppingCarModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject hands the activity a
 * presenter and an SPUtils. ApiService and SPUtils come from the AppComponent on each request. The
 * model and view are built once per component instance, while each presenter request builds a new
 * presenter around that shared model and view.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShoppingCarModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShoppingCarModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShoppingCarModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCarContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShoppingCarPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShoppingCarPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShoppingCarActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShoppingCarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCarComponent implements ShoppingCarComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * DoubleCheck caches the first model built, so every presenter from this component shares one
   * model.
   */
  private Provider<ShoppingCarContract.Model> provideModelProvider;

  private Provider<ShoppingCarContract.View> provideViewProvider;

  /**
   * Unscoped: each get builds a new presenter from the cached model and view.
   */
  private Provider<ShoppingCarPresenter> shoppingCarPresenterProvider;

  private MembersInjector<ShoppingCarActivity> shoppingCarActivityMembersInjector;

  private DaggerShoppingCarComponent(Builder builder) {
    // Only Builder.build calls this, after rejecting missing parts, so the assert is a backup that
    // runs only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory takes the provider fields as they stand at that moment, so a
   * provider must be assigned before any later one that needs it, or null is passed in.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            ShoppingCarModule_ProvideModelFactory.create(
                builder.shoppingCarModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(ShoppingCarModule_ProvideViewFactory.create(builder.shoppingCarModule));
    this.shoppingCarPresenterProvider =
        ShoppingCarPresenter_Factory.create(
            MembersInjectors.<ShoppingCarPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.shoppingCarActivityMembersInjector =
        ShoppingCarActivity_MembersInjector.create(shoppingCarPresenterProvider, getSpUtilProvider);
  }

  /**
   * Calling this twice on one activity gives it two different presenters that still share the same
   * model and view.
   */
  @Override
  public void inject(ShoppingCarActivity activity) {
    shoppingCarActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShoppingCarModule shoppingCarModule;

    private AppComponent appComponent;

    private Builder() {}

    public ShoppingCarComponent build() {
      // Both parts are required, and a missing one fails here with IllegalStateException naming
      // its class. A null passed to a setter fails at once with NullPointerException.
      if (shoppingCarModule == null) {
        throw new IllegalStateException(ShoppingCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCarComponent(this);
    }

    public Builder shoppingCarModule(ShoppingCarModule shoppingCarModule) {
      this.shoppingCarModule = Preconditions.checkNotNull(shoppingCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent again on every get, with no caching here, and turns a null result into a
   * NullPointerException.
   */
  private static class GetApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    GetApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
