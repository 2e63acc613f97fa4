/*
 * Resolves CreditBillActivity's dependencies. A Builder takes a CreditBillModule and an
 * AppComponent; build checks both and constructs the component, whose initialize creates the
 * providers once, each from ones assigned before it. The AppComponent supplies ApiService and
 * SPUtils per request, the module supplies a model and view cached for this component's lifetime,
 * and inject applies the presenter and SPUtils providers to the activity.
 */
package com.bradabex.linkroomapp_ibutler.di.component.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditBillModule;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditBillModule_ProvideModelFactory;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditBillModule_ProvideViewFactory;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditBillContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditBillPresenter;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditBillPresenter_Factory;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditBillActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditBillActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCreditBillComponent implements CreditBillComponent {
  /**
   * Lazy bridge to AppComponent.getApiService; in this component it feeds only the model factory.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SPUtils> getSpUtilProvider;

  private Provider<CreditBillContract.Model> provideModelProvider;

  /**
   * One view per component, reused by every presenter that the presenter provider is given.
   */
  private Provider<CreditBillContract.View> provideViewProvider;

  private Provider<CreditBillPresenter> creditBillPresenterProvider;

  private MembersInjector<CreditBillActivity> creditBillActivityMembersInjector;

  private DaggerCreditBillComponent(Builder builder) {
    // Checked only with assertions enabled; build's own checks are what guard the inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.getSpUtilProvider = new SpUtilProvider(builder.appComponent);

    this.provideModelProvider =
        DoubleCheck.provider(
            CreditBillModule_ProvideModelFactory.create(
                builder.creditBillModule, getApiServiceProvider, getSpUtilProvider));

    this.provideViewProvider =
        DoubleCheck.provider(CreditBillModule_ProvideViewFactory.create(builder.creditBillModule));

    // No DoubleCheck here, so this provider returns whatever the factory produces on each call,
    // built with the memoized model and view.
    this.creditBillPresenterProvider =
        CreditBillPresenter_Factory.create(
            MembersInjectors.<CreditBillPresenter>noOp(), provideModelProvider, provideViewProvider);

    // Last in the chain because it takes the presenter provider assigned just above.
    this.creditBillActivityMembersInjector =
        CreditBillActivity_MembersInjector.create(creditBillPresenterProvider, getSpUtilProvider);
  }

  @Override
  public void inject(CreditBillActivity activity) {
    // Members of the activity are filled from the providers set up in initialize.
    creditBillActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreditBillModule creditBillModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreditBillComponent build() {
      // The module is checked before the AppComponent, so when both are absent only the module's
      // name appears in the exception.
      if (creditBillModule == null) {
        throw new IllegalStateException(
            CreditBillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditBillComponent(this);
    }

    public Builder creditBillModule(CreditBillModule creditBillModule) {
      // A null argument fails here with a NullPointerException and leaves the field unchanged.
      this.creditBillModule = Preconditions.checkNotNull(creditBillModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class SpUtilProvider implements Provider<SPUtils> {
    private final AppComponent appComponent;

    SpUtilProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SPUtils get() {
      // Fetched fresh on each get; a null result is rejected with a NullPointerException carrying
      // this message.
      return Preconditions.checkNotNull(
          appComponent.getSpUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
