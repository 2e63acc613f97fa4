/*
 * Stores the logged-in user's session and profile in shared preferences under fixed string keys,
 * and removes them again. saveUserInfo and removeUserInfo use the same ten keys, so a key added to
 * one belongs in the other.
 */
package com.eldatia.mutualaidlibrary.common.util;

import android.content.Context;

import com.eldatia.mutualaidlibrary.common.entity.UserBean;
import com.eldatia.mutualaidlibrary.http.ApiService;

public class UserInfoUtils {
	/**
	 * userBean and its easemob and info fields must be non-null, or a NullPointerException stops
	 * the method and leaves earlier keys already stored.
	 */
	public static void saveUserInfo(UserBean userBean) {
		SharedPreferencesUtils.put("easemob_account", userBean.easemob.easemobAccount);
		SharedPreferencesUtils.put("easemob_password", userBean.easemob.easemobPassword);
		SharedPreferencesUtils.put("user_avatar", userBean.info.avatar);
		SharedPreferencesUtils.put("user_mobile", userBean.info.mobile);
		SharedPreferencesUtils.put("user_nick_name", userBean.info.nickName);
		SharedPreferencesUtils.put("user_id", userBean.info.userId);
		// The sex value is boxed as an Integer and the expiry as a Long before being passed to
		// put.
		SharedPreferencesUtils.put("user_sex", Integer.valueOf(userBean.info.sex));
		SharedPreferencesUtils.put("token", userBean.token);
		SharedPreferencesUtils.put("refresh_token", userBean.refreshToken);
		SharedPreferencesUtils.put("token_expired_in", Long.valueOf(userBean.tokenExpiredIn));
	}

	public static void removeUserInfo(){
		SharedPreferencesUtils.remove("easemob_account");
		SharedPreferencesUtils.remove("easemob_password");
		SharedPreferencesUtils.remove("user_avatar");
		SharedPreferencesUtils.remove("user_mobile");
		SharedPreferencesUtils.remove("user_nick_name");
		SharedPreferencesUtils.remove("user_id");
		SharedPreferencesUtils.remove("user_sex");
		SharedPreferencesUtils.remove("token");
		SharedPreferencesUtils.remove("token_expired_in");
		SharedPreferencesUtils.remove("refresh_token");
		SharedPreferencesUtils.clear();
	}

	public static void logOut(ApiService mUserService, Context context) {
	}

}
