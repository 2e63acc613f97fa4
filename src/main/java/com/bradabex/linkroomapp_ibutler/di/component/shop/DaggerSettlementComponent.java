/*
 * Builds the object graph that gives a SettlementActivity its presenter and its SPUtils. A caller
 * gets a Builder, sets both a SettlementModule and an AppComponent, and calls build. The
 * constructor then wires the providers in initialize, and inject pushes the results into the
 * activity's fields. ApiService and SPUtils come from the AppComponent through two small adapter
 * providers, and the module supplies the contract Model and View that feed the presenter factory.
 * Model and View are cached per component instance, while every presenter request builds a new
 * presenter.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.SettlementModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.SettlementModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.SettlementModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SettlementContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.SettlementPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.SettlementPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.SettlementActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.SettlementActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettlementComponent implements SettlementComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * Wrapped in DoubleCheck, so the module's model is built on the first get and that same instance
   * is returned for the rest of this component's life.
   */
  private Provider<SettlementContract.Model> provideModelProvider;

  private Provider<SettlementContract.View> provideViewProvider;

  private Provider<SettlementPresenter> settlementPresenterProvider;

  private MembersInjector<SettlementActivity> settlementActivityMembersInjector;

  private DaggerSettlementComponent(Builder builder) {
    // This is checked only when JVM assertions are enabled; build has already rejected a missing
    // module or AppComponent before this constructor runs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is passed into a later factory, so reordering these steps
   * would hand a null provider to the model, presenter or injector factory.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new AppComponentApiServiceProvider(builder.appComponent);
    this.getSpUtilProvider = new AppComponentSpUtilProvider(builder.appComponent);
    // Nothing is built here yet; the AppComponent getters first run when the model is first
    // requested, which happens during the first inject.
    this.provideModelProvider =
        DoubleCheck.provider(
            SettlementModule_ProvideModelFactory.create(
                builder.settlementModule, getApiServiceProvider, getSpUtilProvider));
    this.provideViewProvider =
        DoubleCheck.provider(SettlementModule_ProvideViewFactory.create(builder.settlementModule));
    // Not cached, so each injection creates a new presenter. Because model and view are cached,
    // two inject calls on one component give two presenters that share one model and one view.
    // noOp means the presenter gets no field injection after construction.
    this.settlementPresenterProvider =
        SettlementPresenter_Factory.create(
            MembersInjectors.<SettlementPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.settlementActivityMembersInjector =
        SettlementActivity_MembersInjector.create(settlementPresenterProvider, getSpUtilProvider);
  }

  /**
   * Sets the activity's presenter and SPUtils fields, building the model and view on the first
   * call.
   */
  @Override
  public void inject(SettlementActivity activity) {
    settlementActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettlementModule settlementModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first; otherwise the IllegalStateException names
     * whichever type is missing, checking the module before the AppComponent.
     */
    public SettlementComponent build() {
      if (settlementModule == null) {
        throw new IllegalStateException(
            SettlementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettlementComponent(this);
    }

    public Builder settlementModule(SettlementModule settlementModule) {
      // checkNotNull throws NullPointerException on a null argument, so passing null fails here,
      // while never calling the setter fails later in build.
      this.settlementModule = Preconditions.checkNotNull(settlementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent on every get instead of caching. If the AppComponent returns null, it
   * throws NullPointerException with the message below.
   */
  private static class AppComponentApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    AppComponentApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This SPUtils adapter is shared by the model factory and the activity injector, so each of them
   * receives whatever the AppComponent returns at the moment of its call.
   */
  private static class AppComponentSpUtilProvider implements Provider<SPUtils> {
    private final AppComponent appComponent;

    AppComponentSpUtilProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SPUtils get() {
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
