/*
 * Singleton-scoped Dagger component built from AppModule and HttpModule. It exposes the API
 * service, application, Gson, cache and SPUtils so that dependent components, such as the login
 * ones, can obtain them.
 */
package com.bradabex.linkroomapp_ibutler.di.component;

import com.blankj.utilcode.utils.SPUtils;
import com.google.gson.Gson;
import com.bradabex.linkroomapp_ibutler.application.App;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.utils.ACache;
import com.bradabex.linkroomapp_ibutler.di.module.AppModule;
import com.bradabex.linkroomapp_ibutler.di.module.HttpModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {
    ApiService getApiService();
    App getApplication();
    Gson getGson();
    ACache getACache();
    SPUtils getSpUtil();
}
