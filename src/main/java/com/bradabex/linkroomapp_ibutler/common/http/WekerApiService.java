/*
 * Declares a second Retrofit interface, for the cloud_radio service: account login, profile edits,
 * picture upload and a step-by-step region lookup. Only login returns a typed HttpResult of
 * UserBean, so its Retrofit instance needs a converter that can build that type, while every other
 * call yields the raw body as a String. The region calls narrow in order: getCityList takes a
 * province code, getDistrictList a city code, and getCommunityList a district code, each
 * substituted into the URL path.
 */
package com.bradabex.linkroomapp_ibutler.common.http;

import com.eldatia.cloudintercomlibrary.entity.HttpResult;
import com.eldatia.cloudintercomlibrary.entity.UserBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface WekerApiService {

    /**
     * 登录
     *
     * @param userName
     * @param password
     */
    @FormUrlEncoded
    @POST("cloud_radio/account/login")
    Observable<HttpResult<UserBean>> login(@Field("userName")
                                                   String userName,
                                           @Field("pwd")
                                                   String password);

        /**
         * 修改用户名
         *
         * @param nickName 用户名
         */
    @FormUrlEncoded
    @POST("cloud_radio/user/info/edit")
    Observable<String> modifyUserName(@Field("nickName")
                                              String nickName);

        /**
         * 修改头像
         *
         * @param avatar 头像地址
         */
    @FormUrlEncoded
    @POST("cloud_radio/user/info/avatar/edit")
    Observable<String> modifyUserAvatar(@Field("avatar")
                                                String avatar);

        /**
         * 修改性别
         *
         * @param sex 性别0女1男
         */
    @FormUrlEncoded
    @POST("cloud_radio/user/info/edit")
    Observable<String> modifyUserSex(@Field("sex")
                                             int sex);

        /**
         * 上传图片
         */
    @Multipart
    @POST("cloud_radio/oss/picture/upload")
    Observable<String> uploadImage(@Part("picture\"; filename=\"picture.jpg")
                                           RequestBody bytes);

        /**
         * 获取省份列表
         *
         * @return
         */
    @GET("cloud_radio/region/province/list")
    Observable<String> getProvinceList();

        /**
         * 获取城市列表
         *
         * @param provinceCode 省份代码
         * @return
         */
    @GET("cloud_radio/region/city/list/{code}")
    Observable<String> getCityList(@Path("code")
                                             String provinceCode);

        /**
         * 获取地区列表
         *
         * @param cityCode 城市代码
         * @return
         */
    @GET("cloud_radio/region/district/list/{code}")
    Observable<String> getDistrictList(@Path("code")
                                               String cityCode);

        /**
         * 获取小区列表
         *
         * @param districtCode 地区代码
         * @return
         */
    @GET("cloud_radio/community/district/list/{districtId}")
    Observable<String> getCommunityList(@Path("districtId")
                                                String districtCode);
}
