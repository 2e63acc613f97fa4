/*
 * Public facade of the mutual-aid module: a lazily created singleton that passes init, login,
 * logout, the community id and the account-replaced listener to the MutualAidImp singleton, and
 * adds logger setup after init.
 */
package com.eldatia.mutualaidlibrary;

import android.app.Activity;
import android.content.Context;

import com.eldatia.mutualaidlibrary.common.entity.UserBean;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.ui.base.ISwitchViewState;

public class MutualAidLibrary {

    private static MutualAidLibrary sSingleton;
    private static MutualAidImp sInstance;
    private static boolean DEBUG = true;

    /**
     * The first call also fetches MutualAidImp, so sInstance is set for every method reached
     * through the returned object.
     */
    public static MutualAidLibrary getInstance() {
        if (sSingleton == null) {
            synchronized (MutualAidLibrary.class) {
                if (sSingleton == null) {
                    sInstance = MutualAidImp.getInstance();
                    sSingleton = new MutualAidLibrary();
                }
            }
        }
        return sSingleton;
    }

    private MutualAidLibrary() {
    }


    /**
     * Must run before login or logout, because the services those methods use are created in
     * MutualAidImp.init. Logging is then always switched on, including file logging.
     */
    public void init(Context context) {
        sInstance.init(context);
        //初始化日志相关
        initLogUtil(true);
    }

    private void initLogUtil(Boolean enabled) {
        LogUtil.setLogFlag(enabled);
        LogUtil.setLogToFile(enabled);
        LogUtil.setLogTag("MutualAid");
        LogUtil.i("mutualAidLibrary start");
    }

    /**
     * Errors from the server and from the Easemob logout both reach onError as a Throwable.
     */
    public interface CallBack<T> {
        void onSuccess(T t);

        void onError(Throwable e);
    }

    public void login(String userName, String userPwd, Activity context, ISwitchViewState activity, MutualAidLibrary.CallBack<UserBean> callBack) {
        sInstance.login(userName, userPwd, context, activity, callBack);
    }

    public void setCommunityId(String communityId) {
        sInstance.setCommunityId(communityId);
    }

    public Context getApplicationContext() {
        return sInstance.getApplicationContext();
    }

    public void logout(Activity context, ISwitchViewState activity, MutualAidLibrary.CallBack<String> callBack) {
        sInstance.logout(context, activity, callBack);
    }

    public OnAccountReplacedListener getOnAccountReplacedListener() {
        return sInstance.getOnAccountReplacedListener();
    }

    public void setOnAccountReplacedListener(MutualAidLibrary.OnAccountReplacedListener onAccountReplacedListener) {
        sInstance.setOnAccountReplacedListener( onAccountReplacedListener);
    }

    /**
     * Called by the Easemob disconnect handler when the account is removed or logged in on another
     * device, after preferences have been cleared.
     */
    public interface OnAccountReplacedListener {
        void onAccountReplaced();
    }
}
