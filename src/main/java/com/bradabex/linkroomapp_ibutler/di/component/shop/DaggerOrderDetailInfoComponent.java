/*
 * Builds the object graph for OrderDetailInfo2Fragment from an OrderDetailInfoModule and an
 * AppComponent. Providers run from the AppComponent's ApiService and SPUtils into the module's
 * model, alongside the module's view, then into an OrderDetailInfoPresenter factory, whose output
 * the fragment's members injector consumes. Model and view live once per component, while
 * presenters are made fresh. build refuses to run until both inputs are set.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderDetailInfoModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderDetailInfoModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderDetailInfoModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderDetailInfoPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderDetailInfoPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail.OrderDetailInfo2Fragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail.OrderDetailInfo2Fragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailInfoComponent implements OrderDetailInfoComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<OrderDetailInfoContract.Model> provideModelProvider;

  private Provider<OrderDetailInfoContract.View> provideViewProvider;

  private Provider<OrderDetailInfoPresenter> orderDetailInfoPresenterProvider;

  private MembersInjector<OrderDetailInfo2Fragment> orderDetailInfo2FragmentMembersInjector;

  /**
   * Only build reaches this constructor, so the assert merely restates that the builder exists.
   */
  private DaggerOrderDetailInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is load-bearing: the factories read the provider fields at creation time. A
   * provider assigned after its dependent would be passed in as null.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new DaggerOrderDetailInfoComponent.ApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider =
        new DaggerOrderDetailInfoComponent.SpUtilProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so the model is created on first use and then reused for the life of
    // this component.
    this.provideModelProvider =
        DoubleCheck.provider(
            OrderDetailInfoModule_ProvideModelFactory.create(
                builder.orderDetailInfoModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            OrderDetailInfoModule_ProvideViewFactory.create(builder.orderDetailInfoModule));
    // Not cached: every get creates another presenter around the shared model and view. Nothing is
    // injected into the presenter's fields, as the injector is a no-op.
    this.orderDetailInfoPresenterProvider =
        OrderDetailInfoPresenter_Factory.create(
            MembersInjectors.<OrderDetailInfoPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.orderDetailInfo2FragmentMembersInjector =
        OrderDetailInfo2Fragment_MembersInjector.create(
            orderDetailInfoPresenterProvider, getSpUtilProvider);
  }

  /**
   * The fragment is filled from the presenter provider and the SPUtils provider; injecting twice
   * yields two presenters.
   */
  @Override
  public void inject(OrderDetailInfo2Fragment shopFragment) {
    orderDetailInfo2FragmentMembersInjector.injectMembers(shopFragment);
  }

  public static final class Builder {
    private OrderDetailInfoModule orderDetailInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with neither set the message names
     * OrderDetailInfoModule.
     */
    public OrderDetailInfoComponent build() {
      if (orderDetailInfoModule == null) {
        throw new IllegalStateException(
            OrderDetailInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailInfoComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException rather than later in build.
     */
    public Builder orderDetailInfoModule(OrderDetailInfoModule orderDetailInfoModule) {
      this.orderDetailInfoModule = Preconditions.checkNotNull(orderDetailInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getApiService to a Provider with no caching. Each get calls it again, and
   * a null result throws a NullPointerException with the given message.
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
   * Feeds both the model factory and the fragment injector; like the ApiService adapter, it
   * rejects a null from the AppComponent.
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
