/*
 * Wires the order-detail screen. A Builder collects an OrderDetailModule and an AppComponent, and
 * initialize chains providers from the AppComponent's ApiService and SPUtils, through the module's
 * model and view, to an OrderDetailPresenter and then an OrderDetailActivity members injector. The
 * model and view are cached per component instance, while the presenter is rebuilt on each
 * request.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderDetailModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderDetailModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderDetailModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderDetailPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderDetailPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OrderDetailActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OrderDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<OrderDetailContract.Model> provideModelProvider;

  private Provider<OrderDetailContract.View> provideViewProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  /**
   * The assert only fires when assertions are enabled; build is the sole caller and passes itself.
   */
  private DaggerOrderDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields as they are when it is created. The
   * ApiService and SPUtils providers must be assigned before the model provider, and the model and
   * view before the presenter, or a null would be captured.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerOrderDetailComponent
            .ApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider =
        new com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerOrderDetailComponent
            .SpUtilProvider(builder.appComponent);
    // DoubleCheck keeps the first model it builds, so every presenter from this component shares
    // one model.
    this.provideModelProvider =
        DoubleCheck.provider(
            OrderDetailModule_ProvideModelFactory.create(
                builder.orderDetailModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            OrderDetailModule_ProvideViewFactory.create(builder.orderDetailModule));
    // Left uncached, so each get makes a new presenter, though all of them get the same cached
    // model and view. The no-op injector means no fields of the presenter are injected.
    this.orderDetailPresenterProvider =
        OrderDetailPresenter_Factory.create(
            MembersInjectors.<OrderDetailPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
            orderDetailPresenterProvider, getSpUtilProvider);
  }

  /**
   * Despite the parameter name, this takes the activity. Each call hands it the presenter and
   * SPUtils providers wired above.
   */
  @Override
  public void inject(OrderDetailActivity shopFragment) {
    orderDetailActivityMembersInjector.injectMembers(shopFragment);
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the error names OrderDetailModule.
     */
    public OrderDetailComponent build() {
      if (orderDetailModule == null) {
        throw new IllegalStateException(
            OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException at once, so a null never reaches build; calling
     * again replaces the earlier module.
     */
    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Nothing is cached here: each get asks the AppComponent again, and a null answer becomes a
   * NullPointerException with the message below.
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
   * Both the model factory and the activity injector draw SPUtils through this one provider.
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
