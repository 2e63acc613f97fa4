/*
 * Provides a ShoppingCar2Activity with its ShoppingCar2Presenter and SPUtils. The Builder needs
 * both a ShoppingCar2Module and an AppComponent before build succeeds, and initialize then chains
 * providers. AppComponent services feed the module's model, model and view feed the presenter
 * factory, and the presenter and SPUtils feed the activity injector that inject invokes. Model and
 * view are cached for each component instance; presenters are created on every request.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShoppingCar2Module;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShoppingCar2Module_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShoppingCar2Module_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCar2Contract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShoppingCar2Presenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShoppingCar2Presenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShoppingCar2Activity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShoppingCar2Activity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCar2Component implements ShoppingCar2Component {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * Wrapped in DoubleCheck, so the module's model is produced once on first demand and reused for
   * this component.
   */
  private Provider<ShoppingCar2Contract.Model> provideModelProvider;

  private Provider<ShoppingCar2Contract.View> provideViewProvider;

  private Provider<ShoppingCar2Presenter> shoppingCar2PresenterProvider;

  /**
   * Assigns presenter and SPUtils to the activity, drawing from the two providers given to it in
   * initialize.
   */
  private MembersInjector<ShoppingCar2Activity> shoppingCar2ActivityMembersInjector;

  private DaggerShoppingCar2Component(Builder builder) {
    // Checked only under enabled assertions; the private constructor is reached only through
    // build, after its null checks.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps follow dependency order, since every factory below captures provider fields set above it
   * and would receive null if moved earlier.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new AppComponentApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new AppComponentSpUtilProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            ShoppingCar2Module_ProvideModelFactory.create(
                builder.shoppingCar2Module, getApiServiceProvider, getSpUtilProvider));
    // The view depends only on the module and is cached like the model, so all presenters from
    // this component see the same view.
    this.provideViewProvider =
        DoubleCheck.provider(ShoppingCar2Module_ProvideViewFactory.create(builder.shoppingCar2Module));
    // No caching: two inject calls produce two ShoppingCar2Presenter objects, both using the one
    // cached model and view. noOp gives the presenter no extra field injection.
    this.shoppingCar2PresenterProvider =
        ShoppingCar2Presenter_Factory.create(
            MembersInjectors.<ShoppingCar2Presenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.shoppingCar2ActivityMembersInjector =
        ShoppingCar2Activity_MembersInjector.create(shoppingCar2PresenterProvider, getSpUtilProvider);
  }

  /**
   * The first call is when model, view and the AppComponent services are first obtained.
   */
  @Override
  public void inject(ShoppingCar2Activity activity) {
    shoppingCar2ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShoppingCar2Module shoppingCar2Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming shoppingCar2Module or AppComponent, checking the module
     * first, if either was not set.
     */
    public ShoppingCar2Component build() {
      if (shoppingCar2Module == null) {
        throw new IllegalStateException(ShoppingCar2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCar2Component(this);
    }

    public Builder shoppingCar2Module(ShoppingCar2Module shoppingCar2Module) {
      // A null argument fails immediately with NullPointerException and is never stored.
      this.shoppingCar2Module = Preconditions.checkNotNull(shoppingCar2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries the AppComponent each time instead of holding the result. A null return produces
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
   * Consumed by both the model factory and the activity injector, each of which triggers its own
   * getSpUtil call on the AppComponent.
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
