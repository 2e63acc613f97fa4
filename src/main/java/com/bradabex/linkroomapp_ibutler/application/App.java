/*
 * Starts the app's shared services when the process begins. onCreate first stores the instance
 * behind getInstance, then sets up the utilities and the router, then the two bundled libraries,
 * and builds the app-wide component last. getAppComponent returns null until onCreate has
 * finished.
 */
package com.bradabex.linkroomapp_ibutler.application;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.Utils;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.DaggerAppComponent;
import com.bradabex.linkroomapp_ibutler.di.module.AppModule;
import com.bradabex.linkroomapp_ibutler.di.module.HttpModule;
import com.eldatia.cloudintercomlibrary.CloudIntercomLibrary;
import com.eldatia.mutualaidlibrary.MutualAidLibrary;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The application: sets up the utilities, the router, both bundled libraries and the app-wide
 * component before the first screen.
 */
public class App extends Application {
    /**
     * Set in onCreate and never cleared, so getInstance returns null only before the application
     * has been created.
     */
    private static App sInstance;
    private AppComponent mAppComponent;

    public static App getInstance() {
        return sInstance;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before every other step, so code run by the inits below, and DatabaseHelper
        // later, can already reach App.getInstance().
        sInstance = this;
        Utils.init(this);
        initRouter();
        CloudIntercomLibrary.getInstance().init(this);
        MutualAidLibrary.getInstance().init(this);
        // Built after the libraries are set up, so anything that reads the component during those
        // inits gets null.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
    }

    /**
     * ARouter finds the route tables by scanning the installed dex files. The tables' names are
     * fixed (the library's own and this module's "app"), so they are handed to its route cache,
     * which it reads instead of scanning.
     */
    private void initRouter() {
        try {
            // The current version name and code are stored next to the table list, so the cache
            // matches this install.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String routes = "com.alibaba.android.arouter.routes.ARouter$$";
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(routes + "Root$$arouterapi",
                            routes + "Providers$$arouterapi", routes + "Root$$app", routes + "Providers$$app")))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail; if it does, startup stops
            // with an unchecked exception.
            throw new IllegalStateException(e);
        }
        // This call must come after the cache write above.
        ARouter.init(this);
    }
}
