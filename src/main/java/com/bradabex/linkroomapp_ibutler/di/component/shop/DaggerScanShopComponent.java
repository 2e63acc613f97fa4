/*
 * Constructs what ScanShopActivity depends on from a ScanShopModule and an AppComponent provided
 * to the Builder. Providers are connected once in initialize during construction, and inject uses
 * them to give the activity a presenter and SPUtils. The model and view are kept once per
 * component, but each injection makes a new presenter. ApiService and SPUtils are fetched from the
 * AppComponent on every request rather than stored.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanShopModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanShopModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanShopModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanShopContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ScanShopPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ScanShopPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanShopActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanShopActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ScanShopActivity: its presenter takes the model and view from ScanShopModule, and the activity also receives
 * SPUtils.
 */
public final class DaggerScanShopComponent implements ScanShopComponent {
  private Provider<ApiService> getApiServiceProvider;

  /**
   * Both the model factory and the activity injector depend on this single SPUtils provider.
   */
  private Provider<SPUtils> getSpUtilProvider;

  private Provider<ScanShopContract.Model> provideModelProvider;

  private Provider<ScanShopContract.View> provideViewProvider;

  /**
   * Without a cache, every get() returns a new ScanShopPresenter built over the shared cached
   * model and view.
   */
  private Provider<ScanShopPresenter> scanShopPresenterProvider;

  private MembersInjector<ScanShopActivity> scanShopActivityMembersInjector;

  private DaggerScanShopComponent(Builder builder) {
    // Runs only when assertions are enabled; build() has already checked that the modules exist.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are set before the factories that use them because create records each field's
   * current reference. A field assigned later would reach the factory as null.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that instance from then on, so
    // the ApiService and SPUtils it captured stay unchanged.
    this.provideModelProvider =
        DoubleCheck.provider(
            ScanShopModule_ProvideModelFactory.create(builder.scanShopModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(ScanShopModule_ProvideViewFactory.create(builder.scanShopModule));
    // The no-op injector leaves the presenter with its constructor-supplied model and view and
    // nothing else.
    this.scanShopPresenterProvider =
        ScanShopPresenter_Factory.create(
            MembersInjectors.<ScanShopPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.scanShopActivityMembersInjector =
        ScanShopActivity_MembersInjector.create(scanShopPresenterProvider, getSpUtilProvider);
  }

  /**
   * A new presenter is made on each call, so injecting the same activity again gives it a second
   * presenter around the same model and view.
   */
  @Override
  public void inject(ScanShopActivity activity) {
    scanShopActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ScanShopModule scanShopModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a builder missing either module, with ScanShopModule checked first. The setters may
     * be called in any sequence.
     */
    public ScanShopComponent build() {
      if (scanShopModule == null) {
        throw new IllegalStateException(ScanShopModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanShopComponent(this);
    }

    public Builder scanShopModule(ScanShopModule scanShopModule) {
      // Throws a NullPointerException on null right away, so the failure never reaches build().
      this.scanShopModule = Preconditions.checkNotNull(scanShopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Presents the AppComponent accessor as a Provider that holds no value and consults the
   * AppComponent on each get().
   */
  private static class GetApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    GetApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null ApiService from the AppComponent raises a NullPointerException with this message
      // when get() is called, not during build().
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetSpUtilProvider implements Provider<SPUtils> {
    private final AppComponent appComponent;

    GetSpUtilProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SPUtils get() {
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
