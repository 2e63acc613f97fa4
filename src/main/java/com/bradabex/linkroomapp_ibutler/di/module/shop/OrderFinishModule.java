/*
 * Gives Dagger the order-finish screen's view, taken from the constructor, and an OrderFinishModel
 * created from the ApiService and SPUtils the component injects.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderFinishContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.OrderFinishModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderFinishModule {
    /**
     * Kept unchanged after construction and returned as is by provideView.
     */
    private OrderFinishContract.View view;

    public OrderFinishModule(OrderFinishContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OrderFinishContract.View provideView(){
        return this.view;
    }

    /**
     * Builds a new OrderFinishModel whenever it is called; the scope annotation lets a component
     * keep one per activity.
     */
    @ActivityScope
    @Provides
    public OrderFinishContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new OrderFinishModel(apiService, spUtils);
    }
}
