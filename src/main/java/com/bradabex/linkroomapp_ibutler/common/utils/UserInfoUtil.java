/*
 * Saves and erases the logged-in user's profile across three preference stores: the app's own
 * SPUtils file and two SharedPreferencesUtils classes from separate libraries. saveSsoUser copies
 * fields from the two user records inside a sign-on response, getKoUser and getWekerUser, under
 * fixed keys. removeUserInfo clears all three stores.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.entity.http.UserSsoBean;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;

public class UserInfoUtil {

    /**
     * Requires getResult(), getKoUser(), getWekerUser() and its account object all to be non-null.
     * Each value is stored as soon as it is read, so a NullPointerException partway leaves earlier
     * keys already written.
     */
    public static void saveSsoUser(final UserSsoBean userBean){
        // SPUtils opens the preference file named "sp_file_name"; removeUserInfo must use the same
        // name to clear it.
        SPUtils spUtils = new SPUtils("sp_file_name");
        spUtils.putString("ko_user_avatar", userBean.getResult().getKoUser().getProfileImage());
        spUtils.putString("ko_user_mobile", userBean.getResult().getKoUser().getPhoneNumber());
        spUtils.putString("ko_user_nick_name", userBean.getResult().getKoUser().getNickname());
        spUtils.putString("ko_user_id", userBean.getResult().getKoUser().getUid());
        spUtils.putInt("ko_user_sex", userBean.getResult().getKoUser().getGender());
        spUtils.putString("ko_user_token", userBean.getResult().getKoUser().getToken());
        spUtils.putString("ko_user_adress", userBean.getResult().getKoUser().getPublicAddress());
        spUtils.putString("ko_user_communityid", String.valueOf(userBean.getResult().getKoUser().getWkCommunityId()));
        // The weker token goes to both library stores under "token", while the ko token goes to
        // the app file as ko_user_token.
        SharedPreferencesUtils.put("token", userBean.getResult().getWekerUser().getToken());
        // A face status of 1 is stored as true and any other value as false.
        com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.put("is_open_face", (userBean.getResult().getKoUser().getWkFaceStatus() == 1) ? true : false);
        com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.put("token", userBean.getResult().getWekerUser().getToken());
        com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.put("easemob_account", userBean.getResult().getWekerUser().getUserEasemobAccount().getEasemobAccount());
        com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.put("easemob_password", userBean.getResult().getWekerUser().getUserEasemobAccount().getEasemobPassword());
        com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.put("user_avatar", userBean.getResult().getWekerUser().getAvatar());
        com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.put("user_mobile", userBean.getResult().getWekerUser().getPhoneNumber());
        com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.put("user_nick_name", userBean.getResult().getWekerUser().getNickName());
        com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.put("ko_user_wkcommunityid", userBean.getResult().getKoUser().getWkCommunityId());
        // A null community name is replaced by a fixed placeholder text, so this key never holds
        // null.
        com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.put("ko_user_wkcommunityname", userBean.getResult().getKoUser().getWkCommunityName()==null?"未选择小区":userBean.getResult().getKoUser().getWkCommunityName().toString());
    }

    public static void removeUserInfo(){
        SPUtils spUtils = new SPUtils("sp_file_name");
        // clear() wipes the whole file first. is_first_login is then written back as false, which
        // makes it the one key that survives. Reversing the two calls would erase it.
        spUtils.clear();
        spUtils.putBoolean("is_first_login",false);
        com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.clear();
        SharedPreferencesUtils.clear();
    }
}
