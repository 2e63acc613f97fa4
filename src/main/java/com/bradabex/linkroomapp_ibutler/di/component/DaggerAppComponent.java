/*
 * Holds the app-wide objects for one component. initialize wraps each module factory in
 * DoubleCheck, so nothing is created until a getter first asks for it, and later calls return that
 * same object. The ApiService provider is given the OkHttpClient provider, so both share one
 * client. Build it with the Builder, which needs an AppModule and makes a default HttpModule when
 * none is given.
 */
package com.bradabex.linkroomapp_ibutler.di.component;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.application.App;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.utils.ACache;
import com.bradabex.linkroomapp_ibutler.di.module.AppModule;
import com.bradabex.linkroomapp_ibutler.di.module.AppModule_ProvideACacheFactory;
import com.bradabex.linkroomapp_ibutler.di.module.AppModule_ProvideApplicationFactory;
import com.bradabex.linkroomapp_ibutler.di.module.AppModule_ProvideSpUtilFactory;
import com.bradabex.linkroomapp_ibutler.di.module.HttpModule;
import com.bradabex.linkroomapp_ibutler.di.module.HttpModule_ProvideApiServiceFactory;
import com.bradabex.linkroomapp_ibutler.di.module.HttpModule_ProvideGsonFactory;
import com.bradabex.linkroomapp_ibutler.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The app-wide singletons: each provider is wrapped in DoubleCheck, so every getter returns one
 * instance for the life of the component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<App> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ACache> provideACacheProvider;

  private Provider<SPUtils> provideSpUtilProvider;

  /**
   * The assert runs only when assertions are on; builder() is the only way to get a Builder, so it
   * is never null.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The client provider must exist before the ApiService provider, since that factory takes it as
   * its input.
   */
  private void initialize(final Builder builder) {
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule));
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideApiServiceFactory.create(builder.httpModule, provideOkHttpClientProvider));
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // Gson here is its own singleton; the ApiService factory takes only the module and the client,
    // not this provider.
    this.provideGsonProvider = DoubleCheck.provider(HttpModule_ProvideGsonFactory.create(builder.httpModule));
    this.provideACacheProvider = DoubleCheck.provider(AppModule_ProvideACacheFactory.create(builder.appModule));
    this.provideSpUtilProvider = DoubleCheck.provider(AppModule_ProvideSpUtilFactory.create(builder.appModule));
  }

  @Override
  public ApiService getApiService() {
    // The first call builds the OkHttpClient and then the ApiService; later calls return both as
    // they are.
    return provideApiServiceProvider.get();
  }

  @Override
  public App getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public ACache getACache() {
    return provideACacheProvider.get();
  }

  @Override
  public SPUtils getSpUtil() {
    return provideSpUtilProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * AppModule has to be supplied because it is made from the App instance; HttpModule takes no
     * arguments, so a missing one is made here.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails here rather than
      // at first use.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * App.onCreate passes its own HttpModule, so the default in build() is not used there.
     */
    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
