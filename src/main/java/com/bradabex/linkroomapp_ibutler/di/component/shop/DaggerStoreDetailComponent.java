/*
 * Assembles the store detail screen's dependencies: Builder collects a StoreDetailModule and an
 * AppComponent, initialize links them into providers, and inject gives the activity a presenter
 * plus an SPUtils. ApiService and SPUtils are fetched from the AppComponent at each request. The
 * model and view are created once per component instance, and every presenter request constructs a
 * fresh presenter over that single model and view.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.StoreDetailModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.StoreDetailModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.StoreDetailModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.StoreDetailContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.StoreDetailPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.StoreDetailPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.StoreDetailActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.StoreDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoreDetailComponent implements StoreDetailComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * Wrapped in DoubleCheck, so the first model built is reused by every later request to this
   * component.
   */
  private Provider<StoreDetailContract.Model> provideModelProvider;

  private Provider<StoreDetailContract.View> provideViewProvider;

  /**
   * Not cached: each get creates a new presenter from the one model and view.
   */
  private Provider<StoreDetailPresenter> storeDetailPresenterProvider;

  private MembersInjector<StoreDetailActivity> storeDetailActivityMembersInjector;

  private DaggerStoreDetailComponent(Builder builder) {
    // The constructor is private and reached only through Builder.build, which already checks both
    // parts; the assert adds a check only when assertions are on.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures provider fields as they are at that moment, so a provider must be set
   * before anything built from it; moving a line up would hand a factory a null.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            StoreDetailModule_ProvideModelFactory.create(
                builder.storeDetailModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(StoreDetailModule_ProvideViewFactory.create(builder.storeDetailModule));
    this.storeDetailPresenterProvider =
        StoreDetailPresenter_Factory.create(
            MembersInjectors.<StoreDetailPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.storeDetailActivityMembersInjector =
        StoreDetailActivity_MembersInjector.create(
            storeDetailPresenterProvider, getSpUtilProvider);
  }

  /**
   * Each call pulls a new presenter, so injecting the same activity again overwrites it with
   * another presenter bound to the same model and view.
   */
  @Override
  public void inject(StoreDetailActivity activity) {
    storeDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StoreDetailModule storeDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing class if either part was never set.
     * Setters already reject null with NullPointerException, so a part that was set is never null
     * here.
     */
    public StoreDetailComponent build() {
      if (storeDetailModule == null) {
        throw new IllegalStateException(
            StoreDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreDetailComponent(this);
    }

    public Builder storeDetailModule(StoreDetailModule storeDetailModule) {
      this.storeDetailModule = Preconditions.checkNotNull(storeDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get to the AppComponent without caching, and a null from it becomes a
   * NullPointerException with a fixed message.
   */
  private static class GetApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    GetApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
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
