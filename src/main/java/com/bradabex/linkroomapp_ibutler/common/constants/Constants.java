/*
 * Gathers compile-time constants in one holder: string keys grouped by concern in nested classes
 * and interfaces, error codes kept as strings with a leading minus sign, and int item-type numbers
 * at the end. Nothing here holds state or runs logic, and every member is a static final literal.
 * Java therefore inlines each value into the classes that read it, so a changed value only takes
 * effect once those readers are recompiled. Code that matches on these compares the string or
 * number, not the constant name, so two constants with equal values are interchangeable to it.
 */
package com.bradabex.linkroomapp_ibutler.common.constants;

public class Constants {


    /**
     * Holds the same value as Token.TOKEN, so both name one key wherever they are used against the
     * same store, and changing one without the other splits them apart.
     */
    public static final String TOKEN ="token";

    public static final String MAIN_BANNER = "main_banner";


    /**
     * SharedPreferences保存文件名
     */

    public static final String SP_FILE_NAME = "sp_file_name";

    /**
     * 是否第一次登录
     */
    public static final String PREF_IS_FIRST_LOGIN = "is_first_login";

    /**
     * MAIN_UNREAD_MSG_COUNT and its _GONE and _VISIBLE variants are three separate strings;
     * nothing here ties them together, so any pairing between them lives in the code that reads
     * them.
     */
    public static final String MAIN_UNREAD_MSG_COUNT = "main_unread_msg_count";

    public static final String MAIN_UNREAD_MSG_COUNT_GONE = "main_unread_msg_count_gone";

    public static final String MAIN_UNREAD_MSG_COUNT_VISIBLE = "main_unread_msg_count_visible";

    /**
     * Held as a String rather than a number, so the dash and the leading zeros survive.
     */
    public static final String SERVICEPHONE = "0000-00000000";

    /**
     * 手机号
     */
    public static final String LOGIN_FORGOTPWD_PHONE = "login_forgotpwd_phone";

    public static final String LOGIN_FORGOTPWD_CODE = "login_forgotpwd_code";

    /**
     * The FINISH_ and REFRESH_ keys run from here to REFRESH_MAIN. Several values are spelled
     * differently from their constant names, for example REFRESH_ACITIVTY_ORDERDETAIL holds
     * "refresh_acitvity_orderdetail", so search by value when tracing who sends or receives one.
     */
    public static final String FINISH_ACITIVTY_ORDERDETAIL = "finish_orderdetail";

    public static final String REFRESH_ACITIVTY_ORDERDETAIL = "refresh_acitvity_orderdetail";

    public static final String TO_ORDERLISTACTIVITY = "to_orderlistactivity";

    public static final String FINISH_ORDER_ACTIVITY = "finish_order_activity";

    public static final String REFRESH_ORDER_ACTIVITY = "refresh_order_activity";

    public static final String REFRESH_SHOPDETAIL_ACTIVITY = "refresh_shopdetail_activity";

    public static final String REFRESH_SHOP_FRAGMENT = "refresh_shop_fragment";

    public static final String REFRESH_USER_FRAGMENT = "refresh_user_fragment";

    public static final String REFRESH_MAIN_FRAGMENT = "refresh_main_fragment";

    public static final String REFRESH_MUTULAID_FRAGMENT = "refresh_mutulaid_fragment";

    public static final String FINISH_SCANSHOP = "finish_scanshop";

    public static final String REFRESH_SCANSHOP = "refresh_scanshop";

    public static final String QR_SHOPDISCOUNT = "qr_shopdiscount";

    public static final String TO_GOINGSHOPPING = "to_goingshopping";

    public static final String REFRESH_SHOPPINGCAR_ACTIVITY = "refresh_shoppincar_activity";

    public static final String FINISH_SHOPDETAILS = "finish_shoppdetails";

    public static final String FINISH_SHOPPINGCAR = "finish_shoppingcar";

    public static final String FINISH_SETTLEMENT = "finish_settlement";

    public static final String REFRESH_USERINFO_ACTIVITY = "refresh_userinfo_activity";

    public static final String REFRESH_USER_ADDADRESS = "refresh_user_addadress";

    public static final String REFRESH_USER_COMMUNITY = "refresh_user_community";

    public static final String REFRESH_USER_ABOUT = "refresh_user_about";

    public static final String REFRESH_CREDITINFO = "refresh_creditinfo";

    public static final String FINISH_CREDITACTIVITY = "finish_creditactivity";

    public static final String FINISH_REGISTERACTIVITY = "finish_registeractivity";

    public static final String FINISH_OPENCREDITACTIVITY = "finish_opencreditactivity";

    public static final String FINISH_CREDITCONFIRMACTIVITY = "finish_creditconfirmactivity";

    public static final String REFRESH_CREDITLIST = "refresh_creditlist";

    public static final String CREDIT_TRUENAME = "credit_truename";

    public static final String CREDIT_IDCARD = "credit_idcard";

    /**
     * Holds "finish_setloginpwdbycoe", while Event.FINISH_SETLOGINPWDBYCODE holds
     * "finish_setloginpwdbycode", so the two constants that share this name are not
     * interchangeable.
     */
    public static final String FINISH_SETLOGINPWDBYCODE = "finish_setloginpwdbycoe";

    public static final String FINISH_SCANQRCODE = "finish_scanqrcode";

    public static final String FINISH_SETPAYPWD = "finish_setpaypwd";

    public static final String REFRESH_SHOPPINGCAR_CHECK = "refresh_shoppincar_chech";

    public static final String REFRESH_FRAGMENT_ORDER = "refresh_fragment_order";

    public static final String REFRESH_FRAGMENT_ORDERDETAIL = "refresh_fragment_orderdetail";

    public static final String REFRESH_MAIN = "refresh_main";

    public static final String SHOP_NAME = "shop_name";

    public static final String SHOP_ALIPAY = "shop_alipay";

    public static final String SHOP_PAYSUC = "shop_paysuc";

    public static final String SHOP_ALREPAY = "shop_alirepay";

    public static final String SHOP_RECHARGE = "shop_recharge";

    public static final String CREDITBILL_TYPE = "credit_type";

    public static final String SHOP_ORDER = "shop_orde";

    public static final String SHOP_REPAY = "shop_repay";

    public static final String SHOP_CREDITPAY = "shop_credtipau";

    public static final String SHOP_CREDITQRPAY = "shop_creditqrpay";

    public static final String BILL_DETAIL = "bill_detail";

    public static final String CREDITBILLENITY = "creditbillentity";

    public static final String CREDITBILL_READY = "credit_ready";

    public static final String CREDITBILL_UNREADY = "credit_unready";

    public static final String SHOP_ORDERQRPAY = "shop_orderqrpay";

    public static final String SHOP_ORDERPAY = "shop_orderpay";

    public static final String MAIN_ADRESS = "main_adress";

    public static final String ADRESS = "adress";

    public static final String ADRESS_TYPE = "adress_type";

    public static final String SHOP_ORDERSTATUS = "shop_ordestatus";

    public static final String SHOP_ORDERDETAIL = "shop_ordedetail";

    public static final String MAIN_EFFECTIVELIST = "main_effectivelist";

    public static final String SHOP_ORDERDATA = "shop_ordedata";

    public static final String SHOP_SHOPENTITY = "shop_shopentity";

    public static final String SHOP_ORDERID = "shop_ordeid";

    public static final String SHOP_COMMONDITYID = "shop_commondityid";

    public static final String SHOP_CREDIT_PAYSUC = "shop_credit_paysuc";

    public static final String MAIN_SHOPID = "main_shopid";

    /**
     * Keys in KoUser carry a "ko_" prefix, so they never equal the same-named keys in User even
     * where the suffix matches, for example "ko_user_token" against "user_token".
     */
    public static class KoUser {

        public static final String USER_ID = "ko_user_id";

        public static final String USER_ADRESS = "ko_user_adress";

        public static final String USER_COMMUNITYID = "ko_user_communityid";

        public static final String USER_COMMUNITYNAME = "ko_user_communityname";

        public static final String USER_WKCOMMUNITYNAME = "ko_user_wkcommunityname";

        public static final String USER_WKCOMMUNITYID = "ko_user_wkcommunityid";

        public static final String USER_LOCKS = "ko_user_locks";

        public static final String USER_TOKEN = "ko_user_token";

        public static final String USER_MOBILE = "ko_user_mobile";

        public static final String USER_NICK_NAME = "ko_user_nick_name";

        public static final String USER_SEX = "ko_user_sex";

        public static final String USER_AVATAR = "ko_user_avatar";
    }

    /**
     * User keys have no prefix; USER_TOKEN here is "user_token", which is separate from both
     * KoUser.USER_TOKEN and the plain "token" key.
     */
    public static class User {

        public static final String USER_ID = "user_id";

        public static final String USER_MOBILE = "user_mobile";

        public static final String USER_TOKEN = "user_token";

        public static final String USER_NICK_NAME = "user_nick_name";

        public static final String USER_SEX = "user_sex";

        public static final String USER_AVATAR = "user_avatar";

        public static final String IS_BIND_WECHAT = "is_bind_wechat";

        public static final String EASEMOB_ACCOUNT = "easemob_account";

        public static final String EASEMOB_PASSWORD = "easemob_password";
    }

    /**
     * Groups the token keys. TOKEN equals the outer TOKEN, while TOKEN_EXPIRED_IN and
     * REFRESH_TOKEN are keys of their own.
     */
    public static class Token {
        public static final String TOKEN = "token";
        // token 有效时间
        public static final String TOKEN_EXPIRED_IN = "token_expired_in";
        public static final String REFRESH_TOKEN = "refresh_token";
    }

    /**
     * HttpData values are plain lowercase strings, and none of them equals another value in this
     * class, so each names its own entry.
     */
    public static class HttpData {
        public static final String PROCLAIM_DATA = "proclaim_data";
        public static final String MAIN_DATA = "main_data";
        public static final String MAIN_LOAD_MORE_DATA = "main_load_more_data";
        public static final String MINE_DATA = "mine_data";
        public static final String ENTRANCE_LIST_DATA = "entrance_list_data";
        public static final String NOT_CALL_ENTRANCE_DATA = "not_call_entrance_data";
        public static final String OPEN_LOCK_RECORD_DATA = "open_lock_record_data";
        public static final String MANAGE_MEMBER_DATA = "manage_member_data";
        public static final String REPAIR_DATA = "repair_data";
        public static final String COMPLAINT_DATA = "complaint_data";

        public static final String REPAIR_PRICE_DATA = "repair_price_data";

        public static final String SYSTEM_MSG_DATA = "system_msg_data";


    }

    /**
     * Interface fields are implicitly public static final, so these codes behave like the class
     * constants. Each is a String with a leading minus, so checking against a number such as -403
     * needs either a conversion or a string match.
     */
    public interface Response {
        String HTTP_403 = "-403";

        String HTTP_1022 = "-1022";

        String HTTP_5002 = "-5002";

        String HTTP_1032 = "-1032";

        String HTTP_1017 = "-1017";

        String HTTP_3103 = "-3103";

        String HTTP_3104 = "-3104";

        String HTTP_3105 = "-3105";

        String HTTP_3106 = "-3106";

        String HTTP_1028 = "-1028";

        String HTTP_1021 = "-1021";

    }

    /**
     * Command values mix cases, "systemMessage" and "orderState" against "qrcodepaysuc", so a
     * case-sensitive comparison must match each exactly as written.
     */
    public interface Command {
        String SystemMessage = "systemMessage";
        String OrderState = "orderState";
        String Repayment = "repayment";
        String QrCodePaySuc = "qrcodepaysuc";
    }

    /**
     * Event is nested, so its FINISH_SETLOGINPWDBYCODE is reached as
     * Constants.Event.FINISH_SETLOGINPWDBYCODE and does not clash at compile time with the outer
     * field of the same name.
     */
    public static class Event {

        //完成登录
        public static final String FINISH_LOGIN = "finish_login";

        //splash
        public static final String FINISH_SPLASH = "finish_splash";

        //完成注册，并登录
        public static final String FINISH_SIGNUP_AND_LOGIN = "finish_signup_and_login";

        //完成更改密码，并登录
        public static final String FINISH_CHANGE_PWD_AND_LOGIN = "finish_change_pwd_and_login";

        public static final String FINISH_ALL = "finish_all";

        //完善用户信息
        public static final String FINISH_COMPLETE_USER_INFO = "finish_complete_user_info";

        //充值余额
        public static final String FINISH_RECHARGE = "finish_recharge";

        //忘记密码
        public static final String FINISH_FORGOTPWD = "finish_forgotpwd";

        //重设密码
        public static final String FINISH_SETLOGINPWDBYCODE = "finish_setloginpwdbycode";


    }

    /**
     * Item-type numbers span 0 to 26 but are not all distinct, and a switch that reads them sees
     * only the number.
     */
    public static final int ITEM_TYPE_BANNER = 0;
    public static final int ITEM_TYPE_CENTER = 1;
    public static final int ITEM_TYPE_SHOP = 2;
    public static final int ITEM_TYPE_TITLE = 3;
    /**
     * Shares value 3 with ITEM_TYPE_TITLE, so code switching on the number cannot tell them apart,
     * and Java rejects both as case labels in one switch.
     */
    public static final int ITEM_TYPE_PROVICE = 3;
    public static final int ITEM_TYPE_CITY = 4;
    public static final int ITEM_TYPE_COMMUNITY = 5;
    public static final int ITEM_TYPE_BUILDING = 6;
    public static final int ITEM_TYPE_UNIT = 7;
    public static final int ITEM_TYPE_HOUSE = 8;
    public static final int ITEM_TYPE_EMPTY = 9;
    public static final int ITEM_TYPE_ORDER = 10;
    public static final int ITEM_TYPE_SUBORDER = 11;
    public static final int ITEM_TYPE_ALIPAY = 12;
    public static final int ITEM_TYPE_ORDERITEM = 13;
    public static final int ITEM_TYPE_ORDERSTATUS = 14;
    public static final int ITEM_TYPE_ORDERSTATUSBEAN = 15;
    public static final int ITEM_TYPE_ORDERDETAIL = 16;
    public static final int ITEM_TYPE_SHOPDETAILSINFO = 17;
    public static final int ITEM_TYPE_SHOPDETAILS_MUTILGOODS = 18;
    public static final int ITEM_TYPE_SHOPDETAILS_SINGLEGOODS = 19;
    public static final int ITEM_TYPE_SHOPDETAILS_GOODS = 20;
    /**
     * Listed before value 21 but holds 22, so the order in the source does not follow the numbers.
     */
    public static final int ITEM_TYPE_PRIVACYPOLICY_CONETENT = 22;
    public static final int ITEM_TYPE_PRIVACYPOLICY_TITLE = 21;
    /**
     * Shares 21 with ITEM_TYPE_PRIVACYPOLICY_TITLE and has the same switch limits as the pair
     * sharing 3.
     */
    public static final int ITEM_TYPE_SELECTION = 21;
    public static final int ITEM_TYPE_COMMUNITY_PROVICE = 23;
    public static final int ITEM_TYPE_COMMUNITY_COMMUNITY = 24;
    public static final int ITEM_TYPE_APPLYREFUNDIMG = 25;
    /**
     * 26 is the highest value in use, so a new type given 27 would not collide with any existing
     * one.
     */
    public static final int ITEM_TYPE_APPLYREFUNDADD = 26;

}
