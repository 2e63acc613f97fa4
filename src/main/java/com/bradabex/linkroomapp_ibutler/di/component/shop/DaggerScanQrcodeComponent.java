/*
 * Prepares ScanQrcodeActivity by building its dependencies from a ScanQrcodeModule and an
 * AppComponent given to the Builder. initialize links all providers once, from the constructor,
 * and inject then assigns a presenter and SPUtils to the activity. The model and view are held
 * once per component instance, whereas the presenter is newly made for each injection. ApiService
 * and SPUtils are looked up through the AppComponent every time, never kept here.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanQrcodeModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanQrcodeModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanQrcodeModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanQrcodeContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ScanQrcodePresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ScanQrcodePresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanQrcodeActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanQrcodeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ScanQrcodeActivity: its presenter takes the model and view from ScanQrcodeModule, and the activity also receives
 * SPUtils.
 */
public final class DaggerScanQrcodeComponent implements ScanQrcodeComponent {
  private Provider<ApiService> getApiServiceProvider;

  /**
   * The model factory and the activity injector both read SPUtils through this one provider.
   */
  private Provider<SPUtils> getSpUtilProvider;

  private Provider<ScanQrcodeContract.Model> provideModelProvider;

  private Provider<ScanQrcodeContract.View> provideViewProvider;

  /**
   * Not memoized, so each get() produces another ScanQrcodePresenter while sharing the one cached
   * model and view.
   */
  private Provider<ScanQrcodePresenter> scanQrcodePresenterProvider;

  private MembersInjector<ScanQrcodeActivity> scanQrcodeActivityMembersInjector;

  private DaggerScanQrcodeComponent(Builder builder) {
    // Only evaluated with assertions on; build() has already rejected a missing module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is significant: create captures the current value of each provider field, so every
   * provider has to be assigned before the factory that consumes it, or that factory would hold
   * null.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    // DoubleCheck invokes the module method lazily on the first get() and caches the result,
    // fixing the model's ApiService and SPUtils for this component's lifetime.
    this.provideModelProvider =
        DoubleCheck.provider(
            ScanQrcodeModule_ProvideModelFactory.create(builder.scanQrcodeModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(ScanQrcodeModule_ProvideViewFactory.create(builder.scanQrcodeModule));
    // With the no-op injector the presenter gets nothing beyond what its constructor takes.
    this.scanQrcodePresenterProvider =
        ScanQrcodePresenter_Factory.create(
            MembersInjectors.<ScanQrcodePresenter>noOp(), provideModelProvider, provideViewProvider);
    this.scanQrcodeActivityMembersInjector =
        ScanQrcodeActivity_MembersInjector.create(scanQrcodePresenterProvider, getSpUtilProvider);
  }

  /**
   * Every call creates a new presenter, so injecting one activity twice leaves it with a second
   * presenter that shares the same model and view.
   */
  @Override
  public void inject(ScanQrcodeActivity activity) {
    scanQrcodeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ScanQrcodeModule scanQrcodeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws if either module is missing, checking ScanQrcodeModule first. The setters can be
     * called in either order.
     */
    public ScanQrcodeComponent build() {
      if (scanQrcodeModule == null) {
        throw new IllegalStateException(ScanQrcodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanQrcodeComponent(this);
    }

    public Builder scanQrcodeModule(ScanQrcodeModule scanQrcodeModule) {
      // A null argument is rejected at once with a NullPointerException instead of surfacing later
      // in build().
      this.scanQrcodeModule = Preconditions.checkNotNull(scanQrcodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the AppComponent accessor into a Provider that does not cache, calling the AppComponent
   * afresh on every get().
   */
  private static class GetApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    GetApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // If the AppComponent returns null, get() throws a NullPointerException with this message at
      // call time; build() does not detect it.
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
