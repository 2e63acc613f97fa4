/*
 * Supplies a PwdpayActivity with its presenter and SPUtils instance. A PwdpayModule and an
 * AppComponent must both be set on the builder, or build() throws IllegalStateException. During
 * initialize(), providers that read ApiService and SPUtils from the AppComponent feed the module's
 * model factory. The memoized model and view providers feed the presenter factory, and the
 * presenter and SPUtils providers feed the activity's members injector. inject() runs that
 * injector against a given activity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.PwdpayModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.PwdpayModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.PwdpayModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.PwdpayContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.PwdpayPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.PwdpayPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.PwdpayActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.PwdpayActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPwdpayComponent implements PwdpayComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<PwdpayContract.Model> provideModelProvider;

  private Provider<PwdpayContract.View> provideViewProvider;

  private Provider<PwdpayPresenter> pwdpayPresenterProvider;

  private MembersInjector<PwdpayActivity> pwdpayActivityMembersInjector;

  private DaggerPwdpayComponent(Builder builder) {
    // Assertion only; build() has already verified both builder fields.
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
    // DoubleCheck caches the model, so the module builds it once per component, on the first
    // get(), from the ApiService and SPUtils providers.
    this.provideModelProvider =
        DoubleCheck.provider(
            PwdpayModule_ProvideModelFactory.create(
                builder.pwdpayModule, getApiServiceProvider, getSpUtilProvider));
    // The view is cached the same way, so later injections reuse the module's first result.
    this.provideViewProvider =
        DoubleCheck.provider(PwdpayModule_ProvideViewFactory.create(builder.pwdpayModule));
    // Left unscoped, so each presenter request yields a new instance; noOp means nothing is
    // injected into the presenter after its constructor.
    this.pwdpayPresenterProvider =
        PwdpayPresenter_Factory.create(
            MembersInjectors.<PwdpayPresenter>noOp(), provideModelProvider, provideViewProvider);
    // Created after the presenter provider because it captures that field's value at this point.
    this.pwdpayActivityMembersInjector =
        PwdpayActivity_MembersInjector.create(pwdpayPresenterProvider, getSpUtilProvider);
  }

  /**
   * Each call fills the activity's fields with a newly built presenter and the SPUtils from the
   * AppComponent.
   */
  @Override
  public void inject(PwdpayActivity activity) {
    pwdpayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters return the builder for chaining and reject null at once through checkNotNull.
   */
  public static final class Builder {
    private PwdpayModule pwdpayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast on a missing input, checking the module before the AppComponent; each success
     * yields a separate component with its own cached model and view.
     */
    public PwdpayComponent build() {
      if (pwdpayModule == null) {
        throw new IllegalStateException(PwdpayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPwdpayComponent(this);
    }

    public Builder pwdpayModule(PwdpayModule pwdpayModule) {
      this.pwdpayModule = Preconditions.checkNotNull(pwdpayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching in this adapter: getApiService() is called on every get(), and a null return raises
   * NullPointerException with the message.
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
   * Adapts getSpUtil() the same way; shared by the model factory and the activity injector.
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
