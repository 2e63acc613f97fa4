/*
 * Model for adding and updating addresses. Each method passes its string arguments unchanged to
 * the matching ApiService call and composes the result with a new DefaultTransformer. The
 * Observable goes back unsubscribed, so the caller must subscribe to it.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AddAdressContract;

import io.reactivex.Observable;

/**
 * @description 添加新住址
 */
public class AddAdressModel implements AddAdressContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public AddAdressModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }

    /**
     * Passes adressdesc and communityId in the order ApiService.addAdress declares them. Nothing
     * is validated here, so null or empty strings reach the service as given.
     */
    @Override
    public Observable<String> addAdress(String uid, String token, String adressdesc,String communityId) {
        return mApiService.addAdress(uid,token,adressdesc,communityId)
                .compose(new DefaultTransformer<>());
    }

    /**
     * isDefault is sent as a string rather than a boolean, so its encoding is whatever the caller
     * supplies.
     */
    @Override
    public Observable<String> addressUpdate(String uid,String token,String addressId,String addressdetail,String isDefault,String communityId) {
        return mApiService.adressUpdate(uid,token,addressId,addressdetail,isDefault,communityId)
                .compose(new DefaultTransformer<>());
    }
}
