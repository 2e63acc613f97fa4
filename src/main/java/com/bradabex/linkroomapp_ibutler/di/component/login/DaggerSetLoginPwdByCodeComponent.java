/*
 * Builds the object graph for the set-login-password-by-code screen and fills the injected fields
 * of a SetLoginPwdByCodeActivity. The Builder collects a SetLoginPwdByCodeModule and an
 * AppComponent, and both are required. build() passes the Builder to the constructor, whose
 * initialize() wires the providers in dependency order: first the ApiService and SPUtils lookups
 * on AppComponent, then the cached model and view from the module, then the presenter over those,
 * and last the activity injector. Every inject() call reuses these providers, so one component
 * instance shares a single model and view across all activities it injects.
 */
package com.bradabex.linkroomapp_ibutler.di.component.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.SetLoginPwdByCodeModule;
import com.bradabex.linkroomapp_ibutler.di.module.login.SetLoginPwdByCodeModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.login.SetLoginPwdByCodeModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SetLoginPwdByCodeContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.SetLoginPwdByCodePresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.SetLoginPwdByCodePresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.SetLoginPwdByCodeActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.SetLoginPwdByCodeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the SetLoginPwdByCodeComponent interface; it can only be created through
 * builder().build(), so every field below is set before inject() can run.
 */
public final class DaggerSetLoginPwdByCodeComponent implements SetLoginPwdByCodeComponent {
  /**
   * Asks AppComponent again on each get() instead of caching, so whatever AppComponent returns at
   * that moment is used.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * Wrapped in DoubleCheck, so the first model built is kept and returned on every later get().
   */
  private Provider<SetLoginPwdByCodeContract.Model> provideModelProvider;

  private Provider<SetLoginPwdByCodeContract.View> provideViewProvider;

  private Provider<SetLoginPwdByCodePresenter> setLoginPwdByCodePresenterProvider;

  private MembersInjector<SetLoginPwdByCodeActivity> setLoginPwdByCodeActivityMembersInjector;

  private DaggerSetLoginPwdByCodeComponent(Builder builder) {

    // Only checked when assertions are enabled; build() is the only caller and always passes its
    // own Builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Typical use is builder().setLoginPwdByCodeModule(m).appComponent(c).build().inject(activity).
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous provider copies builder.appComponent when initialize runs, so changing the
    // Builder afterwards has no effect on this component.
    this.getApiServiceProvider =
        new Provider<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null from AppComponent becomes a NullPointerException with this message, not a
            // null field in the activity.
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getSpUtilProvider =
        new Provider<SPUtils>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SPUtils get() {
            return Preconditions.checkNotNull(
                appComponent.getSpUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Receives the ApiService and SPUtils providers rather than their values, so AppComponent is
    // not asked for either one until the model is first requested.
    this.provideModelProvider =
        DoubleCheck.provider(
            SetLoginPwdByCodeModule_ProvideModelFactory.create(
                builder.setLoginPwdByCodeModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(
            SetLoginPwdByCodeModule_ProvideViewFactory.create(builder.setLoginPwdByCodeModule));

    // No DoubleCheck here, so this provider does no caching of its own; the no-op members injector
    // means no fields are injected into the presenter after it is built.
    this.setLoginPwdByCodePresenterProvider =
        SetLoginPwdByCodePresenter_Factory.create(
            MembersInjectors.<SetLoginPwdByCodePresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    // Must come after the presenter provider, because the injector holds a reference to it and to
    // the shared SPUtils provider.
    this.setLoginPwdByCodeActivityMembersInjector =
        SetLoginPwdByCodeActivity_MembersInjector.create(
            setLoginPwdByCodePresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(SetLoginPwdByCodeActivity activity) {
    setLoginPwdByCodeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetLoginPwdByCodeModule setLoginPwdByCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither value was set the exception names
     * SetLoginPwdByCodeModule.
     */
    public SetLoginPwdByCodeComponent build() {
      if (setLoginPwdByCodeModule == null) {
        throw new IllegalStateException(
            SetLoginPwdByCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetLoginPwdByCodeComponent(this);
    }

    public Builder setLoginPwdByCodeModule(SetLoginPwdByCodeModule setLoginPwdByCodeModule) {
      // A null argument fails here at once, so build()'s null checks only catch setters that were
      // never called.
      this.setLoginPwdByCodeModule = Preconditions.checkNotNull(setLoginPwdByCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
