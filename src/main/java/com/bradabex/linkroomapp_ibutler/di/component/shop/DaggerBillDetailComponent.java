/*
 * Supplies BillDetailActivity with a presenter and SPUtils. build accepts a BillDetailModule and
 * an AppComponent, then initialize chains providers: two AppComponent lookups feed the module's
 * model factory, model and view are cached per component by DoubleCheck, and the presenter factory
 * combines them. inject hands the chain's output to the activity's members injector, so it relies
 * on initialize having finished in the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BillDetailModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BillDetailModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BillDetailModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillDetailContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.BillDetailPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.BillDetailPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.BillDetailActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.BillDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBillDetailComponent implements BillDetailComponent {
  /**
   * Holds no service itself; every get delegates to the AppComponent passed to the Builder.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<BillDetailContract.Model> provideModelProvider;

  private Provider<BillDetailContract.View> provideViewProvider;

  private Provider<BillDetailPresenter> billDetailPresenterProvider;

  private MembersInjector<BillDetailActivity> billDetailActivityMembersInjector;

  private DaggerBillDetailComponent(Builder builder) {
    // The assertion is skipped unless assertions are enabled; build supplies a checked Builder in
    // any case.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.getSpUtilProvider = new SpUtilProvider(builder.appComponent);

    // The model factory receives the module plus both lookup providers; DoubleCheck reuses its
    // first result and guards concurrent first calls.
    this.provideModelProvider =
        DoubleCheck.provider(
            BillDetailModule_ProvideModelFactory.create(
                builder.billDetailModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(BillDetailModule_ProvideViewFactory.create(builder.billDetailModule));

    // Each call on this provider goes to the factory; only the model and view it receives are
    // cached.
    this.billDetailPresenterProvider =
        BillDetailPresenter_Factory.create(
            MembersInjectors.<BillDetailPresenter>noOp(), provideModelProvider, provideViewProvider);

    // Receives the presenter provider and the SPUtils provider, the same one used for the model.
    this.billDetailActivityMembersInjector =
        BillDetailActivity_MembersInjector.create(billDetailPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(BillDetailActivity activity) {
    billDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two inputs until build; it is reachable only through builder() because its
   * constructor is private.
   */
  public static final class Builder {
    private BillDetailModule billDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An unset module or AppComponent here throws IllegalStateException naming the missing type by
     * its canonical class name.
     */
    public BillDetailComponent build() {
      if (billDetailModule == null) {
        throw new IllegalStateException(BillDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillDetailComponent(this);
    }

    public Builder billDetailModule(BillDetailModule billDetailModule) {
      this.billDetailModule = Preconditions.checkNotNull(billDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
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
      // Turns a null from getSpUtil into a NullPointerException instead of passing null
      // downstream.
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
