/*
 * Logs the user out in stages. First the intercom library logs out. Only from its success callback
 * does the code wipe stored user data and preferences, delete every shopping-cart row in the local
 * database, log out the chat client and open the login screen as a fresh task.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.j256.ormlite.stmt.QueryBuilder;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.eldatia.cloudintercomlibrary.CloudIntercomLibrary;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.UserInfoUtils;

import java.sql.SQLException;

public class LogoutUtil {
    public static void logout(final Activity context)
    {
        CloudIntercomLibrary.getInstance().logout(context, new CloudIntercomLibrary.LogoutCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                //清除本地用户
                UserInfoUtil.removeUserInfo();
                UserInfoUtils.removeUserInfo();
                SharedPreferencesUtils.clear();
                //清空购物车
                clearShoppingCar(context);
                EMClient.getInstance().logout(true);
                //打开登录界面
                ARouter.getInstance().build("/kokoko/LoginActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private static void clearShoppingCar(Activity context) {
        // Builds a query with no conditions, so the delete covers every cart row. A SQLException
        // is only printed, and logout goes on to the chat logout and login screen.
        DatabaseHelper mDbhelper = DatabaseHelper.getHelper(context);
        try {
            QueryBuilder<DbShoppingCar, Integer> builder = mDbhelper.getCarDao().queryBuilder();
            DatabaseHelper.getHelper(context).getCarDao().delete(builder.query());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
