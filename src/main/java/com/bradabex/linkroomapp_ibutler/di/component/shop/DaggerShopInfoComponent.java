/*
 * Creates the dependency graph used to inject a ShopInfoActivity. After a ShopInfoModule and an
 * AppComponent are given to the Builder, build constructs the component and initialize connects
 * the providers. AppComponent services go into the model, model and view go into the presenter
 * factory, and the presenter plus SPUtils go into the activity's injector. Model and view are
 * single per component while presenters are made anew each time.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopInfoModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopInfoModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopInfoModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShopInfoPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShopInfoPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopInfoActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopInfoComponent implements ShopInfoComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * DoubleCheck ensures the module's model factory runs once per component, with later requests
   * returning that cached model.
   */
  private Provider<ShopInfoContract.Model> provideModelProvider;

  private Provider<ShopInfoContract.View> provideViewProvider;

  private Provider<ShopInfoPresenter> shopInfoPresenterProvider;

  /**
   * Built last in initialize because it depends on the presenter provider and the SPUtils
   * provider.
   */
  private MembersInjector<ShopInfoActivity> shopInfoActivityMembersInjector;

  private DaggerShopInfoComponent(Builder builder) {
    // Active only with assertions enabled; build has already verified the module and AppComponent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are created in dependency order, because later factories capture earlier
   * provider fields and a reordered step would capture null.
   */
  private void initialize(final Builder builder) {
    // The AppComponent is not queried here; each adapter only stores it until get is called.
    this.getApiServiceProvider = new AppComponentApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new AppComponentSpUtilProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            ShopInfoModule_ProvideModelFactory.create(
                builder.shopInfoModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(ShopInfoModule_ProvideViewFactory.create(builder.shopInfoModule));
    // Each get gives a new ShopInfoPresenter. If inject runs three times on one component, three
    // presenters exist but they share one model and one view. noOp means no fields of the
    // presenter are injected after construction.
    this.shopInfoPresenterProvider =
        ShopInfoPresenter_Factory.create(
            MembersInjectors.<ShopInfoPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.shopInfoActivityMembersInjector =
        ShopInfoActivity_MembersInjector.create(shopInfoPresenterProvider, getSpUtilProvider);
  }

  /**
   * Resolves and assigns the activity's presenter and SPUtils at call time.
   */
  @Override
  public void inject(ShopInfoActivity activity) {
    shopInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShopInfoModule shopInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException unless both setters were called, reporting shopInfoModule
     * before appComponent.
     */
    public ShopInfoComponent build() {
      if (shopInfoModule == null) {
        throw new IllegalStateException(ShopInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopInfoComponent(this);
    }

    public Builder shopInfoModule(ShopInfoModule shopInfoModule) {
      // NullPointerException on a null argument, so build never sees an explicitly nulled module.
      this.shopInfoModule = Preconditions.checkNotNull(shopInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches ApiService from the AppComponent on every get; a null result throws
   * NullPointerException with the message below.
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
   * Shared by the model factory and the activity injector, so each one calls getSpUtil on the
   * AppComponent separately.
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
