/*
 * Model for the community address list: it fetches a user's addresses, deletes one and updates
 * one. Each method forwards uid and token plus its own arguments to ApiService and composes the
 * Observable with a new DefaultTransformer. No state is kept between calls, so the three methods
 * can be used in any order.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityAdressContract;

import io.reactivex.Observable;

/**
 * @description 小区地址
 */
public class CommunityAdressModel implements CommunityAdressContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public CommunityAdressModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }

    @Override
    public Observable<String> getAddressList(String uid,String token) {
        return mApiService.getAddressList(uid,token).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> addressDel(String uid, String token, String addressId) {
        return mApiService.adressDelect(uid,token,addressId)
                .compose(new DefaultTransformer<>());
    }

    /**
     * wkCommunityId fills the same final slot of ApiService.adressUpdate that
     * AddAdressModel.addressUpdate fills with communityId.
     */
    @Override
    public Observable<String> addressUpdate(String uid, String token, String addressId, String addressdetail, String isDefault, String wkCommunityId) {
        return mApiService.adressUpdate(uid,token,addressId,addressdetail,isDefault,wkCommunityId)
                .compose(new DefaultTransformer<>());
    }
}
