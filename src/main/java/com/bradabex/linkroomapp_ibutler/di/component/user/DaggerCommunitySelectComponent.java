/*
 * Builds the object graph for CommunitySelectActivity from an AppComponent and a
 * CommunitySelectModule. Callers obtain a Builder from builder(), set both inputs, and call
 * build(), which fails if either is absent and otherwise runs initialize. initialize links the
 * providers in dependency order: the AppComponent adapters for ApiService and SPUtils feed the
 * module's model factory, and the model plus the module's view feed the presenter factory. inject
 * then fills the activity's fields with a presenter and an SPUtils drawn from these providers.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunitySelectModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunitySelectModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunitySelectModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySelectContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunitySelectPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunitySelectPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunitySelectActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunitySelectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCommunitySelectComponent implements CommunitySelectComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<CommunitySelectContract.Model> provideModelProvider;

  private Provider<CommunitySelectContract.View> provideViewProvider;

  private Provider<CommunitySelectPresenter> communitySelectPresenterProvider;

  private MembersInjector<CommunitySelectActivity> communitySelectActivityMembersInjector;

  private DaggerCommunitySelectComponent(Builder builder) {
    // The builder arrives already validated by build(); this check is active only with JVM
    // assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they are at that moment, so assigning them
   * out of this order would hand a factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new com_bradabex_linkroomapp_ibutler_di_component_AppComponent_getApiService(
            builder.appComponent);

    this.getSpUtilProvider =
        new com_bradabex_linkroomapp_ibutler_di_component_AppComponent_getSpUtil(
            builder.appComponent);

    // Memoized through DoubleCheck: the first get() invokes the module's model method, and later
    // calls reuse that instance for the life of this component.
    this.provideModelProvider =
        DoubleCheck.provider(
            CommunitySelectModule_ProvideModelFactory.create(
                builder.communitySelectModule, getApiServiceProvider, getSpUtilProvider));

    // The view is memoized the same way, so every presenter this component makes receives the
    // identical view object.
    this.provideViewProvider =
        DoubleCheck.provider(
            CommunitySelectModule_ProvideViewFactory.create(builder.communitySelectModule));

    // Left unscoped, so a new presenter is constructed per request; passing the no-op members
    // injector means construction alone sets it up.
    this.communitySelectPresenterProvider =
        CommunitySelectPresenter_Factory.create(
            MembersInjectors.<CommunitySelectPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.communitySelectActivityMembersInjector =
        CommunitySelectActivity_MembersInjector.create(
            communitySelectPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(CommunitySelectActivity activity) {
    // Each call requests the presenter again. Injecting the same activity twice would replace its
    // presenter with a new one bound to the same model and view.
    communitySelectActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommunitySelectModule communitySelectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With both inputs missing, the module check fires first; each failure is an
     * IllegalStateException whose message carries the canonical class name.
     */
    public CommunitySelectComponent build() {
      if (communitySelectModule == null) {
        throw new IllegalStateException(
            CommunitySelectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunitySelectComponent(this);
    }

    public Builder communitySelectModule(CommunitySelectModule communitySelectModule) {
      // Null is rejected immediately with a NullPointerException rather than being deferred to
      // build().
      this.communitySelectModule = Preconditions.checkNotNull(communitySelectModule);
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
     * Returns whatever the AppComponent yields at call time without caching; a null result becomes
     * a NullPointerException with the message below.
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

    @Override
    public SPUtils get() {
      // The SPUtils adapter is used twice in the graph, by the model factory and by the activity
      // injector, and queries getSpUtil each time.
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
