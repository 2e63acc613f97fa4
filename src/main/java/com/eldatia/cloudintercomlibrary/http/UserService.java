/*
 * Declares the Retrofit endpoints of the intercom cloud API: login and logout, push client
 * registration, announcements, communities, entrance devices and unlock checks, system messages,
 * and face registration. Each method returns an RxJava 2 Observable of HttpResult holding the
 * typed payload, and the request runs only when something subscribes to it, for example a
 * NoProgressSubscriber. Paths are relative to the base URL of the Retrofit instance that
 * implements this interface. @Path values are put into the URL, so getProclaimList("7", 1, 20)
 * requests cloud_radio/estate/announcement/7/list/1/20. @FormUrlEncoded methods send their @Field
 * values as a form body.
 */
package com.eldatia.cloudintercomlibrary.http;

import com.eldatia.cloudintercomlibrary.entity.AllAddressBean;
import com.eldatia.cloudintercomlibrary.entity.CommunityBean;
import com.eldatia.cloudintercomlibrary.entity.EasemobBean;
import com.eldatia.cloudintercomlibrary.entity.EntranceBean;
import com.eldatia.cloudintercomlibrary.entity.HttpResult;
import com.eldatia.cloudintercomlibrary.entity.ProclaimBean;
import com.eldatia.cloudintercomlibrary.entity.SystemMessageBean;
import com.eldatia.cloudintercomlibrary.entity.UserBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface UserService {

	/**
	 * 登录
	 */
	@FormUrlEncoded
	@POST("cloud_radio/account/login")
	Observable<HttpResult<UserBean>> login(@Field("userName") String userName, @Field("pwd") String userPwd);

	/**
	 * 注销
	 *
	 */
	@POST("cloud_radio/account/logout")
	Observable<HttpResult<Object>> logout();

	//上传个推客户端ID
	@FormUrlEncoded
	@POST("cloud_radio/account/client/refresh")
	Observable<HttpResult<Object>> uploadGetuiClientInfo(@Field("clientId") String clientId, @Field("clientType") String clientType);

	//获取公告列表数据
	@GET("cloud_radio/estate/announcement/{id}/list/{pageNo}/{limit}")
	Observable<HttpResult<ProclaimBean>> getProclaimList(@Path("id") String id, @Path("pageNo") int pageNo, @Path("limit") int limit);

	//获取城市自己所开通的小区列表
	@GET("cloud_radio/community/list")
	Observable<HttpResult<List<CommunityBean>>> getCityCommunity();

	//获取小区用户所开通的对讲机设备
	@GET("cloud_radio/user/entrance/{partitionId}/list")
	Observable<HttpResult<List<EntranceBean>>> getEntranceList(@Path("partitionId") String partitionId);
	
	//获取小区用户所开通的对讲机设备
	@GET("cloud_radio/user/entrance/list/{communityId}")
	Observable<HttpResult<List<EntranceBean>>> getAllEntranceList(@Path("communityId") String communityId);

	/**
	 * 是否可以给主机开锁的接口
	 *
	 * @param entranceId 设备id
	 * @return 当前登录用户相关的环信信息
	 */
	@GET("cloud_radio/user/entrance/{entranceId}/unlock_in_app")
	Observable<HttpResult<EasemobBean>> openLockCheck(@Path("entranceId") String entranceId);

	//设置是否接收设备的视频对讲
	@FormUrlEncoded
	@POST("cloud_radio/user/entrance/set_intercom_accept")
	Observable<HttpResult<Object>> chooseNotCallEntrance(@Field("id") String id, @Field("ifSupportVedioIntercom") int ifSupportVedioIntercom);

	/**
	 * 获取所有小区分栋
	 */
	@GET("cloud_radio/user/community/partition/list")
	Observable<HttpResult<List<AllAddressBean>>> getAllAddressList();

	/**
	 * 系统消息未读数量
	 */
	@GET("cloud_radio/user/message/unread")
	Observable<HttpResult<Integer>> getSystemMessageUnread();

	/**
	 * 获取系统消息列表
	 */
	@GET("cloud_radio/user/message/list/{pageNo}/{limit}")
	Observable<HttpResult<SystemMessageBean>> getSystemMessageList(@Path("pageNo") int pageNo, @Path("limit") int limit);

	/**
	 * 标记系统消息已读
	 */
	@POST("cloud_radio/user/message/change/read")
	Observable<HttpResult<Object>> markSystemMessageRead();

	/**
	 * 查询当前用户是否已经注册人脸信息
	 */
	@GET("cloud_radio/user/face/isopen")
	Observable<HttpResult<Integer>> isFaceOpen();

	/**
	 * 给当前用户的注册人脸
	 */
	@Multipart
	@POST("cloud_radio/user/face/register")
	Observable<HttpResult<Object>> faceRegister(@Part("file\"; filename=\"image.jpg") RequestBody body);

	/**
	 * 当前用户注册人脸信息的开启或关闭
	 */
	@FormUrlEncoded
	@POST("cloud_radio/user/face/openOrclosed")
	Observable<HttpResult<Object>> switchFace(@Field("type") int type);
}
