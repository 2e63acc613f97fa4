/*
 * Supplies ScanHelpActivity with its presenter and SPUtils, built from a ScanHelpModule and an
 * AppComponent passed through the nested Builder. The constructor runs initialize once to connect
 * providers, and inject later pulls from them. The model and view are each created at most once
 * per component, while the presenter is rebuilt on every injection. ApiService and SPUtils are
 * never stored; each request delegates to the AppComponent.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanHelpModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanHelpModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanHelpModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanHelpContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ScanHelpPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ScanHelpPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanHelpActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanHelpActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ScanHelpActivity: its presenter takes the model and view from ScanHelpModule, and the activity also receives
 * SPUtils.
 */
public final class DaggerScanHelpComponent implements ScanHelpComponent {
  private Provider<ApiService> getApiServiceProvider;

  /**
   * Used by both the model factory and the activity injector, so they share one route to SPUtils.
   */
  private Provider<SPUtils> getSpUtilProvider;

  private Provider<ScanHelpContract.Model> provideModelProvider;

  private Provider<ScanHelpContract.View> provideViewProvider;

  /**
   * No caching wrapper here: each get() yields a new ScanHelpPresenter holding the single cached
   * model and view.
   */
  private Provider<ScanHelpPresenter> scanHelpPresenterProvider;

  private MembersInjector<ScanHelpActivity> scanHelpActivityMembersInjector;

  private DaggerScanHelpComponent(Builder builder) {
    // Active only when assertions are enabled; build() has already ensured both modules are
    // present.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statements run in dependency order. A factory keeps the provider reference it receives at
   * create time, so passing a field not yet assigned would leave it holding null.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    // DoubleCheck delays the module call until the first get() and then keeps returning that
    // model, so its ApiService and SPUtils do not change afterwards.
    this.provideModelProvider =
        DoubleCheck.provider(
            ScanHelpModule_ProvideModelFactory.create(builder.scanHelpModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(ScanHelpModule_ProvideViewFactory.create(builder.scanHelpModule));
    // Passing a no-op injector means the presenter receives no field injection beyond its
    // constructor arguments.
    this.scanHelpPresenterProvider =
        ScanHelpPresenter_Factory.create(
            MembersInjectors.<ScanHelpPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.scanHelpActivityMembersInjector =
        ScanHelpActivity_MembersInjector.create(scanHelpPresenterProvider, getSpUtilProvider);
  }

  /**
   * A fresh presenter is built on each call, so repeating injection on one activity gives it a
   * different presenter over the same model and view.
   */
  @Override
  public void inject(ScanHelpActivity activity) {
    scanHelpActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ScanHelpModule scanHelpModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both modules and reports ScanHelpModule first when both are absent. The order in
     * which the setters were called is irrelevant.
     */
    public ScanHelpComponent build() {
      if (scanHelpModule == null) {
        throw new IllegalStateException(ScanHelpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanHelpComponent(this);
    }

    public Builder scanHelpModule(ScanHelpModule scanHelpModule) {
      // Null is refused here with a NullPointerException, so build() never sees a null module from
      // this setter.
      this.scanHelpModule = Preconditions.checkNotNull(scanHelpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes the AppComponent accessor as a Provider without storing its value, so every get()
   * queries the AppComponent anew.
   */
  private static class GetApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    GetApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null return from the AppComponent is reported as a NullPointerException with this
      // message when get() executes, rather than at build().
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
