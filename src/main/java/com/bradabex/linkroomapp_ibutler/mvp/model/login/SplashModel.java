/*
 * Answers the splash screen's two startup questions: whether this is the first launch, using a
 * flag in SPUtils, and whether a session token exists in the SharedPreferencesUtils store.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.login;

import android.text.TextUtils;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SplashContract;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;

public class SplashModel implements SplashContract.Model {

    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public SplashModel( ApiService apiService,  SPUtils spUtils) {

        mApiService = apiService;
        mSpUtils = spUtils;
    }

    @Override
    public boolean isFirstLogin() {
        // With no stored value the default is true, and the flag is then written as false, so on a
        // fresh store the first call returns true and every later call returns false.
        boolean isFirstLogin = mSpUtils.getBoolean("is_first_login", true);
        if (isFirstLogin) {
            mSpUtils.putBoolean("is_first_login", false);
        }
        return isFirstLogin;
    }

    @Override
    public boolean isLogin() {
        // The token is read from SharedPreferencesUtils, not from mSpUtils; TextUtils.isEmpty
        // treats a missing or empty token as not logged in.
        String token = SharedPreferencesUtils.getString("token", "");
        return !TextUtils.isEmpty(token) ? true : false;
    }
}
