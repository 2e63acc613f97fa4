/*
 * Builds the object graph for ApplyRefundActivity from an AppComponent and an ApplyRefundModule
 * and delivers it through inject. Builder gathers both inputs, build refuses a missing one, and
 * the constructor runs initialize once, so every provider field is set before inject can run.
 * ApiService and SPUtils are looked up on the AppComponent at request time, the module's model and
 * view are memoized per component, and the presenter is assembled from them.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ApplyRefundModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ApplyRefundModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ApplyRefundModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefundContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ApplyRefundPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ApplyRefundPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ApplyRefundActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ApplyRefundActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerApplyRefundComponent implements ApplyRefundComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * DoubleCheck makes the model a per-component singleton: it is created on first request, then
   * reused by every presenter this component assembles.
   */
  private Provider<ApplyRefundContract.Model> provideModelProvider;

  private Provider<ApplyRefundContract.View> provideViewProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing here caches the presenter; each request reaches the
   * factory with the shared model and view.
   */
  private Provider<ApplyRefundPresenter> applyRefundPresenterProvider;

  private MembersInjector<ApplyRefundActivity> applyRefundActivityMembersInjector;

  private DaggerApplyRefundComponent(Builder builder) {
    // Only evaluated when assertions are enabled; build, the only caller, always passes its own
    // Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters: the model factory below receives these provider fields as arguments, so
    // assigning them later would hand it null.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.getSpUtilProvider = new SpUtilProvider(builder.appComponent);

    this.provideModelProvider =
        DoubleCheck.provider(
            ApplyRefundModule_ProvideModelFactory.create(
                builder.applyRefundModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(ApplyRefundModule_ProvideViewFactory.create(builder.applyRefundModule));

    this.applyRefundPresenterProvider =
        ApplyRefundPresenter_Factory.create(
            MembersInjectors.<ApplyRefundPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    // The activity and the model both draw SPUtils through this one provider, so both go through
    // AppComponent.getSpUtil.
    this.applyRefundActivityMembersInjector =
        ApplyRefundActivity_MembersInjector.create(applyRefundPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(ApplyRefundActivity activity) {
    applyRefundActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplyRefundModule applyRefundModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Setters may run in any order; build may be called again, and each call yields a new
     * component with its own memoized model and view.
     */
    public ApplyRefundComponent build() {
      if (applyRefundModule == null) {
        throw new IllegalStateException(ApplyRefundModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyRefundComponent(this);
    }

    public Builder applyRefundModule(ApplyRefundModule applyRefundModule) {
      this.applyRefundModule = Preconditions.checkNotNull(applyRefundModule);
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
      // A null from the AppComponent surfaces here as a NullPointerException with this message.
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
