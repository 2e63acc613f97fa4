/*
 * Builds the objects a ProclaimActivity needs and injects them into it. The builder must receive a
 * ProclaimModule and an AppComponent. initialize() then links providers so that ApiService and
 * SPUtils, taken from the AppComponent, reach the module's model factory. The memoized model and
 * view go into the presenter factory, and the activity injector combines that presenter provider
 * with SPUtils. After build(), inject() is the only operation this component exposes.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ProclaimModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ProclaimModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ProclaimModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ProclaimContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ProclaimPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ProclaimPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ProclaimActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ProclaimActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProclaimComponent implements ProclaimComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<ProclaimContract.Model> provideModelProvider;

  private Provider<ProclaimContract.View> provideViewProvider;

  private Provider<ProclaimPresenter> proclaimPresenterProvider;

  private MembersInjector<ProclaimActivity> proclaimActivityMembersInjector;

  private DaggerProclaimComponent(Builder builder) {
    // Only checked with assertions enabled; the builder already guarantees non-null fields before
    // reaching here.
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
    // Wrapped in DoubleCheck so the module's provideModel result is created once, lazily on first
    // get(), and reused for every presenter.
    this.provideModelProvider =
        DoubleCheck.provider(
            ProclaimModule_ProvideModelFactory.create(
                builder.proclaimModule, getApiServiceProvider, getSpUtilProvider));
    // Also memoized, so all presenters from this component talk to the same view object the module
    // returns.
    this.provideViewProvider =
        DoubleCheck.provider(ProclaimModule_ProvideViewFactory.create(builder.proclaimModule));
    // Unscoped factory: a new ProclaimPresenter per get(), constructed from the two memoized
    // providers, with no extra member injection.
    this.proclaimPresenterProvider =
        ProclaimPresenter_Factory.create(
            MembersInjectors.<ProclaimPresenter>noOp(), provideModelProvider, provideViewProvider);
    // Order dependency: both providers passed here are assigned earlier in this method.
    this.proclaimActivityMembersInjector =
        ProclaimActivity_MembersInjector.create(proclaimPresenterProvider, getSpUtilProvider);
  }

  /**
   * Sets the activity's injected fields from the presenter and SPUtils providers; repeated calls
   * hand out a fresh presenter each time.
   */
  @Override
  public void inject(ProclaimActivity activity) {
    proclaimActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ProclaimModule proclaimModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If both inputs are missing, the module check fires first; a successful build() returns a new
     * component each call, with its own memoized model and view.
     */
    public ProclaimComponent build() {
      if (proclaimModule == null) {
        throw new IllegalStateException(ProclaimModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProclaimComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException right away, so a null module fails here rather than
     * at build().
     */
    public Builder proclaimModule(ProclaimModule proclaimModule) {
      this.proclaimModule = Preconditions.checkNotNull(proclaimModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Defers to AppComponent.getApiService() on each call; null is turned into a
   * NullPointerException with the given message.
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
   * Same pattern for getSpUtil(); the one SPUtils provider serves the model factory and the
   * activity injector.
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
