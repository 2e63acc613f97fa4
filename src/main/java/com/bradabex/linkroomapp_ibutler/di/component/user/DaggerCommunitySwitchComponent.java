/*
 * Assembles what CommunitySwitchActivity needs, using an AppComponent as the source of ApiService
 * and SPUtils and a CommunitySwitchModule for the model and view. A Builder must receive both
 * before build() will construct the component, whose initialize method connects the providers
 * once. The model and view are each cached per component, while the presenter provider builds a
 * new presenter from them on every request. inject passes the activity to a members injector that
 * sets its presenter and its SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunitySwitchModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunitySwitchModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunitySwitchModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySwitchContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunitySwitchPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunitySwitchPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunitySwitchActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunitySwitchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCommunitySwitchComponent implements CommunitySwitchComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<CommunitySwitchContract.Model> provideModelProvider;

  private Provider<CommunitySwitchContract.View> provideViewProvider;

  private Provider<CommunitySwitchPresenter> communitySwitchPresenterProvider;

  private MembersInjector<CommunitySwitchActivity> communitySwitchActivityMembersInjector;

  private DaggerCommunitySwitchComponent(Builder builder) {
    // Reached only through build(), after both fields passed their null checks; evaluated only
    // under enabled JVM assertions.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factories keep references to the providers passed in, so the adapters are created first,
   * then model and view, then the presenter, then the activity injector that needs the presenter
   * provider.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new com_bradabex_linkroomapp_ibutler_di_component_AppComponent_getApiService(
            builder.appComponent);

    this.getSpUtilProvider =
        new com_bradabex_linkroomapp_ibutler_di_component_AppComponent_getSpUtil(
            builder.appComponent);

    // Because of DoubleCheck, the module's model method is invoked once, on the first get(), and
    // its result is returned to every later caller.
    this.provideModelProvider =
        DoubleCheck.provider(
            CommunitySwitchModule_ProvideModelFactory.create(
                builder.communitySwitchModule, getApiServiceProvider, getSpUtilProvider));

    // Cached the same way, so all presenters from this component share one view instance.
    this.provideViewProvider =
        DoubleCheck.provider(
            CommunitySwitchModule_ProvideViewFactory.create(builder.communitySwitchModule));

    // No caching wrapper here, so each get() yields a new presenter built around the shared model
    // and view, with no extra field injection.
    this.communitySwitchPresenterProvider =
        CommunitySwitchPresenter_Factory.create(
            MembersInjectors.<CommunitySwitchPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.communitySwitchActivityMembersInjector =
        CommunitySwitchActivity_MembersInjector.create(
            communitySwitchPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(CommunitySwitchActivity activity) {
    // Pulls a new presenter on each call, so separate activities injected by one component never
    // share a presenter.
    communitySwitchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommunitySwitchModule communitySwitchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException if a required input was not supplied; the switch
     * module is checked before the AppComponent.
     */
    public CommunitySwitchComponent build() {
      if (communitySwitchModule == null) {
        throw new IllegalStateException(
            CommunitySwitchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunitySwitchComponent(this);
    }

    public Builder communitySwitchModule(CommunitySwitchModule communitySwitchModule) {
      // A null module triggers a NullPointerException immediately, keeping build()'s null check
      // for the never-set case only.
      this.communitySwitchModule = Preconditions.checkNotNull(communitySwitchModule);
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
     * No caching here: every get() calls getApiService on the AppComponent and converts a null
     * return into a NullPointerException with this message.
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
     * Delegates each request to getSpUtil; both the model factory and the activity injector depend
     * on this adapter.
     */
    @Override
    public SPUtils get() {
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
