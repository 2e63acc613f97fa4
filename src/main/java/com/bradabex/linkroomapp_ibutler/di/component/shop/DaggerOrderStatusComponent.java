/*
 * Creates the injection graph for OrderStatusFragment out of an OrderStatusModule and an
 * AppComponent. ApiService and SPUtils from the AppComponent flow into the module's model; that
 * model and the module's view feed an OrderStatusPresenter factory. The fragment's members
 * injector then takes presenters and SPUtils from those providers. Model and view are single per
 * component, while presenters are new per request.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderStatusModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderStatusModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderStatusModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderStatusContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderStatusPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderStatusPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail.OrderStatusFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail.OrderStatusFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderStatusComponent implements OrderStatusComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<OrderStatusContract.Model> provideModelProvider;

  private Provider<OrderStatusContract.View> provideViewProvider;

  private Provider<OrderStatusPresenter> orderStatusPresenterProvider;

  private MembersInjector<OrderStatusFragment> orderStatusFragmentMembersInjector;

  /**
   * Reached only through build, so the assert merely restates a non-null builder.
   */
  private DaggerOrderStatusComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before anything that depends on them, because factories store the
   * references they receive. Swapping two steps would hand a factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new DaggerOrderStatusComponent.ApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new DaggerOrderStatusComponent.SpUtilProvider(builder.appComponent);
    // Cached by DoubleCheck, so one model serves every presenter this component produces.
    this.provideModelProvider =
        DoubleCheck.provider(
            OrderStatusModule_ProvideModelFactory.create(
                builder.orderStatusModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(OrderStatusModule_ProvideViewFactory.create(builder.orderStatusModule));
    // This provider is not cached: every get constructs a fresh presenter around the same model
    // and view. Its fields get no injection, as the injector is a no-op.
    this.orderStatusPresenterProvider =
        OrderStatusPresenter_Factory.create(
            MembersInjectors.<OrderStatusPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.orderStatusFragmentMembersInjector =
        OrderStatusFragment_MembersInjector.create(
            orderStatusPresenterProvider, getSpUtilProvider);
  }

  /**
   * Injects the fragment from the presenter and SPUtils providers; each call builds a new
   * presenter.
   */
  @Override
  public void inject(OrderStatusFragment shopFragment) {
    orderStatusFragmentMembersInjector.injectMembers(shopFragment);
  }

  public static final class Builder {
    private OrderStatusModule orderStatusModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so OrderStatusModule is named when neither input was supplied.
     */
    public OrderStatusComponent build() {
      if (orderStatusModule == null) {
        throw new IllegalStateException(
            OrderStatusModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderStatusComponent(this);
    }

    /**
     * A null module throws a NullPointerException immediately; setting it again overwrites the
     * earlier value.
     */
    public Builder orderStatusModule(OrderStatusModule orderStatusModule) {
      this.orderStatusModule = Preconditions.checkNotNull(orderStatusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get asks the AppComponent anew, with no caching, and a null reply raises a
   * NullPointerException with the message shown.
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

  /**
   * One shared adapter feeds SPUtils to both the model factory and the fragment injector.
   */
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
}
