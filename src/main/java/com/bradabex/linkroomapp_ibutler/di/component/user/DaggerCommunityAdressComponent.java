/*
 * Wires CommunityAdressActivity to its presenter and SPUtils. The Builder must receive a
 * CommunityAdressModule and an AppComponent; building runs initialize, after which inject can be
 * called any number of times. The two AppComponent adapters query it on demand. The model and view
 * are memoised per component. The presenter factory makes a new presenter around them each time it
 * is asked.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunityAdressModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunityAdressModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunityAdressModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityAdressContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunityAdressPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunityAdressPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunityAdressActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunityAdressActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityAdressComponent implements CommunityAdressComponent {
  /**
   * Consumed only by the model factory.
   */
  private Provider<ApiService> getApiServiceProvider;

  /**
   * Consumed both by the model factory and by the activity injector.
   */
  private Provider<SPUtils> getSpUtilProvider;

  /**
   * DoubleCheck keeps one model per component, created on first use, not when initialize runs.
   */
  private Provider<CommunityAdressContract.Model> provideModelProvider;

  /**
   * The view is likewise created lazily once by the module and then reused.
   */
  private Provider<CommunityAdressContract.View> provideViewProvider;

  /**
   * No scope wrapper, so each get() makes a new CommunityAdressPresenter.
   */
  private Provider<CommunityAdressPresenter> communityAdressPresenterProvider;

  /**
   * Holds the presenter and SPUtils providers that inject applies to an activity.
   */
  private MembersInjector<CommunityAdressActivity> communityAdressActivityMembersInjector;

  private DaggerCommunityAdressComponent(Builder builder) {
    // Evaluated only when assertions are enabled. build always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is set before any factory that consumes it, so a factory never captures a null
   * provider. Keep this order when adding bindings.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new com.bradabex.linkroomapp_ibutler.di.component.user.DaggerCommunityAdressComponent
            .ApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider =
        new com.bradabex.linkroomapp_ibutler.di.component.user.DaggerCommunityAdressComponent
            .SpUtilProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            CommunityAdressModule_ProvideModelFactory.create(
                builder.communityAdressModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            CommunityAdressModule_ProvideViewFactory.create(builder.communityAdressModule));
    // noOp records that the presenter needs no field injection after construction.
    this.communityAdressPresenterProvider =
        CommunityAdressPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);
    // SPUtils reaches the activity directly here, besides reaching the model through its factory.
    this.communityAdressActivityMembersInjector =
        CommunityAdressActivity_MembersInjector.create(
            communityAdressPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(CommunityAdressActivity mainActivity) {
    // Each call asks the unscoped presenter provider again, so two injections of one activity
    // leave it with the later presenter.
    communityAdressActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private CommunityAdressModule communityAdressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module or AppComponent with IllegalStateException naming the class. Nulls
     * never get this far, because the setters throw first.
     */
    public CommunityAdressComponent build() {
      if (communityAdressModule == null) {
        throw new IllegalStateException(
            CommunityAdressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityAdressComponent(this);
    }

    /**
     * Fails at once with NullPointerException on null. Returns the builder so setters can be
     * chained.
     */
    public Builder communityAdressModule(CommunityAdressModule communityAdressModule) {
      this.communityAdressModule = Preconditions.checkNotNull(communityAdressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.getApiService into a Provider. Nothing is stored between calls.
   */
  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Converts a null service into a NullPointerException carrying this message, stopping it
      // before it reaches the model.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges AppComponent.getSpUtil into a Provider, again holding nothing between calls.
   */
  private static class SpUtilProvider implements Provider<SPUtils> {
    private final AppComponent appComponent;

    SpUtilProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SPUtils get() {
      // Gives the same message-bearing NullPointerException when SPUtils is null, so neither the
      // model nor the activity receives null.
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
