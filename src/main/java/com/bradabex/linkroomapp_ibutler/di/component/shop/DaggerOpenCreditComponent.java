/*
 * Builds the dependency graph for OpenCreditActivity from an OpenCreditModule and an AppComponent
 * supplied through the builder. ApiService and SPUtils are read from the AppComponent on demand
 * and passed into the module's model factory. The resulting model, together with the module's
 * view, is handed to each new OpenCreditPresenter. inject then assigns a presenter and SPUtils to
 * the activity's injected members. The model and view are created once per component, on first
 * use.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OpenCreditModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OpenCreditModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OpenCreditModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OpenCreditContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OpenCreditPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OpenCreditPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OpenCreditActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OpenCreditActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOpenCreditComponent implements OpenCreditComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<OpenCreditContract.Model> provideModelProvider;

  private Provider<OpenCreditContract.View> provideViewProvider;

  private Provider<OpenCreditPresenter> openCreditPresenterProvider;

  private MembersInjector<OpenCreditActivity> openCreditActivityMembersInjector;

  private DaggerOpenCreditComponent(Builder builder) {
    // This check is active only with Java assertions enabled; build() already rules out null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment is required: create receives the current field values, so the two
   * AppComponent factories come first, then model and view, then the presenter, and the injector
   * last.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Holds the AppComponent present at initialization; later changes to the builder are not
          // seen.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Asks the AppComponent anew on each call. Returning null there throws
            // NullPointerException rather than passing null into the model.
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getSpUtilProvider =
        new Factory<SPUtils>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SPUtils get() {
            return Preconditions.checkNotNull(
                appComponent.getSpUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first get() builds the model and caches it, so ApiService and SPUtils are fetched only
    // once for this model even though their own providers do not cache.
    this.provideModelProvider =
        DoubleCheck.provider(
            OpenCreditModule_ProvideModelFactory.create(
                builder.openCreditModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(
            OpenCreditModule_ProvideViewFactory.create(builder.openCreditModule));

    // Plain factory: every get() creates another presenter, but all of them share the single
    // cached model and view.
    this.openCreditPresenterProvider =
        OpenCreditPresenter_Factory.create(
            MembersInjectors.<OpenCreditPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.openCreditActivityMembersInjector =
        OpenCreditActivity_MembersInjector.create(openCreditPresenterProvider, getSpUtilProvider);
  }

  /**
   * Reads the presenter provider during injection, so each injected activity gets its own
   * presenter instance.
   */
  @Override
  public void inject(OpenCreditActivity activity) {
    openCreditActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OpenCreditModule openCreditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in field order, module before AppComponent. Failing either throws
     * IllegalStateException naming the missing class.
     */
    public OpenCreditComponent build() {
      if (openCreditModule == null) {
        throw new IllegalStateException(OpenCreditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOpenCreditComponent(this);
    }

    public Builder openCreditModule(OpenCreditModule openCreditModule) {
      this.openCreditModule = Preconditions.checkNotNull(openCreditModule);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException, so build() only has to detect a value that
     * was never set.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
