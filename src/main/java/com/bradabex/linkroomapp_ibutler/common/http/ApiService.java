/*
 * Declares the app's main backend HTTP API as a Retrofit interface. Each method maps one endpoint
 * path to its query or form parameters and returns an RxJava Observable that emits the raw
 * response body as a String, so JSON parsing is left to the caller. Most calls send the uid and
 * token pair: in the query string for GET methods and in the url-encoded form body for POST
 * methods. Several methods share one endpoint and differ only in the fields they send. For
 * example, the four verification-code calls all post to the same getcode path, and the server
 * tells them apart by actionType.
 */
package com.bradabex.linkroomapp_ibutler.common.http;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at run time from these annotations. The creating Retrofit
 * instance therefore needs an RxJava 2 call adapter for Observable and a converter that yields
 * String, and no request is sent until the Observable is subscribed. A null passed for any String
 * parameter drops that query or form field instead of sending the text null. The double amount
 * fields go out as their toString text, so 12.5 is sent as 12.5 and 10 as 10.0. In uploadImage,
 * the quote marks inside the first part's name close the name and start a filename attribute in
 * that part's Content-Disposition header.
 */
public interface ApiService {

    String EXTRA_URL = "";

    /**
     * 上传头像
     *
     * @param bytes
     * @param bytes2
     * @return
     */
    @Multipart
    @POST("attachment/upload.json")
    Observable<String> uploadImage(@Part("newFile\"; filename=\"")
                                           RequestBody bytes,
                                   @Part
                                           MultipartBody.Part bytes2,
                                   @Part
                                           MultipartBody.Part bool);

    /**
     * "shop/list.json"
     * 商家列表接口
     *
     * @param uid
     * @param token
     * @param type
     * @param pagesize
     * @param tradeType
     * @param curPage
     * @param showPicList
     */
    @GET(EXTRA_URL + "shop/list.json")
    Observable<String> getShopList(@Query("uid") String uid, @Query("token") String token,
                                   @Query("type") String type, @Query("pagesize") String pagesize,
                                   @Query("tradeType") String tradeType,
                                   @Query("curPage") String curPage,
                                   @Query("showPicList") String showPicList);

    /**
     * 获取验证码接口
     *
     * @param phoneNumber
     * @param deviceId
     * @param actionType
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/reg/getcode.json")
    Observable<String> getRegisterCode(@Field("phoneNumber") String phoneNumber,
                                       @Field("deviceId") String deviceId,
                                       @Field("actionType") String actionType);

    /**
     * 注册接口
     *
     * @param phoneNumber
     * @param password
     * @param authcode
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/reg/setpsw.json")
    Observable<String> register(@Field("phoneNumber") String phoneNumber,
                                @Field("password") String password,
                                @Field("authcode") String authcode);

    /**
     * 登录接口
     *
     * @param phoneNumber
     * @param password
     * @param deviceId
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/login.json")
    Observable<String> login(@Field("phoneNumber") String phoneNumber,
                             @Field("password") String password, @Field("deviceId") String deviceId);


    /**
     * 获取首页banner数据
     *
     * @param uid
     * @param token
     * @param pagesize
     * @return
     */
    @GET(EXTRA_URL + "message/banner/list.json")
    Observable<String> getMainBannerData(@Query("uid") String uid,
                                         @Query("token") String token,
                                         @Query("pagesize") String pagesize);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "order/create/batch.json")
    Observable<String> createOrder(@Field("uid") String uid,
                                   @Field("token") String token,
                                   @Field("phoneNumber") String phoneNumber,
                                   @Field("cartContent") String cartContent,
                                   @Field("address") String address);

    /**
     * 获取未配送订单
     */
    @GET(EXTRA_URL + "order/list.json")
    Observable<String> getUnfinishOrder(@Query("uid") String uid,
                                        @Query("token") String token,
                                        @Query("curPage") String curPage,
                                        @Query("pagesize") String pagesize);

    /**
     * 获取已完成订单
     */
    @GET(EXTRA_URL + "order/finished/list.json")
    Observable<String> getFinishOrder(@Query("uid") String uid,
                                      @Query("token") String token,
                                      @Query("curPage") String curPage,
                                      @Query("pagesize") String pagesize);

    /**
     * 获取已取消订单
     */
    @GET(EXTRA_URL + "order/canceled/list.json")
    Observable<String> getCancelOrder(@Query("uid") String uid,
                                      @Query("token") String token,
                                      @Query("curPage") String curPage,
                                      @Query("pagesize") String pagesize);

    /**
     * 获取商家商品
     */
    @GET(EXTRA_URL + "groupon/commodity/list.json")
    Observable<String> getShopGoods(@Query("uid") String uid,
                                    @Query("token") String token,
                                    @Query("shopId") String shopId,
                                    @Query("pagesize") String pagesize,
                                    @Query("curPage") String curPage,
                                    @Query("ver") String ver);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "order/cancel.json")
    Observable<String> orderCancel(@Field("uid") String uid, @Field("token") String token,
                                   @Field("orderId") String orderId);

    /**
     * 申请退款
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "order/refund.json")
    Observable<String> orderRefund(@Field("uid") String uid, @Field("token") String token,
                                   @Field("content") String content,
                                   @Field("amount") String amount,
                                   @Field("picUrl") String picUrl,
                                   @Field("orderId") String orderId);

    /**
     * 第三方登录接口
     *
     * @param phoneNumber
     * @param password
     * @param deviceId
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/login/sso.json")
    Observable<String> loginSso(@Field("phoneNumber") String phoneNumber,
                                @Field("password") String password, @Field("deviceId") String deviceId);


    /**
     * 获取检查升级
     */
    @GET(EXTRA_URL + "update/version.json")
    Observable<String> getUpDate(@Query("uid") String uid,
                                 @Query("token") String token,
                                 @Query("appId") String appId);


    /**
     * 校验支付密码代取钱
     *
     * @param uid
     * @param token
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "order/pay/v2.json")
    Observable<String> orderPay(@Field("uid") String uid, @Field("token") String token,
                                @Field("orderId") String orderId,
                                @Field("password") String password);

    /**
     * 校验支付密码代取(批量购买)
     *
     * @param uid
     * @param token
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "order/pay/v2/batch.json")
    Observable<String> orderPay2(@Field("uid") String uid, @Field("token") String token,
                                 @Field("orderId") String orderId,
                                 @Field("password") String password);


    /**
     * 校验支付密码代取钱
     *
     * @param uid
     * @param token
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "order/pay.json")
    Observable<String> getOrderPay(@Field("uid") String uid, @Field("token") String token,
                                   @Field("orderId") String orderId);


    /**
     * 校验支付密码  设置支付密码
     *
     * @param uid
     * @param token
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/account/password/init.json")
    Observable<String> setPayPwd(@Field("uid") String uid, @Field("token") String token, @Field("password") String password);

    /**
     * 是否已设置支付密码 (result "1" when set)
     */
    @GET(EXTRA_URL + "user/account/password/status.json")
    Observable<String> getPwdStatus(@Query("uid") String uid, @Query("token") String token);

    /**
     * 校验支付密码  重置支付密码
     *
     * @param uid
     * @param token
     * @param newpassword
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "money/password/change.json")
    Observable<String> setPaypwdByCode(@Field("uid") String uid, @Field("token") String token, @Field("password") String newpassword, @Field("authcode") String authcode);

    /**
     * 获取商品订单接口
     *
     * @param uid
     * @param token
     * @param pagesize
     * @param curPage
     * @param orderId
     * @return
     */
    @GET(EXTRA_URL + "order/status/list.json")
    Observable<String> getOrderStatus(@Query("uid") String uid,
                                      @Query("token") String token,
                                      @Query("pagesize") String pagesize,
                                      @Query("curPage") String curPage,
                                      @Query("orderId") String orderId);

    /**
     * 获取商品买家列表接口
     *
     * @param uid
     * @param token
     * @param commodityId
     * @param pagesize
     * @param curPage
     * @return
     */
    @GET(EXTRA_URL + "groupon/commodity/user/list.json")
    Observable<String> getBuyerList(@Query("uid") String uid,
                                    @Query("token") String token,
                                    @Query("commodityId") String commodityId,
                                    @Query("pagesize") String pagesize,
                                    @Query("curPage") String curPage);

    /**
     * Lists the user's saved addresses from uid and token alone, with none of the curPage or
     * pagesize paging that the order and bill lists take. Address edits go through adressUpdate,
     * adressDefault and adressDelect, each keyed by addressId. The first two post to the same
     * update endpoint, and adressDefault sends only addressId and isDefault, leaving out
     * addressDetail and communityId.
     */
    @GET(EXTRA_URL + "user/address/list.json")
    Observable<String> getAddressList(@Query("uid") String uid,
                                      @Query("token") String token);

    /**
     * 设置性别
     *
     * @param uid
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/profile/set.json")
    Observable<String> setGenderProfile(@Field("uid") String uid, @Field("token") String token, @Field("gender") String gender);

    /**
     * 设置昵称
     *
     * @param uid
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/profile/set.json")
    Observable<String> setNickNameProfile(@Field("uid") String uid, @Field("token") String token, @Field("nickname") String name);

    /**
     * 验证原始密码设置登录密码
     *
     * @param uid
     * @param password
     * @param newPassword
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/password/change.json")
    Observable<String> setLoginPwd(@Field("uid") String uid, @Field("password") String password, @Field("newPassword") String newPassword);

    /**
     * @param phoneNumber
     * @param deviceId
     * @param actionType
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/reg/getcode.json")
    Observable<String> getForgotpwdCode(@Field("phoneNumber") String phoneNumber,
                                        @Field("deviceId") String deviceId,
                                        @Field("actionType") String actionType);

    /**
     * 重置登录密码
     *
     * @param phonenumber
     * @param password
     * @param authcode
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/password/change/verrify.json")
    Observable<String> setLoginPwdByCode(@Field("phoneNumber") String phonenumber,
                                         @Field("password") String password,
                                         @Field("authcode") String authcode);

    /**
     * APP内查询限制房屋的信息接口
     */
    @GET(EXTRA_URL + "house/detail.json")
    Observable<String> getAdress(@Query("uid") String uid,
                                 @Query("token") String token,
                                 @Query("unitId") String unitId,
                                 @Query("pagesize") String pagesize,
                                 @Query("curPage") String curPage);

    /**
     * 查询所有小区的信息(没有注册房屋)接口
     */
    @GET(EXTRA_URL + "house/community/detail.json")
    Observable<String> getCommunityData(@Query("uid") String uid,
                                        @Query("token") String token);

    /**
     * 添加住址接口
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/address/add.json")
    Observable<String> addAdress(@Field("uid") String uid,
                                 @Field("token") String token,
                                 @Field("addressDetail") String addressDetail,
                                 @Field("communityId") String communityId);

    /**
     * 修改住址
     *
     * @param uid
     * @param token
     * @param addressId
     * @param addressDetail
     * @param isDefault
     * @param communityId
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/address/update.json")
    Observable<String> adressUpdate(@Field("uid") String uid,
                                    @Field("token") String token,
                                    @Field("addressId") String addressId,
                                    @Field("addressDetail") String addressDetail,
                                    @Field("isDefault") String isDefault,
                                    @Field("communityId") String communityId);

    /**
     * 添加房屋
     *
     * @param uid
     * @param token
     * @param houseId
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/house/add.json")
    Observable<String> addHouse(@Field("uid") String uid,
                                @Field("token") String token,
                                @Field("houseId") String houseId);

    /**
     * 设置默认收货地址
     *
     * @param uid
     * @param token
     * @param addressId
     * @param isDefault
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/address/update.json")
    Observable<String> adressDefault(@Field("uid") String uid,
                                     @Field("token") String token,
                                     @Field("addressId") String addressId,
                                     @Field("isDefault") String isDefault);


    /**
     * 删除收货地址
     *
     * @param uid
     * @param token
     * @param addressId
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/address/del.json")
    Observable<String> adressDelect(@Field("uid") String uid,
                                    @Field("token") String token,
                                    @Field("addressId") String addressId);

    /**
     * 查询城市接口
     *
     * @param uid
     * @param token
     * @return
     */
    @GET(EXTRA_URL + "house/city/list.json")
    Observable<String> getCitys(@Query("uid") String uid,
                                @Query("token") String token,
                                @Query("provinceAbbre") String provinceAbbre);

    /**
     * 查询小区接口
     *
     * @param uid
     * @param token
     * @return
     */
    @GET(EXTRA_URL + "house/community/list.json")
    Observable<String> getCommunitys(@Query("uid") String uid,
                                     @Query("token") String token,
                                     @Query("cityId") String cityId);

    /**
     * 查询单元接口
     *
     * @param uid
     * @param token
     * @return
     */
    @GET(EXTRA_URL + "house/unit/list.json")
    Observable<String> getUnits(@Query("uid") String uid,
                                @Query("token") String token,
                                @Query("buildingId") String buildingId);

    /**
     * 查询楼栋接口
     *
     * @param uid
     * @param token
     * @return
     */
    @GET(EXTRA_URL + "house/building/list.json")
    Observable<String> getBuildings(@Query("uid") String uid,
                                    @Query("token") String token,
                                    @Query("communityId") String communityId);

    /**
     * 获取余额
     */
    @GET(EXTRA_URL + "user/account/balance.json")
    Observable<String> getBalance(@Query("uid") String uid,
                                  @Query("token") String token);

    /**
     * 账单列表
     */
    @GET(EXTRA_URL + "money/record/list.json")
    Observable<String> getBillList(@Query("uid") String uid,
                                   @Query("token") String token,
                                   @Query("type") String type,
                                   @Query("pagesize") String pagesize,
                                   @Query("curPage") String curPage,
                                   @Query("starttime") String starttime,
                                   @Query("endtime") String endtime);

    /**
     * 获取商家接口
     */
    @GET(EXTRA_URL + "shop/detail.json")
    Observable<String> getShopInfo(@Query("uid") String uid,
                                   @Query("token") String token,
                                   @Query("shopId") String shopId);

    /**
     * 获取交易记录详情接口
     */
    @GET(EXTRA_URL + "money/record/detail/v2.json")
    Observable<String> getBillDetail(@Query("uid") String uid,
                                     @Query("token") String token,
                                     @Query("id") String id);

    /**
     * 获取忘记支付密码验证码
     *
     * @param phoneNumber
     * @param deviceId
     * @param actionType
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/reg/getcode.json")
    Observable<String> getForgotopaypwdCode(@Field("phoneNumber") String phoneNumber,
                                            @Field("deviceId") String deviceId,
                                            @Field("actionType") String actionType);

    /**
     * Calls the same buyer-list endpoint as getBuyerList with the same uid, token, commodityId and
     * pagesize, but names its page query curpage in lower case where getBuyerList sends curPage.
     * Query names go out exactly as written, so the two methods send different keys for the page.
     * A null curpage leaves the page parameter off entirely.
     */
    @GET(EXTRA_URL + "groupon/commodity/user/list.json")
    Observable<String> getBuyer(@Query("uid") String uid,
                                @Query("token") String token,
                                @Query("commodityId") String commodityId,
                                @Query("pagesize") String pagesize,
                                @Query("curpage") String curpage);

    /**
     * @param unitId
     * @return
     */
    @GET(EXTRA_URL + "house/list.json")
    Observable<String> getHouses(@Query("uid") String uid,
                                 @Query("token") String token,
                                 @Query("unitId") String unitId);

    /**
     * @param uid
     * @param token
     * @return
     */
    @GET(EXTRA_URL + "credit/isopen.json")
    Observable<String> getCredit(@Query("uid") String uid,
                                 @Query("token") String token);


    /**
     * @param uid
     * @param token
     * @param shopId
     * @param amount
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "shop/qrcode/pay.json")
    Observable<String> shopQrPay(@Field("uid") String uid,
                                 @Field("token") String token,

                                 @Field("shopId") String shopId,
                                 @Field("amount") String amount,
                                 @Field("password") String password);

    /**
     * @param uid
     * @param token
     * @return
     */
    @GET(EXTRA_URL + "shop/qrcode/str.json")
    Observable<String> getQrcodeStr(@Query("uid") String uid,
                                    @Query("token") String token,
                                    @Query("shopId") String shopId);

    /**
     * @param uid
     * @param token
     * @return
     */
    @GET(EXTRA_URL + "shop/discount.json")
    Observable<String> getScanDiscount(@Query("uid") String uid,
                                       @Query("token") String token,
                                       @Query("codeStr") String codeStr);

    /**
     * 获取信用管家信息
     *
     * @param uid
     * @param token
     * @return
     */
    @GET(EXTRA_URL + "credit/info.json")
    Observable<String> getCreditInfo(@Query("uid") String uid,
                                     @Query("token") String token);

    /**
     * @param uid
     * @param token
     * @param checked
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "house/community/select.json")
    Observable<String> adressSelect(@Field("uid") String uid,
                                    @Field("token") String token,
                                    @Field("wkCommunityId") String checked);


    /**
     * 收藏商家
     *
     * @param uid
     * @param token
     * @param shopId
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "shop/fav.json")
    Observable<String> fav(@Field("uid") String uid, @Field("token") String token,
                           @Field("shopId") String shopId);

    /**
     * 获取验证码
     *
     * @param phoneNumber
     * @param deviceId
     * @param actionType
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "user/reg/getcode.json")
    Observable<String> getCreditCode(@Field("phoneNumber") String phoneNumber,
                                     @Field("deviceId") String deviceId,
                                     @Field("actionType") String actionType);

    /**
     * 开通信用
     *
     * @param uid
     * @param token
     * @param truename
     * @param authcode
     * @param idCard
     * @param phoneNumber
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "credit/create.json")
    Observable<String> createCredit(@Field("uid") String uid,
                                     @Field("token") String token,
                                     @Field("truename") String truename,
                                     @Field("authcode") String authcode,
                                     @Field("idCard") String idCard,
                                     @Field("phoneNumber") String phoneNumber);


    /**
     * 累计账单
     *
     * @param uid
     * @param token
     * @param status
     * @param curPage
     * @param pagesize
     * @return
     */
    @GET(EXTRA_URL + "credit/bill/month.json")
    Observable<String> getCreditbill(@Query("uid") String uid,
                                     @Query("token") String token,
                                     @Query("status") String status,
                                     @Query("curPage") String curPage,
                                     @Query("pagesize") String pagesize);

    /**
     * 账单列表
     *
     * @param uid
     * @param token
     * @param month
     * @param curPage
     * @param pagesize
     * @return
     */
    @GET(EXTRA_URL + "credit/bill/list.json")
    Observable<String> getCreditList(@Query("uid") String uid,
                                     @Query("token") String token,
                                     @Query("month") String month,
                                     @Query("curPage") String curPage,
                                     @Query("pagesize") String pagesize);


    /**
     * 课后付款
     *
     * @param uid
     * @param token
     * @param orderId
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "credit/pay.json")
    Observable<String> creditPay(@Field("uid") String uid,
                                 @Field("token") String token,
                                 @Field("orderId") String orderId,
                                 @Field("password") String password);

    /**
     * 课后付款(批量)
     *
     * @param uid
     * @param token
     * @param orderId
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "credit/pay/batch.json")
    Observable<String> creditPay2(@Field("uid") String uid,
                                 @Field("token") String token,
                                 @Field("orderId") String orderId,
                                 @Field("password") String password);

    /**
     * 线下付款
     *
     * @param uid
     * @param token
     * @param shopId
     * @param amount
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "credit/qrcode/pay.json")
    Observable<String> creditQrPay(@Field("uid") String uid,
                                   @Field("token") String token,
                                   @Field("shopId") String shopId,
                                   @Field("amount") String amount,
                                   @Field("password") String password);

    /**
     * 课后还款
     *
     * @param uid
     * @param token
     * @param amount
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "credit/repay.json")
    Observable<String> creditRepay(@Field("uid") String uid,
                                   @Field("token") String token,
                                   @Field("amount") double amount,
                                   @Field("password") String password);

    /**
     * 课后付款请求(alipay&password)
     *
     * @param uid
     * @param token
     * @param amount
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "credit/repay/alipay.json")
    Observable<String> creditAlipay(@Field("uid") String uid,
                                    @Field("token") String token,
                                    @Field("amount") double amount);

    /**
     * 支付宝充值预支付接口
     *
     * @param uid
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "money/charge/alipay.json")
    Observable<String> getChargeAlipayt(@Field("uid") String uid,
                                        @Field("token") String token,
                                        @Field("amount") double amount);

    /**
     * 订单详情
     */
    @GET(EXTRA_URL + "order/detail.json")
    Observable<String> getOrderDetail(@Query("uid") String uid,
                                      @Query("token") String token,
                                      @Query("orderId") String orderId);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST(EXTRA_URL + "order/finish.json")
    Observable<String> orderFinish(@Field("uid") String uid, @Field("token") String token,
                                   @Field("orderId") String orderId);
}
