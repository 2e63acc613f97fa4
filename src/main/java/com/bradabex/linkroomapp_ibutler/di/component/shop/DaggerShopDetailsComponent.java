/*
 * Assembles a ShopDetailsActivity's dependencies from a ShopDetailsModule and a parent
 * AppComponent. Builder setters reject null, build rejects a missing module or AppComponent, and
 * the constructor's initialize links the providers in dependency order. The AppComponent's
 * ApiService and SPUtils reach the model, model and view reach the presenter, and presenter and
 * SPUtils reach the activity when inject runs. Model and view are memoized per component;
 * presenters are not.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopDetailsModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopDetailsModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopDetailsModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopDetailsContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShopDetailsPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShopDetailsPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopDetailsActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopDetailsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopDetailsComponent implements ShopDetailsComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * DoubleCheck memoizes this provider, so the ShopDetailsModule model factory runs at most once
   * for this component.
   */
  private Provider<ShopDetailsContract.Model> provideModelProvider;

  private Provider<ShopDetailsContract.View> provideViewProvider;

  private Provider<ShopDetailsPresenter> shopDetailsPresenterProvider;

  /**
   * Sets the presenter and SPUtils on the activity; it is created from the presenter and SPUtils
   * providers at the end of initialize.
   */
  private MembersInjector<ShopDetailsActivity> shopDetailsActivityMembersInjector;

  private DaggerShopDetailsComponent(Builder builder) {
    // Evaluated only with assertions enabled; in normal runs the non-null builder is guaranteed
    // because only build calls this constructor.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is written before it is given to the next factory; swapping steps would
   * pass a not-yet-set null provider.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new AppComponentApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new AppComponentSpUtilProvider(builder.appComponent);
    // Lazy: the model factory, and through it the AppComponent getters, runs only when something
    // first calls get on this provider.
    this.provideModelProvider =
        DoubleCheck.provider(
            ShopDetailsModule_ProvideModelFactory.create(
                builder.shopDetailsModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(ShopDetailsModule_ProvideViewFactory.create(builder.shopDetailsModule));
    // Without DoubleCheck, every get yields a new ShopDetailsPresenter, all of which share the
    // single cached model and view. noOp leaves the presenter without further field injection.
    this.shopDetailsPresenterProvider =
        ShopDetailsPresenter_Factory.create(
            MembersInjectors.<ShopDetailsPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.shopDetailsActivityMembersInjector =
        ShopDetailsActivity_MembersInjector.create(shopDetailsPresenterProvider, getSpUtilProvider);
  }

  /**
   * Fills the activity's fields, triggering creation of the model and view on the first call.
   */
  @Override
  public void inject(ShopDetailsActivity activity) {
    shopDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShopDetailsModule shopDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if shopDetailsModule or appComponent was never set; the module
     * is checked first.
     */
    public ShopDetailsComponent build() {
      if (shopDetailsModule == null) {
        throw new IllegalStateException(
            ShopDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopDetailsComponent(this);
    }

    public Builder shopDetailsModule(ShopDetailsModule shopDetailsModule) {
      // Rejects null at once with NullPointerException, so build can rely on a non-null value
      // whenever the field was set.
      this.shopDetailsModule = Preconditions.checkNotNull(shopDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the AppComponent's getApiService on every get and throws NullPointerException, with the
   * message below, if it returns null.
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
   * Uncached like the ApiService adapter; both the model factory and the activity injector call
   * through it independently.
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
