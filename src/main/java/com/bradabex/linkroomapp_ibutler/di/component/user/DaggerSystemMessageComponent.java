/*
 * Supplies a SystemMessageActivity with a presenter and SPUtils. The presenter is made from the
 * model and view that SystemMessageModule provides, and those draw on ApiService and SPUtils taken
 * from the parent AppComponent. Use requires Builder.systemMessageModule(...) and
 * appComponent(...), then build(), then inject(activity). The model and view are kept per
 * component instance, while the presenter factory builds a new presenter on each request.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.SystemMessageModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.SystemMessageModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.SystemMessageModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SystemMessageContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.SystemMessagePresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.SystemMessagePresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SystemMessageActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SystemMessageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSystemMessageComponent implements SystemMessageComponent {
  private Provider<SystemMessageContract.Model> provideModelProvider;

  private Provider<SystemMessageContract.View> provideViewProvider;

  /**
   * Plain factory without DoubleCheck: two get() calls return two presenters that hold the same
   * model and view.
   */
  private Provider<SystemMessagePresenter> systemMessagePresenterProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private MembersInjector<SystemMessageActivity> systemMessageActivityMembersInjector;

  private DaggerSystemMessageComponent(Builder builder) {
    // Relies on Java assertions being enabled; in normal runs only build()'s checks guard this
    // path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Holds only the parent reference; the service is fetched from AppComponent each time get() is
    // called.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.getSpUtilProvider = new SpUtilProvider(builder.appComponent);

    // The module's model method gets the two parent providers and runs once, because DoubleCheck
    // stores the first result and returns it afterwards.
    this.provideModelProvider =
        DoubleCheck.provider(
            SystemMessageModule_ProvideModelFactory.create(
                builder.systemMessageModule, getApiServiceProvider, getSpUtilProvider));

    // Memoizing the view keeps a single view per component instance no matter how many presenters
    // are requested.
    this.provideViewProvider =
        DoubleCheck.provider(
            SystemMessageModule_ProvideViewFactory.create(builder.systemMessageModule));

    // MembersInjectors.noOp() leaves the presenter without post-construction injection, so its
    // dependencies come only from the model and view providers.
    this.systemMessagePresenterProvider =
        SystemMessagePresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    // SPUtils is handed to the activity directly, as well as indirectly through the model.
    this.systemMessageActivityMembersInjector =
        SystemMessageActivity_MembersInjector.create(
            systemMessagePresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(SystemMessageActivity activity) {
    // Call before the activity touches its presenter or SPUtils field; they are null until then.
    systemMessageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SystemMessageModule systemMessageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks throw IllegalStateException with the canonical class name of the missing piece,
     * so a half-filled builder never reaches the constructor.
     */
    public SystemMessageComponent build() {
      if (systemMessageModule == null) {
        throw new IllegalStateException(
            SystemMessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemMessageComponent(this);
    }

    public Builder systemMessageModule(SystemMessageModule systemMessageModule) {
      // A null argument throws NullPointerException here; repeat calls overwrite the stored
      // module.
      this.systemMessageModule = Preconditions.checkNotNull(systemMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      // Returns this so that calls can be chained before build().
      return this;
    }
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Converts a null from getApiService() into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SpUtilProvider implements Provider<SPUtils> {
    private final AppComponent appComponent;

    SpUtilProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SPUtils get() {
      // getSpUtil() returning null ends in the same NullPointerException rather than a null
      // injection.
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
