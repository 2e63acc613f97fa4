/*
 * Assembles dependencies for OrderFinishFragment from an OrderFinishModule and an AppComponent.
 * The AppComponent supplies ApiService and SPUtils, which the module turns into a model. The
 * module also supplies a view, and these feed an OrderFinishPresenter factory, whose output the
 * fragment's members injector uses. Model and view are held once per component, while the
 * presenter is not.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderFinishModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderFinishModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderFinishModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderFinishContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderFinishPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderFinishPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderFinishFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderFinishFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderFinishComponent implements OrderFinishComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<OrderFinishContract.Model> provideModelProvider;

  private Provider<OrderFinishContract.View> provideViewProvider;

  private Provider<OrderFinishPresenter> orderFinishPresenterProvider;

  private MembersInjector<OrderFinishFragment> orderFinishFragmentMembersInjector;

  /**
   * build is the only caller, so the assert just restates a non-null builder.
   */
  private DaggerOrderFinishComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned in dependency order, since each factory keeps the provider references
   * it is given at creation.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new DaggerOrderFinishComponent.ApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new DaggerOrderFinishComponent.SpUtilProvider(builder.appComponent);
    // DoubleCheck caches the model after its first creation, so ApiService and SPUtils are fetched
    // for it only once per component.
    this.provideModelProvider =
        DoubleCheck.provider(
            OrderFinishModule_ProvideModelFactory.create(
                builder.orderFinishModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(OrderFinishModule_ProvideViewFactory.create(builder.orderFinishModule));
    // Uncached: each request yields a new OrderFinishPresenter over the one shared model and view.
    // The no-op injector skips field injection on the presenter.
    this.orderFinishPresenterProvider =
        OrderFinishPresenter_Factory.create(
            MembersInjectors.<OrderFinishPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.orderFinishFragmentMembersInjector =
        OrderFinishFragment_MembersInjector.create(
            orderFinishPresenterProvider, getSpUtilProvider);
  }

  /**
   * Supplies the fragment with the presenter and SPUtils providers wired above; separate calls get
   * separate presenters.
   */
  @Override
  public void inject(OrderFinishFragment shopFragment) {
    orderFinishFragmentMembersInjector.injectMembers(shopFragment);
  }

  public static final class Builder {
    private OrderFinishModule orderFinishModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. The module is tested first, so its name appears in the error when
     * both are absent.
     */
    public OrderFinishComponent build() {
      if (orderFinishModule == null) {
        throw new IllegalStateException(
            OrderFinishModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderFinishComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException on null, so build only ever sees a module that
     * was actually set.
     */
    public Builder orderFinishModule(OrderFinishModule orderFinishModule) {
      this.orderFinishModule = Preconditions.checkNotNull(orderFinishModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the AppComponent on every get instead of caching. A null return turns into a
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
   * The fragment injector and the model factory both take SPUtils from this provider.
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
