/*
 * Assembles the providers behind BillActivity and applies them through inject. initialize runs
 * once from the constructor and fills the fields in dependency order: AppComponent adapters, then
 * the memoized model and view from BillModule, then the presenter, then the activity's members
 * injector. Builder must receive both BillModule and AppComponent before build.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BillModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BillModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BillModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.BillPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.BillPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.BillActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.BillActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBillComponent implements BillComponent {
  private Provider<ApiService> getApiServiceProvider;

  /**
   * Shared by the model factory and the activity injector; each get asks the AppComponent again
   * rather than caching.
   */
  private Provider<SPUtils> getSpUtilProvider;

  private Provider<BillContract.Model> provideModelProvider;

  private Provider<BillContract.View> provideViewProvider;

  private Provider<BillPresenter> billPresenterProvider;

  private MembersInjector<BillActivity> billActivityMembersInjector;

  private DaggerBillComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.getSpUtilProvider = new SpUtilProvider(builder.appComponent);

    this.provideModelProvider =
        DoubleCheck.provider(
            BillModule_ProvideModelFactory.create(
                builder.billModule, getApiServiceProvider, getSpUtilProvider));

    // Memoized like the model, so all presenters from this component receive the same view object.
    this.provideViewProvider =
        DoubleCheck.provider(BillModule_ProvideViewFactory.create(builder.billModule));

    // The noOp injector means the presenter gets no field injection after construction; the model
    // and view arrive only as factory arguments.
    this.billPresenterProvider =
        BillPresenter_Factory.create(
            MembersInjectors.<BillPresenter>noOp(), provideModelProvider, provideViewProvider);

    // Must follow the presenter provider's assignment, since that field's value is passed in when
    // this injector is created.
    this.billActivityMembersInjector =
        BillActivity_MembersInjector.create(billPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(BillActivity activity) {
    // Calling inject again repeats the injection with whatever the providers yield at that time.
    billActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BillModule billModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in field order, so with both inputs missing the error names BillModule; a null
     * passed to a setter fails earlier with a NullPointerException.
     */
    public BillComponent build() {
      if (billModule == null) {
        throw new IllegalStateException(BillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillComponent(this);
    }

    public Builder billModule(BillModule billModule) {
      this.billModule = Preconditions.checkNotNull(billModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Stored, not queried: the AppComponent is only asked for services when a provider's get
      // runs.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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

  /**
   * Adapts AppComponent.getApiService to a Provider so factories can request the service lazily,
   * rejecting null results.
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
}
