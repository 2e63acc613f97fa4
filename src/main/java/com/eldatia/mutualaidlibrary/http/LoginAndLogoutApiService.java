/*
 * Holds only the login and logout endpoints, split out so they can be created against a different
 * base URL, such as ServiceFactory's LOGIN_URL.
 */
package com.eldatia.mutualaidlibrary.http;

import com.eldatia.mutualaidlibrary.common.entity.HttpResult;
import com.eldatia.mutualaidlibrary.common.entity.UserBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginAndLogoutApiService {
    @FormUrlEncoded
    @POST("account/login")
    Observable<HttpResult<UserBean>> login(@Field("userName") String phoneNumber,
                                           @Field("pwd") String pwd);

    @POST("account/logout")
    Observable<HttpResult<String>> logout();
}
