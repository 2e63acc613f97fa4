/*
 * Binds CreditComfirmContract's view and model for an activity-scoped Dagger component. The view
 * is the constructor argument, and the model is a CreditComfirmModel built from the injected
 * ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditComfirmContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.CreditComfirmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditComfirmModule {
    private CreditComfirmContract.View view;

    /**
     * 构建CreditComfirmModule时将View的实现类传进来,这样就可以为View提供数据了
     */
    public CreditComfirmModule(CreditComfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CreditComfirmContract.View provideView() {
        // The stored view is returned unchanged, so a null passed to the constructor shows up as a
        // NullPointerException in CreditComfirmModule_ProvideViewFactory.get().
        return this.view;
    }

    @ActivityScope
    @Provides
    public CreditComfirmContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        // Each call builds a new CreditComfirmModel. Keeping one per activity relies on the
        // component honouring @ActivityScope, not on this module.
        return new CreditComfirmModel(apiService, spUtils);
    }
}
