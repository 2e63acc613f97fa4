/*
 * Wires an OrderUnFinishFragment to its presenter and its SPUtils preferences helper.
 * Builder.build() requires both the OrderUnFinishModule and the AppComponent before the
 * constructor runs initialize(). initialize() chains the providers in order: ApiService and
 * SPUtils are read from the AppComponent, the module's model factory consumes them, and the model
 * and view providers feed the presenter factory. The presenter and SPUtils providers then back the
 * fragment's members injector, which inject() invokes. The AppComponent is only called inside a
 * provider's get(), not during setup.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderUnFinishModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderUnFinishModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderUnFinishModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderUnFinishContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderUnFinishPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderUnFinishPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderUnFinishFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderUnFinishFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderUnFinishComponent implements OrderUnFinishComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<OrderUnFinishContract.Model> provideModelProvider;

  private Provider<OrderUnFinishContract.View> provideViewProvider;

  private Provider<OrderUnFinishPresenter> orderUnFinishPresenterProvider;

  private MembersInjector<OrderUnFinishFragment> orderUnFinishFragmentMembersInjector;

  private DaggerOrderUnFinishComponent(Builder builder) {
    // The assert runs only when assertions are enabled; build() is the sole caller and passes the
    // builder itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new AppComponentApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new AppComponentSpUtilProvider(builder.appComponent);
    // DoubleCheck memoizes the first result, so provideModel runs at most once and every presenter
    // from this component shares one model.
    this.provideModelProvider =
        DoubleCheck.provider(
            OrderUnFinishModule_ProvideModelFactory.create(
                builder.orderUnFinishModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            OrderUnFinishModule_ProvideViewFactory.create(builder.orderUnFinishModule));
    // Not wrapped in DoubleCheck, so each get() builds a new presenter that shares the memoized
    // model and view; noOp means no field injection on the presenter afterwards.
    this.orderUnFinishPresenterProvider =
        OrderUnFinishPresenter_Factory.create(
            MembersInjectors.<OrderUnFinishPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    // Must come last, because it captures the presenter and SPUtils providers assigned above;
    // created earlier, it would hold null providers.
    this.orderUnFinishFragmentMembersInjector =
        OrderUnFinishFragment_MembersInjector.create(orderUnFinishPresenterProvider, getSpUtilProvider);
  }

  /**
   * Calling this twice on one fragment gives it a second presenter, but the same model and view
   * instances.
   */
  @Override
  public void inject(OrderUnFinishFragment shopFragment) {
    orderUnFinishFragmentMembersInjector.injectMembers(shopFragment);
  }

  /**
   * Null arguments are rejected by the setters through checkNotNull, and unset ones by build(), so
   * initialize() never sees a null module or AppComponent.
   */
  public static final class Builder {
    private OrderUnFinishModule orderUnFinishModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set the exception names
     * OrderUnFinishModule.
     */
    public OrderUnFinishComponent build() {
      if (orderUnFinishModule == null) {
        throw new IllegalStateException(OrderUnFinishModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderUnFinishComponent(this);
    }

    public Builder orderUnFinishModule(OrderUnFinishModule orderUnFinishModule) {
      this.orderUnFinishModule = Preconditions.checkNotNull(orderUnFinishModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls getApiService() on every get() with no caching here; a null result throws
   * NullPointerException carrying the message instead of being passed on.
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
   * Same adapter for getSpUtil(); this one provider feeds both the model factory and the
   * fragment's injector.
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
