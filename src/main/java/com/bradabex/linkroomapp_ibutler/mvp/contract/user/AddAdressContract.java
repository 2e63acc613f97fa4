/*
 * Defines the contract for adding and editing a user address. The model sends add and update
 * requests and returns each server reply as a raw String observable. The presenter exposes the
 * same operations without credentials, plus community lookup, address lookup and default setting.
 * The view receives success callbacks carrying an id, a city string or a list of
 * CommunitiesEntity.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CommunitiesEntity;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;

import java.util.List;

public interface AddAdressContract {

    /**
     * Every model call takes uid and cookie explicitly, while the presenter methods take neither,
     * so an implementation must obtain both itself before calling the model.
     */
    interface Model {
        /**
         * 添加地址
         */
        Observable<String> addAdress(String uid, String cookie, String community, String building);

        /**
         * 修改地址
         */
        Observable<String> addressUpdate(String uid, String cookie, String id, String community,
                                         String building, String defaultaddress);
    }

    interface View extends IBaseView<Object> {
        /**
         * Gives the presenter side access to the view's SPUtils store, the only store this
         * contract exposes.
         */
        SPUtils getSpUtil();

        /**
         * 添加成功
         */
        void addAdressSuc(String id);

        /**
         * 修改成功
         */
        void addressUpdateSuc(String id);

        /**
         * Carries the city as a plain String; getAddressString takes no arguments, so this
         * callback is the only result channel this contract declares for it.
         */
        void getAdressSuc(String city);

        /**
         * 获取小区信息
         */
        void getCommunitiesSuc(List<CommunitiesEntity> entity);
    }

    /**
     * The model declares no separate default-setting call; addressUpdate is its only method that
     * accepts a defaultaddress value.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 添加地址
         */
        void addAdress(String community, String building);

        /**
         * 修改地址
         */
        void addressUpdate(String id, String community, String building, String defaultaddress);

        /**
         * 获取小区信息
         */
        void getCommunities(String cityId);

        /**
         * 获取地址
         */
        void getAddressString();

        /**
         * 设置地址为默认
         */
        void setAdressDefault(String id, String community, String defaultaddress);
    }
}
