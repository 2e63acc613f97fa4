/*
 * Dagger module supplying application-wide objects: the App passed to its constructor, an SPUtils
 * tied to one fixed preferences name, and an ACache built from that same App. Each method is
 * @Singleton, so within a singleton-scoped component each object is created once and then shared.
 */
package com.bradabex.linkroomapp_ibutler.di.module;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.application.App;
import com.bradabex.linkroomapp_ibutler.common.utils.ACache;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {//注释@dagger.Module 这里的Module就是提供bean对象的类。
    private App mApplication;

    public AppModule(App application) {
        mApplication = application;
    }

    /**
     * 提供Application
     */
    @Provides
    @Singleton
    public App provideApplication() {
        return mApplication;
    }

    /**
     * 提供SPUtils
     */
    @Provides
    @Singleton
    public SPUtils provideSpUtil() {
        return new SPUtils("sp_file_name");
    }

    /**
     * 提供ACache
     */
    @Singleton
    @Provides
    public ACache provideACache() {
        // Uses the App stored by the constructor, so the module must be built with the application
        // before this binding is requested.
        return ACache.get(mApplication);
    }

}
