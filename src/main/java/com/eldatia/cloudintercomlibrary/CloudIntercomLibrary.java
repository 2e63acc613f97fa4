/*
 * A single shared facade over the library's core object: getInstance creates it once and fetches
 * the BaseCloudIntercomLibrary instance in the same locked step. Every public method then hands
 * its arguments unchanged to that delegate and returns whatever the delegate returns. Settings
 * such as notice, silence and vibrate are read and written through the delegate, and network-style
 * calls report back through the nested callback interfaces rather than return values. The facade
 * holds no state of its own beyond the two static references.
 */
package com.eldatia.cloudintercomlibrary;

import android.content.Context;

import com.eldatia.cloudintercomlibrary.entity.AllAddressBean;
import com.eldatia.cloudintercomlibrary.entity.CommunityBean;
import com.eldatia.cloudintercomlibrary.entity.EasemobBean;
import com.eldatia.cloudintercomlibrary.entity.EntranceBean;
import com.eldatia.cloudintercomlibrary.entity.ProclaimBean;
import com.eldatia.cloudintercomlibrary.entity.SystemMessageBean;
import com.eldatia.cloudintercomlibrary.entity.UserBean;

import java.util.List;

/**
 * 轻快使用类
 */

public class CloudIntercomLibrary {

    /**
     * Delegate that receives every call. It is assigned only inside the locked block that also
     * creates sSingleton.
     */
    private static BaseCloudIntercomLibrary sInstance;
    private static CloudIntercomLibrary sSingleton;

    /**
     * The outer null check skips locking once the facade exists. The inner check under the class
     * lock keeps two threads that both saw null from each creating a facade and fetching the
     * delegate.
     */
    public static CloudIntercomLibrary getInstance() {
        if (sSingleton == null) {
            synchronized (CloudIntercomLibrary.class) {
                if (sSingleton == null) {
                    sInstance = BaseCloudIntercomLibrary.getInstance();
                    sSingleton = new CloudIntercomLibrary();
                }
            }
        }
        return sSingleton;
    }

    /**
     * Private, so an instance is reachable only through getInstance, which sets sInstance first.
     * The forwarding methods therefore never see an unassigned delegate.
     */
    private CloudIntercomLibrary() {

    }

    public OnAccountReplacedListener getOnAccountReplacedListener() {
        return sInstance.getOnAccountReplacedListener();
    }

    public void setOnAccountReplacedListener(OnAccountReplacedListener listener) {
        sInstance.setOnAccountReplacedListener(listener);
    }

    public void setIconResId(int resId) {
        sInstance.setIconResId(resId);
    }

    public boolean isNoNotice() {
        return sInstance.isNoNotice();
    }

    public void setNoNotice(boolean noNotice) {
        sInstance.setNoNotice(noNotice);
    }

    public boolean isSilenceMode() {
        return sInstance.isSilenceMode();
    }

    public void setSilenceMode(boolean silenceMode) {
        sInstance.setSilenceMode(silenceMode);
    }

    public boolean isVibrate() {
        return sInstance.isVibrate();
    }

    public void setVibrate(boolean vibrate) {
        sInstance.setVibrate(vibrate);
    }

    /**
     * The entrance id, the accept flag and the callback pass through untouched. Any outcome is
     * delivered through callBack, not returned.
     */
    public void chooseNotReceiveEntranceCall(String entranceId, boolean ifAccept,
                                             getDataCallBack<Object> callBack, Context context) {
        sInstance.chooseNotReceiveEntranceCall(entranceId, ifAccept, callBack, context);
    }

    public void init(Context application) {
        sInstance.init(application);
    }

    public void login(String name, String pwd, Context context, LoginCallBack<UserBean> callBack) {
        sInstance.login(name, pwd, context, callBack);
    }

    public void getCityCommunity(Context context, getDataCallBack<List<CommunityBean>> callBack) {
        sInstance.getCityCommunity(context, callBack);
    }

    public void getAllAddressList(Context context, getDataCallBack<List<AllAddressBean>> callBack) {
        sInstance.getAllAddressList(context, callBack);
    }

    public void getEntranceList(String sectionId, Context context, getDataCallBack<List<EntranceBean>> callBack) {
        sInstance.getEntranceList(sectionId, context, callBack);
    }

    public void getAllEntranceList(String commId, Context context, getDataCallBack<List<EntranceBean>> callBack) {
        sInstance.getAllEntranceList(commId, context, callBack);
    }

    /**
     * page and rows are forwarded as given with no range check here, so any paging limits are
     * enforced by the delegate.
     */
    public void getProclaimList(Context context, String commId, int page, int rows, getDataCallBack<ProclaimBean> callBack) {
        sInstance.getProclaimList(context, commId, page, rows, callBack);
    }

    public void getSystemMsgList(Context context, int page, int rows, getDataCallBack<SystemMessageBean> callBack) {
        sInstance.getSystemMsgList(context, page, rows, callBack);
    }

    public void markMsgRead(Context context, getDataCallBack<Object> callBack) {
        sInstance.markMsgRead(context, callBack);
    }

    public void getUnreadSystemMsg(Context context, getDataCallBack<Integer> callBack) {
        sInstance.getUnreadSystemMsg(context, callBack);
    }

    public void changeUserAvatar(String avatarUrl) {
        sInstance.changeUserAvatar(avatarUrl);
    }

    public void logout(Context context, LogoutCallBack<Object> callBack) {
        sInstance.logout(context, callBack);
    }

    /**
     * Unlike the query methods, this returns its result directly from the delegate for the given
     * account instead of through a callback.
     */
    public String getOpenEntrancePwd(String account) {
        return sInstance.getOpenEntrancePwd(account);
    }

    /**
     * Results for this call go to callBack. The listener set through setOnOpenLockResponseListener
     * is stored on the delegate separately.
     */
    public void openLock(String deviceId, String communityAddress, String partitionAddress, Context context, getDataCallBack<EasemobBean> callBack) {
        sInstance.openLock(deviceId, communityAddress, partitionAddress, context, callBack);
    }

    public void setOnOpenLockResponseListener(OnOpenLockResponseListener onOpenLockResponseListener) {
        sInstance.setOnOpenLockResponseListener(onOpenLockResponseListener);
    }

    /**
     * Result shape for the data queries: onSuccess carries the typed payload and onError the
     * cause. LoginCallBack and LogoutCallBack declare the same two methods under their own names.
     */
    public interface getDataCallBack<T> {
        void onSuccess(T data);

        void onError(Throwable throwable);
    }

    public interface LogoutCallBack<T> {
        void onSuccess(T data);
        void onError(Throwable throwable);
    }

    public interface LoginCallBack<T> {
        void onSuccess(T data);

        void onError(Throwable throwable);
    }

    /**
     * Unlike the callbacks, this carries no payload and only signals success or failure.
     */
    public interface OnOpenLockResponseListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * Stored on the delegate and read back through getOnAccountReplacedListener, so a caller can
     * check whether one is registered.
     */
    public interface OnAccountReplacedListener {
        void onAccountReplaced();
    }
}
