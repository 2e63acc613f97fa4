/*
 * Wires a SetPwdActivity to a presenter built from a SetPwdModule's model and view, plus
 * ApiService and SPUtils that are looked up on a parent AppComponent. Builder collects the module
 * and parent and refuses to build without both. initialize() then links the providers from parent
 * lookups up to the activity injector, and inject(activity) applies them.
 */
package com.bradabex.linkroomapp_ibutler.di.component.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.SetPwdModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.SetPwdModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.user.SetPwdModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SetPwdContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.SetPwdPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.SetPwdPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SetPwdActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SetPwdActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetPwdComponent implements SetPwdComponent {
  private Provider<SetPwdContract.Model> provideModelProvider;

  private Provider<SetPwdContract.View> provideViewProvider;

  /**
   * No scope wrapper, so every activity injection gets a newly constructed presenter.
   */
  private Provider<SetPwdPresenter> setPwdPresenterProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private MembersInjector<SetPwdActivity> setPwdActivityMembersInjector;

  private DaggerSetPwdComponent(Builder builder) {
    // Only a Java assert, active under -ea; build() has already ensured both builder fields are
    // non-null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both parent wrappers come first since the model factory takes them as arguments; moving them
    // below would hand it null.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.getSpUtilProvider = new SpUtilProvider(builder.appComponent);

    // Wrapped in DoubleCheck, so the module's model method runs at most once per component
    // instance and later get() calls return that same model.
    this.provideModelProvider =
        DoubleCheck.provider(
            SetPwdModule_ProvideModelFactory.create(
                builder.setPwdModule, getApiServiceProvider, getSpUtilProvider));

    // The view is memoized the same way, so the presenter and any later request see one view
    // object.
    this.provideViewProvider =
        DoubleCheck.provider(SetPwdModule_ProvideViewFactory.create(builder.setPwdModule));

    // The no-op members injector means the presenter receives only what its constructor takes;
    // nothing further is injected into it.
    this.setPwdPresenterProvider =
        SetPwdPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    // Built last because it reads the presenter provider, which is assigned just above.
    this.setPwdActivityMembersInjector =
        SetPwdActivity_MembersInjector.create(setPwdPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(SetPwdActivity activity) {
    // The activity's injectable members stay unset until this runs.
    setPwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetPwdModule setPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, setPwdModule(...) without appComponent(...) passes the first check and throws
     * at the second, naming AppComponent.
     */
    public SetPwdComponent build() {
      if (setPwdModule == null) {
        throw new IllegalStateException(SetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPwdComponent(this);
    }

    public Builder setPwdModule(SetPwdModule setPwdModule) {
      // Null is refused immediately with NullPointerException rather than surfacing later in
      // build().
      this.setPwdModule = Preconditions.checkNotNull(setPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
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
      // Throws NullPointerException with this message if the parent returns null.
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
      // The same null check applies to SPUtils, which feeds both the model factory and the
      // activity injector.
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
