/*
 * Builds the dependency graph for OrderCancelFragment. The builder must receive an
 * OrderCancelModule and an AppComponent before build(). The AppComponent supplies ApiService and
 * SPUtils, the module turns them into a model and also supplies the view, and the presenter
 * factory combines the two. inject gives the fragment a presenter and SPUtils. Model and view are
 * cached for the life of the component; presenters are not.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderCancelModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderCancelModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderCancelModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderCancelContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderCancelPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderCancelPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderCancelFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderCancelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderCancelComponent implements OrderCancelComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<OrderCancelContract.Model> provideModelProvider;

  private Provider<OrderCancelContract.View> provideViewProvider;

  private Provider<OrderCancelPresenter> orderCancelPresenterProvider;

  private MembersInjector<OrderCancelFragment> orderCancelFragmentMembersInjector;

  private DaggerOrderCancelComponent(Builder builder) {
    // Only evaluated under enabled Java assertions; the builder reaches this constructor solely
    // through build(), which never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a later create call. For example,
   * swapping the presenter and model assignments would give the presenter factory a null model
   * provider.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captured once, so this factory keeps the AppComponent that was set when the component
          // was built.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // No caching: each get() calls getApiService() again. A null result throws
            // NullPointerException carrying this message.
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

    // DoubleCheck keeps the first model it builds and returns it on every later get() for this
    // component instance.
    this.provideModelProvider =
        DoubleCheck.provider(
            OrderCancelModule_ProvideModelFactory.create(
                builder.orderCancelModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(
            OrderCancelModule_ProvideViewFactory.create(builder.orderCancelModule));

    // Each get() yields a new presenter bound to the shared model and view; noOp means no further
    // fields are injected into the presenter.
    this.orderCancelPresenterProvider =
        OrderCancelPresenter_Factory.create(
            MembersInjectors.<OrderCancelPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.orderCancelFragmentMembersInjector =
        OrderCancelFragment_MembersInjector.create(orderCancelPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(OrderCancelFragment shopFragment) {
    orderCancelFragmentMembersInjector.injectMembers(shopFragment);
  }

  public static final class Builder {
    private OrderCancelModule orderCancelModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent, so that is the error reported when both are
     * missing. Each failure throws IllegalStateException.
     */
    public OrderCancelComponent build() {
      if (orderCancelModule == null) {
        throw new IllegalStateException(OrderCancelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderCancelComponent(this);
    }

    public Builder orderCancelModule(OrderCancelModule orderCancelModule) {
      this.orderCancelModule = Preconditions.checkNotNull(orderCancelModule);
      return this;
    }

    /**
     * Throws NullPointerException for null; a later call overwrites the previous AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
