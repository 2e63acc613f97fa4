/*
 * Declares the backend endpoints as a Retrofit interface whose implementation Retrofit generates
 * at runtime. Each method returns an RxJava 1 Observable that makes the HTTP call when subscribed
 * and emits the server's HttpResult envelope around the typed payload. Braced segments in a path
 * are filled from the matching @Path arguments. Form-encoded POSTs build their body from the
 * @Field arguments. The paged lists all take a community id, a page number and a page size as URL
 * segments.
 */
package com.eldatia.mutualaidlibrary.http;

import com.eldatia.mutualaidlibrary.common.entity.AllSkillBean;
import com.eldatia.mutualaidlibrary.common.entity.CommunityBean;
import com.eldatia.mutualaidlibrary.common.entity.HelpInfoBean;
import com.eldatia.mutualaidlibrary.common.entity.HelpInfoListBean;
import com.eldatia.mutualaidlibrary.common.entity.HttpResult;
import com.eldatia.mutualaidlibrary.common.entity.MyAttentionListBean;
import com.eldatia.mutualaidlibrary.common.entity.MyFansListBean;
import com.eldatia.mutualaidlibrary.common.entity.SkillBean;
import com.eldatia.mutualaidlibrary.common.entity.SkillPersonListBean;
import com.eldatia.mutualaidlibrary.common.entity.UserBean;
import com.eldatia.mutualaidlibrary.common.entity.UserDetailBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ApiService {

    //用户登陆
    @FormUrlEncoded
    @POST("account/login")
    Observable<HttpResult<UserBean>> login(@Field("userName") String phoneNumber,
                                           @Field("pwd") String pwd);

    //用户注销
    @POST("account/logout")
    Observable<HttpResult<String>> logout();

    //获取用户社区信息
    @GET("user/community/list/{userId}")
    Observable<HttpResult<List<CommunityBean>>> getCommunityInfo(@Path("userId") String id);

    //获取技能树信息
    @GET("skill/allList")
    Observable<HttpResult<List<SkillBean>>> getSkillInfo();

    //获取主推技能信息
    @GET("skill/list")
    Observable<HttpResult<List<SkillBean>>> getMainSkillList();

    //获取所有技能
    @GET("skill/allList")
    Observable<HttpResult<List<AllSkillBean>>> getAllSkillList();

    //更新技能信息
    @FormUrlEncoded
    @POST("user/update/skill")
    Observable<HttpResult<String>> upDateSkill(@Field("userId") Long userId,
                                               @Field("skillInfo") String skillInfo);

    //查找乐于助人
    @GET("skill/user/list/{id}/{communityId}/{pageNo}/{limit}")
    Observable<HttpResult<SkillPersonListBean>> getSkillPerson(@Path("id") String id,
                                                               @Path("communityId") String communityId,
                                                               @Path("pageNo") int pageNo,
                                                               @Path("limit") int limit);

    //查询用户详情
    @GET("/user/details/{userId}/{communityId}")
    Observable<HttpResult<UserDetailBean>> getUserDetail(@Path("userId") Long userId,
                                                         @Path("communityId") int communityId);


    //关注,取消关注
    @FormUrlEncoded
    @POST("user/focus")
    Observable<HttpResult<String>> focus(@Field("userId") String id,
                                         @Field("attentionuserId") long attentionuserId,
                                         @Field("type") int type);

    //获取用户技能
    @GET("/skill/list")
    Observable<HttpResult<List<SkillBean>>> getUserSkills(@Path("userId") String userId);

    //查询是否填写技能
    @GET("/user/check/skill")
    Observable<HttpResult<Boolean>> checkSkillWrited();

    //发布求助
    @FormUrlEncoded
    @POST("/appeal/publish")
    Observable<HttpResult<String>> publishSeekHelp(@Field("userId") Long userId,
                                                   @Field("title") String title,
                                                   @Field("detail") String detail,
                                                   @Field("communityId") String communityId);

    //我的求助
    @GET("/appeal/myAppeal/{communityId}/{pageNo}/{limit}")
    Observable<HttpResult<HelpInfoListBean>> getMyAppeal(@Path("communityId") String communityId,
                                                         @Path("pageNo") int pageNo,
                                                         @Path("limit") int limit);

    //获取求助详情
    @GET("appeal/details/{id}/{communityId}")
    Observable<HttpResult<HelpInfoBean>> getHelpDetail(@Path("id") String helpId,
                                                       @Path("communityId") String communityId);

    //删除求助
    @FormUrlEncoded
    @POST("/appeal/delete")
    Observable<HttpResult<String>> delete(@Field("id") String id);

    //我的消息(求助信息)
    @GET("appeal/list/{communityId}/{pageNo}/{limit}")
    Observable<HttpResult<HelpInfoListBean>> getHelpInfoList(@Path("communityId") String communityId,
                                                             @Path("pageNo") int pageNo,
                                                             @Path("limit") int limit);

    //我的消息(我的关注)
    @GET("user/focus/list/{communityId}/{pageNo}/{limit}")
    Observable<HttpResult<MyAttentionListBean>> getMyAttentionList(@Path("communityId") String communityId,
                                                                   @Path("pageNo") int pageNo,
                                                                   @Path("limit") int limit);

    //粉丝列表
    @GET("user/fans/list/{communityId}/{pageNo}/{limit}")
    Observable<HttpResult<MyFansListBean>> getMyFansList(@Path("communityId") String communityId,
                                                         @Path("pageNo") int pageNo,
                                                         @Path("limit") int limit);





}
