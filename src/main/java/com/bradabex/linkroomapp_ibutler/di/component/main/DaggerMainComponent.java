/*
 * Builds the dependencies of MainFragment from a MainModule and an AppComponent supplied through
 * the Builder. initialize wires the providers once in the constructor, and inject then hands the
 * fragment a presenter and SPUtils taken from them. Model and view are memoized per component
 * instance, whereas the presenter is created anew on each injection. Neither ApiService nor
 * SPUtils is stored; both are fetched from the AppComponent whenever requested.
 */
package com.bradabex.linkroomapp_ibutler.di.component.main;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.main.MainModule;
import com.bradabex.linkroomapp_ibutler.di.module.main.MainModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.main.MainModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.main.MainContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.main.MainPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.main.MainPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.fragment.MainFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.MainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MainFragment: its presenter takes the model and view from MainModule, and the fragment also receives
 * SPUtils.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<ApiService> getApiServiceProvider;

  /**
   * The same provider feeds both the model factory and the fragment injector.
   */
  private Provider<SPUtils> getSpUtilProvider;

  private Provider<MainContract.Model> provideModelProvider;

  private Provider<MainContract.View> provideViewProvider;

  /**
   * Left unwrapped, so every get() constructs another MainPresenter that reuses the cached model
   * and view.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainFragment> mainFragmentMembersInjector;

  private DaggerMainComponent(Builder builder) {
    // Evaluated only with assertions enabled; missing modules are already caught in build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before the factories that take them, because create stores
   * whichever reference the field holds at that moment, null included.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new GetApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new GetSpUtilProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so the module method runs once on the first get(). The resulting
    // model, with the ApiService and SPUtils it received, is then reused.
    this.provideModelProvider =
        DoubleCheck.provider(
            MainModule_ProvideModelFactory.create(builder.mainModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(MainModule_ProvideViewFactory.create(builder.mainModule));
    // The no-op members injector leaves the presenter with its constructor arguments only.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.mainFragmentMembersInjector =
        MainFragment_MembersInjector.create(mainPresenterProvider, getSpUtilProvider);
  }

  /**
   * Each injection builds a new presenter, so a second call on the same fragment swaps in another
   * presenter over the same model and view.
   */
  @Override
  public void inject(MainFragment fragment) {
    mainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast if either module was never set, checking MainModule first. Setters may be called
     * in any order.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Rejects null immediately with a NullPointerException rather than deferring the failure to
      // build().
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the AppComponent accessor as a Provider and does not cache it, so each get() asks the
   * AppComponent again.
   */
  private static class GetApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    GetApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null ApiService turns into a NullPointerException carrying this message at the moment
      // get() is called.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetSpUtilProvider implements Provider<SPUtils> {
    private final AppComponent appComponent;

    GetSpUtilProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SPUtils get() {
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
