/*
 * Implements AboutComponent by hand-wiring Dagger providers. Builder gathers an AboutModule and an
 * AppComponent, and the constructor runs initialize to chain the providers. inject then gives an
 * AboutActivity its presenter and SPUtils. ApiService and SPUtils are fetched from AppComponent on
 * each request. The model and view are cached per component, and the presenter joins them.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.AboutModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.AboutModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.AboutModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AboutContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.AboutPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.AboutPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.AboutActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.AboutActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
  /**
   * Used only by the model factory.
   */
  private Provider<ApiService> getApiServiceProvider;

  /**
   * Shared by the model factory and the activity injector, so both read the same AppComponent
   * source.
   */
  private Provider<SPUtils> getSpUtilProvider;

  /**
   * Model and view go through DoubleCheck, so one component instance creates each once and then
   * reuses it.
   */
  private Provider<AboutContract.Model> provideModelProvider;

  private Provider<AboutContract.View> provideViewProvider;

  /**
   * Unscoped, so every get() builds a new AboutPresenter around the cached model and view.
   */
  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private DaggerAboutComponent(Builder builder) {
    // Checked only when JVM assertions are on; build always passes itself, so this never fails in
    // practice.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider field must be set before a later factory receives it,
   * or that factory would get null.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new com.bradabex.linkroomapp_ibutler.di.component.user.DaggerAboutComponent.ApiServiceProvider(
        builder.appComponent);
    this.getSpUtilProvider =
        new com.bradabex.linkroomapp_ibutler.di.component.user.DaggerAboutComponent.SpUtilProvider(
            builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            AboutModule_ProvideModelFactory.create(
                builder.aboutModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(AboutModule_ProvideViewFactory.create(builder.aboutModule));
    // noOp means the presenter has no field injection beyond its constructor arguments.
    this.aboutPresenterProvider =
        AboutPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);
    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(aboutPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(AboutActivity activity) {
    // Hands the activity a presenter and SPUtils; this needs a built component, since initialize
    // ran in its constructor.
    aboutActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null passed to a setter fails at once with NullPointerException. A part never set fails
     * here with IllegalStateException naming its class.
     */
    public AboutComponent build() {
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Performs no caching; each get() asks AppComponent again.
   */
  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Turns a null from AppComponent into a NullPointerException carrying this message, before
      // it can reach the model.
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
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
