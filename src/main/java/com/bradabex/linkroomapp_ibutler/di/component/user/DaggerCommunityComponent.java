/*
 * Wires a CommunityActivity's dependencies from a parent AppComponent and a CommunityModule. The
 * Builder collects both, and build() rejects either one if it is missing. The private constructor
 * then runs initialize once to chain the providers. Two adapters fetch ApiService and SPUtils from
 * the AppComponent, the module's model factory consumes them, the view factory stands alone, and
 * the presenter factory combines model and view. inject hands the activity to a members injector
 * that pulls a presenter and an SPUtils from those providers; the provider fields are set once
 * during construction and only read afterwards.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunityModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunityModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunityModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunityPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunityPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunityActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunityActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCommunityComponent implements CommunityComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<CommunityContract.Model> provideModelProvider;

  private Provider<CommunityContract.View> provideViewProvider;

  private Provider<CommunityPresenter> communityPresenterProvider;

  private MembersInjector<CommunityActivity> communityActivityMembersInjector;

  private DaggerCommunityComponent(Builder builder) {
    // Only build() calls this constructor, and it has already checked both builder fields; the
    // assert itself runs only when JVM assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider objects as arguments. The AppComponent adapters
   * must be assigned before the model factory, and model and view before the presenter factory, or
   * a null provider would be captured.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new com_bradabex_linkroomapp_ibutler_di_component_AppComponent_getApiService(
            builder.appComponent);

    this.getSpUtilProvider =
        new com_bradabex_linkroomapp_ibutler_di_component_AppComponent_getSpUtil(
            builder.appComponent);

    // DoubleCheck makes the module's model method run at most once; every later get() returns that
    // same model for this component's lifetime.
    this.provideModelProvider =
        DoubleCheck.provider(
            CommunityModule_ProvideModelFactory.create(
                builder.communityModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(CommunityModule_ProvideViewFactory.create(builder.communityModule));

    // Not wrapped in DoubleCheck, so each get() builds a fresh presenter around the cached model
    // and view; the no-op injector means no presenter fields are injected after construction.
    this.communityPresenterProvider =
        CommunityPresenter_Factory.create(
            MembersInjectors.<CommunityPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.communityActivityMembersInjector =
        CommunityActivity_MembersInjector.create(communityPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(CommunityActivity activity) {
    // Each call draws a new presenter, so two activities injected by one component get separate
    // presenters that share one model and one view.
    communityActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommunityModule communityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when a setter was skipped; the module
     * is checked first, so with both missing the message names the module.
     */
    public CommunityComponent build() {
      if (communityModule == null) {
        throw new IllegalStateException(CommunityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityComponent(this);
    }

    public Builder communityModule(CommunityModule communityModule) {
      // checkNotNull turns a null argument into a NullPointerException here, so build() sees null
      // only when this setter was never called.
      this.communityModule = Preconditions.checkNotNull(communityModule);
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

    @Override
    public ApiService get() {
      // Asks the AppComponent again on every get(), with no caching here; a null result fails with
      // this message instead of reaching the model factory.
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

    @Override
    public SPUtils get() {
      // This adapter feeds both the model factory and the activity injector, delegating to
      // getSpUtil on each request.
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
