/*
 * Supplies PrivacyPolicyActivity with its dependencies, taking ApiService and SPUtils from an
 * AppComponent and the model and view from a PrivacyPolicyModule. build() demands both inputs
 * before the private constructor calls initialize, which creates the providers once. The adapters
 * feed the model factory, and the cached model and view feed an uncached presenter factory. The
 * activity injector finally combines that presenter provider with the SPUtils adapter, and inject
 * routes each activity through it.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.PrivacyPolicyModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.PrivacyPolicyModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.PrivacyPolicyModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PrivacyPolicyContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.PrivacyPolicyPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.PrivacyPolicyPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.PrivacyPolicyActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.PrivacyPolicyActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPrivacyPolicyComponent implements PrivacyPolicyComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<PrivacyPolicyContract.Model> provideModelProvider;

  private Provider<PrivacyPolicyContract.View> provideViewProvider;

  private Provider<PrivacyPolicyPresenter> privacyPolicyPresenterProvider;

  private MembersInjector<PrivacyPolicyActivity> privacyPolicyActivityMembersInjector;

  private DaggerPrivacyPolicyComponent(Builder builder) {
    // Guaranteed by build(), which validates the builder first; the assert only runs when JVM
    // assertions are on.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements depend on earlier assignments: each create call captures the current provider field
   * values, so moving a line above the one that sets its input would pass a null provider.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new com_bradabex_linkroomapp_ibutler_di_component_AppComponent_getApiService(
            builder.appComponent);

    this.getSpUtilProvider =
        new com_bradabex_linkroomapp_ibutler_di_component_AppComponent_getSpUtil(
            builder.appComponent);

    // DoubleCheck ensures the module builds the model only once, on the first request, and returns
    // that same instance afterwards.
    this.provideModelProvider =
        DoubleCheck.provider(
            PrivacyPolicyModule_ProvideModelFactory.create(
                builder.privacyPolicyModule, getApiServiceProvider, getSpUtilProvider));

    // Also memoized, giving every presenter created here the same view object.
    this.provideViewProvider =
        DoubleCheck.provider(
            PrivacyPolicyModule_ProvideViewFactory.create(builder.privacyPolicyModule));

    // Each get() on this provider constructs another presenter from the cached model and view; the
    // no-op injector adds no field injection.
    this.privacyPolicyPresenterProvider =
        PrivacyPolicyPresenter_Factory.create(
            MembersInjectors.<PrivacyPolicyPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.privacyPolicyActivityMembersInjector =
        PrivacyPolicyActivity_MembersInjector.create(
            privacyPolicyPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(PrivacyPolicyActivity activity) {
    // The presenter provider is consulted per call, so every injected activity receives its own
    // presenter while sharing the model and view.
    privacyPolicyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PrivacyPolicyModule privacyPolicyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs raise IllegalStateException with the type's canonical name, checking the
     * privacy policy module first and the AppComponent second.
     */
    public PrivacyPolicyComponent build() {
      if (privacyPolicyModule == null) {
        throw new IllegalStateException(
            PrivacyPolicyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivacyPolicyComponent(this);
    }

    public Builder privacyPolicyModule(PrivacyPolicyModule privacyPolicyModule) {
      // Passing null fails right here with a NullPointerException, so build() can only find this
      // field null if the setter was skipped.
      this.privacyPolicyModule = Preconditions.checkNotNull(privacyPolicyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_bradabex_linkroomapp_ibutler_di_component_AppComponent_getApiService
      implements Provider<ApiService> {
    private final AppComponent appComponent;

    com_bradabex_linkroomapp_ibutler_di_component_AppComponent_getApiService(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fetches from the AppComponent on every call rather than storing the result; a null return is
     * rejected with this message.
     */
    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_bradabex_linkroomapp_ibutler_di_component_AppComponent_getSpUtil
      implements Provider<SPUtils> {
    private final AppComponent appComponent;

    com_bradabex_linkroomapp_ibutler_di_component_AppComponent_getSpUtil(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Serves both the model factory and the activity injector, calling getSpUtil anew each time.
     */
    @Override
    public SPUtils get() {
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
