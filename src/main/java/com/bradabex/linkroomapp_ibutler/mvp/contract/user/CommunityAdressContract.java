/*
 * Defines the contract for the list of a user's saved addresses. The model loads the list, deletes
 * one entry or updates one, each returning a raw String observable keyed by uid and cookie. The
 * presenter methods return a Disposable and take no credentials. The view is told after a delete,
 * after an update and after a default is cleared.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AddressListEnitity;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface CommunityAdressContract {

    interface Model {
        /**
         * 获取个人地址
         */
        Observable<String> getAddressList(String uid, String cookie);

        /**
         * 删除地址
         */
        Observable<String> addressDel(String uid, String cookie, String addressId);

        /**
         * 修改地址
         */
        Observable<String> addressUpdate(String uid, String cookie, String id, String community,
                String building, String defaultaddress);
    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();

        /**
         * 删除地址成功
         */
        void afterAddressDel();

        /**
         * 修改地址成功
         */
        void afterAddressUpdate(AddressListEnitity address);

        /**
         * Takes the affected entry, as afterAddressUpdate does, but as a separate callback, so the
         * view can handle a cleared default apart from an ordinary update.
         */
        void afterCancleDefault(AddressListEnitity address);
    }

    /**
     * Each presenter call returns its Disposable, so the caller can cancel a request still in
     * flight, for example when the screen closes.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 删除地址
         */
        Disposable addressDel(String addressId);

        /**
         * 修改地址
         */
        Disposable addressUpdate(String id, String community, String building, String defaultaddress);

        /**
         * Receives the whole address list alongside the chosen entry, so its work can compare that
         * entry against the other addresses.
         */
        Disposable checkAdress(AddressListEnitity address, List<AddressListEnitity> addressList);
    }
}
