/*
 * Supplies the model for completing a profile. Each method forwards uid, cookie and one new value
 * to the matching ApiService call and returns the resulting String observable with
 * DefaultTransformer applied. The constructor takes the ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.PerfectProfileContract;

import io.reactivex.Observable;

public class PerfectProfileModel implements PerfectProfileContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public PerfectProfileModel( ApiService apiService,  SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }

    /**
     * Forwards the nickname unchanged; any checks on length or content are left to the caller or
     * the server.
     */
    @Override
    public Observable<String> setNickNameProfile(String uid, String cookie, String nickname) {
        return mApiService.setNickNameProfile(uid, cookie, nickname)
                .compose(new DefaultTransformer<String>());
    }

    /**
     * Forwards the gender string as given; its accepted values are not checked here.
     */
    @Override
    public Observable<String> setGenderProfile(String uid, String cookie, String gender) {
        return mApiService.setGenderProfile(uid, cookie, gender)
                .compose(new DefaultTransformer<String>());
    }

}
