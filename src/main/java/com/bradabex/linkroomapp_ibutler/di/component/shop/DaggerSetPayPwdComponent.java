/*
 * Gives SetPayPwdActivity its presenter and SPUtils, deriving them from a SetPayPwdModule and an
 * AppComponent set on the nested Builder. initialize wires the providers once as the component is
 * constructed, and inject later pulls values through them. The model and view exist at most once
 * per component instance, while the presenter is recreated on every injection. ApiService and
 * SPUtils are never cached here but requested from the AppComponent each time.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.SetPayPwdModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.SetPayPwdModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.SetPayPwdModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SetPayPwdContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.SetPayPwdPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.SetPayPwdPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.SetPayPwdActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.SetPayPwdActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SetPayPwdActivity: its presenter takes the model and view from SetPayPwdModule, and the activity also receives
 * SPUtils.
 */
public final class DaggerSetPayPwdComponent implements SetPayPwdComponent {
  private Provider<ApiService> getApiServiceProvider;

  /**
   * Shared between the model factory and the activity injector, which therefore reach SPUtils the
   * same way.
   */
  private Provider<SPUtils> getSpUtilProvider;

  private Provider<SetPayPwdContract.Model> provideModelProvider;

  private Provider<SetPayPwdContract.View> provideViewProvider;

  /**
   * Unwrapped, so each get() yields another SetPayPwdPresenter, all sharing the cached model and
   * view.
   */
  private Provider<SetPayPwdPresenter> setPayPwdPresenterProvider;

  private MembersInjector<SetPayPwdActivity> setPayPwdActivityMembersInjector;

  private DaggerSetPayPwdComponent(Builder builder) {
    // Checked only when assertions are enabled; build() has already ruled out missing modules.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider reference it is given at create time. Any provider passed in
   * therefore has to be assigned first, or the factory would store null.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    // DoubleCheck defers the module call to the first get() and then returns the same model, so
    // its ApiService and SPUtils stay as first obtained.
    this.provideModelProvider =
        DoubleCheck.provider(
            SetPayPwdModule_ProvideModelFactory.create(builder.setPayPwdModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(SetPayPwdModule_ProvideViewFactory.create(builder.setPayPwdModule));
    // A no-op injector means the presenter receives only its constructor arguments.
    this.setPayPwdPresenterProvider =
        SetPayPwdPresenter_Factory.create(
            MembersInjectors.<SetPayPwdPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.setPayPwdActivityMembersInjector =
        SetPayPwdActivity_MembersInjector.create(setPayPwdPresenterProvider, getSpUtilProvider);
  }

  /**
   * Each call constructs another presenter, so a repeat injection on one activity replaces its
   * presenter while model and view stay shared.
   */
  @Override
  public void inject(SetPayPwdActivity activity) {
    setPayPwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetPayPwdModule setPayPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both modules must be present, and SetPayPwdModule is checked first. The order of the earlier
     * setter calls makes no difference.
     */
    public SetPayPwdComponent build() {
      if (setPayPwdModule == null) {
        throw new IllegalStateException(SetPayPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPayPwdComponent(this);
    }

    public Builder setPayPwdModule(SetPayPwdModule setPayPwdModule) {
      // Null is rejected immediately with a NullPointerException, before build() can run.
      this.setPayPwdModule = Preconditions.checkNotNull(setPayPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the AppComponent accessor in a Provider and keeps no result, re-querying the
   * AppComponent on every get().
   */
  private static class GetApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    GetApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null from the AppComponent produces a NullPointerException with this message when get()
      // runs, so build() does not catch it.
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
