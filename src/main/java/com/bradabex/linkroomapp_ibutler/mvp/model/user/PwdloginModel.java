/*
 * Model that changes the login password by forwarding uid, the current password and the new one to
 * ApiService.setLoginPwd, composed with DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PwdloginContract;

import io.reactivex.Observable;

public class PwdloginModel implements PwdloginContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public PwdloginModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }

    /**
     * Unlike most calls in these models, no token is sent. Both passwords go out exactly as given,
     * with no comparison or checks here.
     */
    @Override
    public Observable<String> setLoginPwd(String uid,String password,String newPassword) {
        return mApiService.setLoginPwd(uid,password,newPassword)
                .compose(new DefaultTransformer<>());
    }
}
