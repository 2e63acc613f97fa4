/*
 * Produces the dependencies of SettingActivity from a SettingModule and an AppComponent given
 * through the nested Builder. The constructor calls initialize once to link providers, and inject
 * draws a presenter and SPUtils from them for the activity. Model and view are created at most
 * once per component, but the presenter is new on each injection. ApiService and SPUtils come from
 * the AppComponent on every request and are never kept.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.SettingModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.SettingModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.SettingModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SettingContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.SettingPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.SettingPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SettingActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SettingActivity: its presenter takes the model and view from SettingModule, and the activity also receives
 * SPUtils.
 */
public final class DaggerSettingComponent implements SettingComponent {
  private Provider<ApiService> getApiServiceProvider;

  /**
   * The model factory and the activity injector use this same provider for SPUtils.
   */
  private Provider<SPUtils> getSpUtilProvider;

  private Provider<SettingContract.Model> provideModelProvider;

  private Provider<SettingContract.View> provideViewProvider;

  /**
   * Not cached, so every get() builds another SettingPresenter over the single cached model and
   * view.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    // Evaluated only with assertions enabled, since build() already refuses a missing module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because create stores each provider reference as it
   * stands at that moment. An argument not yet assigned would be kept as null.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    // DoubleCheck runs the module method on the first get() and returns that model afterwards, so
    // its ApiService and SPUtils are fixed for this component.
    this.provideModelProvider =
        DoubleCheck.provider(
            SettingModule_ProvideModelFactory.create(builder.settingModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(SettingModule_ProvideViewFactory.create(builder.settingModule));
    // Using a no-op injector leaves the presenter with its constructor arguments and no field
    // injection.
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider, getSpUtilProvider);
  }

  /**
   * Every call yields a fresh presenter, so injecting one activity twice gives it a second
   * presenter sharing the same model and view.
   */
  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both modules are mandatory, with SettingModule reported first when both are missing. Setter
     * call order does not matter.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // Throws a NullPointerException on null immediately, keeping a null module from reaching
      // build().
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes the AppComponent accessor as a non-caching Provider, so each get() asks the
   * AppComponent again.
   */
  private static class GetApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    GetApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null return becomes a NullPointerException with this message at the time get() is
      // called, rather than during build().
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
