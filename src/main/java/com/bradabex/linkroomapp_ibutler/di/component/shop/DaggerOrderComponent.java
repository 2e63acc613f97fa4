/*
 * Builds the dependency graph for OrderActivity. An OrderModule and an AppComponent are set on the
 * builder, and initialize links ApiService and SPUtils into a once-created model. That model and a
 * once-created view go into a presenter that is built fresh on each request. inject supplies the
 * activity with a presenter and SPUtils. All wiring happens in the constructor, so the component
 * is ready as soon as build() returns.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OrderActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OrderActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderComponent implements OrderComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<OrderContract.Model> provideModelProvider;

  private Provider<OrderContract.View> provideViewProvider;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<OrderActivity> orderActivityMembersInjector;

  private DaggerOrderComponent(Builder builder) {
    // Active only when Java assertions are on; build() is the sole caller and never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies must be assigned before dependents because create takes the field values at that
   * moment: app-level factories first, then model and view, then presenter, then the activity
   * injector.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Fixed when initialize runs; the builder can change afterwards without affecting this
          // component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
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

    // Memoized per component: the first get() builds the model from ApiService and SPUtils, and
    // each later call returns the same object.
    this.provideModelProvider =
        DoubleCheck.provider(
            OrderModule_ProvideModelFactory.create(
                builder.orderModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(
            OrderModule_ProvideViewFactory.create(builder.orderModule));

    // Not cached, so every get() creates an OrderPresenter, each sharing the one model and one
    // view.
    this.orderPresenterProvider =
        OrderPresenter_Factory.create(
            MembersInjectors.<OrderPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.orderActivityMembersInjector =
        OrderActivity_MembersInjector.create(orderPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(OrderActivity activity) {
    orderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderModule orderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both the module and the AppComponent, checked in that order; a missing one throws
     * IllegalStateException with its class name.
     */
    public OrderComponent build() {
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    /**
     * Null fails at once with NullPointerException, so build() only has to detect an unset value.
     */
    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
