/*
 * Wires the add-address screen. The Builder supplies an AddAdressModule and an AppComponent,
 * initialize links providers in dependency order, and inject delivers the result to
 * AddAdressActivity. ApiService and SPUtils are read from AppComponent each time they are asked
 * for. The module's model and view are made once per component instance. A fresh presenter
 * combining them is made per request.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.AddAdressModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.AddAdressModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.AddAdressModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AddAdressContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.AddAdressPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.AddAdressPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.AddAdressActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.AddAdressActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddAdressComponent implements AddAdressComponent {
  /**
   * Feeds only the model factory below.
   */
  private Provider<ApiService> getApiServiceProvider;

  /**
   * Shared between the model factory and the activity injector.
   */
  private Provider<SPUtils> getSpUtilProvider;

  /**
   * Cached through DoubleCheck; the same model backs every presenter this component creates.
   */
  private Provider<AddAdressContract.Model> provideModelProvider;

  /**
   * Also cached, so presenters from one component share a single view binding from the module.
   */
  private Provider<AddAdressContract.View> provideViewProvider;

  /**
   * No scoping, so each injection builds a new presenter.
   */
  private Provider<AddAdressPresenter> addAdressPresenterProvider;

  private MembersInjector<AddAdressActivity> addAdressActivityMembersInjector;

  private DaggerAddAdressComponent(Builder builder) {
    // Active only with JVM assertions enabled. Reaching here via build means the builder is never
    // null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them: ApiService and SPUtils first, then
   * model and view, then presenter, then the injector. Reordering would hand a factory a null
   * provider.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new com.bradabex.linkroomapp_ibutler.di.component.user.DaggerAddAdressComponent
            .ApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider =
        new com.bradabex.linkroomapp_ibutler.di.component.user.DaggerAddAdressComponent
            .SpUtilProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            AddAdressModule_ProvideModelFactory.create(
                builder.addAdressModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(AddAdressModule_ProvideViewFactory.create(builder.addAdressModule));
    // The no-op injector reflects that the presenter has no members set after construction.
    this.addAdressPresenterProvider =
        AddAdressPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);
    // The activity receives both the presenter and SPUtils, so SPUtils reaches it directly as well
    // as through the model.
    this.addAdressActivityMembersInjector =
        AddAdressActivity_MembersInjector.create(addAdressPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(AddAdressActivity mainActivity) {
    // Fills the activity's injected fields. Calling it twice sets a second, separate presenter,
    // since that provider is unscoped.
    addAdressActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private AddAdressModule addAdressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent must be set. A missing one is reported here by class name,
     * while a null argument is rejected earlier by its setter.
     */
    public AddAdressComponent build() {
      if (addAdressModule == null) {
        throw new IllegalStateException(AddAdressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddAdressComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException right away on null, so build never sees an explicit
     * null.
     */
    public Builder addAdressModule(AddAdressModule addAdressModule) {
      this.addAdressModule = Preconditions.checkNotNull(addAdressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getApiService to Provider, re-querying it on every get() without storing
   * the result.
   */
  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null service becomes a NullPointerException with this message instead of an unusable
      // model.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.getSpUtil the same way, also without storing the result.
   */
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
