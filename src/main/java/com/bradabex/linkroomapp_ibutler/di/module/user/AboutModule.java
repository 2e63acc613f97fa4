/*
 * Dagger module for the About screen: the activity passes itself in as the view, and the module
 * returns that same instance, plus a new AboutModel built from the ApiService and SPUtils that the
 * component graph supplies.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AboutContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.AboutModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutModule {
    private AboutContract.View view;

    /**
     * 构建AboutModule时将View的实现类传进来,这样就可以为View提供数据了
     */
    public AboutModule(AboutContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AboutContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public AboutContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new AboutModel(apiService, spUtils);
    }
}
