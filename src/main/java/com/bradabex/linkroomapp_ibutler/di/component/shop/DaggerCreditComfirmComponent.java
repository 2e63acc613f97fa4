/*
 * Wires a CreditComfirmActivity to its presenter, model and view. A Builder collects a
 * CreditComfirmModule and an AppComponent, and build checks that both are set. The constructor
 * then runs initialize once to chain the providers. ApiService and SPUtils come from the
 * AppComponent and feed the module's model factory, and the resulting model and view feed the
 * presenter factory. inject hands the activity to a members injector that pulls a presenter and
 * SPUtils from those providers. The model and view are cached for each component instance, while a
 * new presenter is built on every injection.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditComfirmModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditComfirmModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditComfirmModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditComfirmContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditComfirmPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditComfirmPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditComfirmActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditComfirmActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCreditComfirmComponent implements CreditComfirmComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  /**
   * Cached: the first get builds the model, and later gets on this component return that same
   * object.
   */
  private Provider<CreditComfirmContract.Model> provideModelProvider;

  private Provider<CreditComfirmContract.View> provideViewProvider;

  private Provider<CreditComfirmPresenter> creditComfirmPresenterProvider;

  private MembersInjector<CreditComfirmActivity> creditComfirmActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already rejected a missing module or
   * AppComponent, so the assert just restates that precondition.
   */
  private DaggerCreditComfirmComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is stored in its field before a later create call reads that
   * field, so moving a step earlier would hand a null provider to a factory.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captures the AppComponent reference once, when initialize runs, so later lookups never
          // go back to the builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getSpUtilProvider =
        new Factory<SPUtils>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SPUtils get() {
            return Preconditions.checkNotNull(
                appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the module factory, so building the model and fetching its ApiService
    // and SPUtils happen once per component, on the first get, even when several threads ask at
    // once.
    this.provideModelProvider =
        DoubleCheck.provider(
            CreditComfirmModule_ProvideModelFactory.create(
                builder.creditComfirmModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(CreditComfirmModule_ProvideViewFactory.create(builder.creditComfirmModule));

    // Not wrapped in DoubleCheck, so every get builds a new presenter, and the no-op injector adds
    // nothing beyond the model and view given to the factory. Example: two inject calls on one
    // component yield two presenters that share one model and one view.
    this.creditComfirmPresenterProvider =
        CreditComfirmPresenter_Factory.create(
            MembersInjectors.<CreditComfirmPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.creditComfirmActivityMembersInjector =
        CreditComfirmActivity_MembersInjector.create(creditComfirmPresenterProvider, getSpUtilProvider);
  }

  /**
   * May be called more than once; each call writes a fresh presenter and the current SPUtils into
   * the given activity.
   */
  @Override
  public void inject(CreditComfirmActivity activity) {
    creditComfirmActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreditComfirmModule creditComfirmModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreditComfirmComponent build() {
      // Both checks run before construction, so a missing dependency shows up here as
      // IllegalStateException rather than later, when a provider is first used.
      if (creditComfirmModule == null) {
        throw new IllegalStateException(
            CreditComfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditComfirmComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder creditComfirmModule(CreditComfirmModule creditComfirmModule) {
      this.creditComfirmModule = Preconditions.checkNotNull(creditComfirmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
