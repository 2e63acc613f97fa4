/*
 * Couples a REST-backed intercom account with the Hyphenate chat SDK, which carries door-station
 * calls, lock results and call notices. `init` must run first: it stores the static context,
 * prepares the preferences helper, builds `mUserService` and, only in the main process, starts the
 * chat client and attaches the message and connection listeners. Each REST method wraps its
 * `UserService` call in `DefaultTransformer` and `NoProgressSubscriber` and relays the result or
 * error to the caller's callback. Login and logout also persist or wipe preferences and log the
 * chat client in or out. Incoming chat traffic then drives activities, sticky EventBus posts,
 * notifications and the registered listeners.
 */
package com.eldatia.cloudintercomlibrary;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import br.com.goncalves.pugnotification.notification.PugNotification;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.NetUtils;
import com.iflytek.cloud.SpeechUtility;
import com.eldatia.cloudintercomlibrary.activity.CIConnectActivity;
import com.eldatia.cloudintercomlibrary.activity.CIOpenLockActivity;
import com.eldatia.cloudintercomlibrary.entity.AllAddressBean;
import com.eldatia.cloudintercomlibrary.entity.CommunityBean;
import com.eldatia.cloudintercomlibrary.entity.EasemobBean;
import com.eldatia.cloudintercomlibrary.entity.EntranceBean;
import com.eldatia.cloudintercomlibrary.entity.EventBusBean;
import com.eldatia.cloudintercomlibrary.entity.ProclaimBean;
import com.eldatia.cloudintercomlibrary.entity.SystemMessageBean;
import com.eldatia.cloudintercomlibrary.entity.UserBean;
import com.eldatia.cloudintercomlibrary.http.ServiceFactory;
import com.eldatia.cloudintercomlibrary.http.UserService;
import com.eldatia.cloudintercomlibrary.http.subscribers.NoProgressSubscriber;
import com.eldatia.cloudintercomlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.cloudintercomlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.cloudintercomlibrary.http.transformer.DefaultTransformer;
import com.eldatia.cloudintercomlibrary.jni.JNI;
import com.eldatia.cloudintercomlibrary.receiver.CallReceiver;
import com.eldatia.cloudintercomlibrary.receiver.HeadsetPlugReceiver;
import com.eldatia.cloudintercomlibrary.util.DateUtil;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton reached through `getInstance`; the constructor is protected, so subclasses can still
 * be built directly. Several fields are static, so listeners and the context are shared by every
 * instance, not held per object.
 */
public class BaseCloudIntercomLibrary {
    /**
     * Gate for launching the call screen: the image listener launches `CIConnectActivity` only
     * while this is true and then clears it. This class never sets it back to true; because it is
     * public and static, other code can rearm it for the next call.
     */
    public static boolean sFirstPicture = true;
    /**
     * Context passed to `init`. It is used later by the listeners to start activities, show
     * toasts, look up the power service and build notifications, so every method that touches it
     * needs `init` to have run.
     */
    private static Context mContext;
    /**
     * Second and first space-separated parts of the latest call's `Cell_Information` attribute.
     * They are overwritten per call and keep their previous values when parsing fails.
     */
    private static String sCell_info = "";
    private static String sCommunity_information = "";
    /**
     * Static and shared; `onCmdMessageReceived` calls it on open-lock success or failure replies,
     * and null means no callback.
     */
    private static CloudIntercomLibrary.OnOpenLockResponseListener sOnOpenLockResponseListener;
    private static CloudIntercomLibrary.OnAccountReplacedListener sOnAccountReplacedListener;
    private HeadsetPlugReceiver mHeadsetPlugReceiver;
    /**
     * Small icon for the call-ended and call-cancelled notifications; `setIconResId` replaces the
     * library default.
     */
    private int mIconResId = R.drawable.ci_ic_notification_icon;
    private EMMessageListener mMsgListener;
    private PowerManager mPowerManager;
    private PowerManager.WakeLock mWakeLock;
    private UserService mUserService;
    /**
     * Entrance id taken from the latest incoming call picture message; it keeps the old value if
     * reading the attribute throws.
     */
    private String sEntranceId;
    /**
     * Created lazily by `getInstance`.
     */
    private static BaseCloudIntercomLibrary sInstance = null;

    protected BaseCloudIntercomLibrary() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check under the class
     * lock stops two racing threads from each building one.
     */
    public static BaseCloudIntercomLibrary getInstance() {
        if (sInstance == null) {
            synchronized (BaseCloudIntercomLibrary.class) {
                if (sInstance == null) {
                    sInstance = new BaseCloudIntercomLibrary();
                }
            }
        }

        return sInstance;
    }

    /**
     * Stored in a static field, so the latest setter wins across all instances, and passing null
     * stops lock result callbacks.
     */
    public void setOnOpenLockResponseListener(CloudIntercomLibrary.OnOpenLockResponseListener onOpenLockResponseListener) {
        sOnOpenLockResponseListener = onOpenLockResponseListener;
    }

    public CloudIntercomLibrary.OnAccountReplacedListener getOnAccountReplacedListener() {
        return sOnAccountReplacedListener;
    }

    /**
     * The disconnect listener invokes this when the account is removed or logged in on another
     * device, after preferences are cleared and the chat client logs out.
     */
    public void setOnAccountReplacedListener(CloudIntercomLibrary.OnAccountReplacedListener onAccountReplacedListener) {
        sOnAccountReplacedListener = onAccountReplacedListener;
    }

    public void setIconResId(int resId) {
        this.mIconResId = resId;
    }

    /**
     * Must run before any other method, because the REST methods use `mUserService` and the
     * settings methods use the preferences helper it initialises. The steps before the process
     * check run in every process the app starts. The chat SDK setup after it runs only in the
     * process whose name equals the package name.
     */
    public void init(Context context) {
        mContext = context;
        // Has to come before the next three lines, which read and write preferences.
        SharedPreferencesUtils.init(mContext);
        // Reading each setting and writing it straight back persists the default on first launch:
        // no notice false, silence false, vibrate true. Stored values are left unchanged.
        setNoNotice(isNoNotice());
        setSilenceMode(isSilenceMode());
        setVibrate(isVibrate());
        // Created before the process check, so the REST methods also work in secondary processes
        // where the chat client is never started.
        mUserService = ServiceFactory.createUserService(UserService.class);
        // Registered with the `init` context; nothing in this class unregisters it.
        registerHeadsetPlugReceiver();

        SpeechUtility.createUtility(mContext, "appid=YOUR_IFLYTEK_APP_ID");// 科大讯飞语音；

        // The pid is matched against the running process list to find this process's name; a null
        // name, for example when the list is unavailable, also skips the chat setup.
        int pid = android.os.Process.myPid();
        String processAppName = getAppName(pid);
        // 环信SDK只在主进程中初始化：
        // 默认的APP会在以包名为默认的process name下运行，如果查到的process name不是APP的process name就立即返回
        if (processAppName == null || !processAppName.equalsIgnoreCase(mContext.getPackageName())) {
            return;
        }
        EMOptions options = new EMOptions();
        // Auto-login lets the chat client restore the last session itself, so the explicit chat
        // login in `login` is only needed for a new account.
        options.setAutoLogin(true);
        options.setMipushConfig("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        //初始化
        EMClient.getInstance().init(mContext, options);
        //关闭debug模式
        EMClient.getInstance().setDebugMode(false);
        //注册一个监听来电的广播
        IntentFilter callFilter = new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        // A new `CallReceiver` is registered on every main-process `init`, using the SDK's own
        // incoming-call action string.
        mContext.registerReceiver(new CallReceiver(), callFilter);

        // The listener instance is kept in a field; the connection listener below is not, so it
        // cannot be removed later.
        mMsgListener = new MyEMMessageListener();
        EMClient.getInstance().chatManager().addMessageListener(mMsgListener);

        //注册连接状态监听
        EMClient.getInstance().addConnectionListener(new MyConnectionListener());
    }

    /**
     * Fetches the city and community list and hands it to the callback unchanged. With a null
     * callback the request still runs but its result is dropped.
     */
    public void getCityCommunity(final Context context, final CloudIntercomLibrary.getDataCallBack<List<CommunityBean>> callBack) {
        mUserService.getCityCommunity()
                .compose(new DefaultTransformer<List<CommunityBean>>())
                .subscribe(new NoProgressSubscriber<List<CommunityBean>>(new SubscriberOnNextListener<List<CommunityBean>>() {
                    @Override
                    public void onNext(List<CommunityBean> communities) {
                        if (callBack != null) {
                            callBack.onSuccess(communities);
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                }, context));
    }

    /**
     * The callback's `onSuccess` runs before anything is saved, so code inside it that reads these
     * preference keys still sees the old values. After that the token, chat credentials and
     * profile fields are stored and the chat client logs in with the returned account.
     */
    public void login(String userName, String userPwd, final Context context, final CloudIntercomLibrary.LoginCallBack<UserBean> callBack) {
        mUserService.login(userName, userPwd).compose(new DefaultTransformer<UserBean>())
                .subscribe(new NoProgressSubscriber<UserBean>(new SubscriberOnNextListener<UserBean>() {
                    @Override
                    public void onNext(UserBean userBean) {
                        if (callBack != null) {
                            callBack.onSuccess(userBean);
                        }
                        // The keys written here are read back elsewhere through
                        // `SharedPreferencesUtils`, and `logout` and the disconnect handler wipe
                        // them with `clear()`.
                        SharedPreferencesUtils.put("token", userBean.token);
                        SharedPreferencesUtils.put("easemob_account", userBean.easemob.easemobAccount);
                        SharedPreferencesUtils.put("easemob_password", userBean.easemob.easemobPassword);
                        SharedPreferencesUtils.put("user_avatar", userBean.info.avatar);
                        SharedPreferencesUtils.put("user_mobile", userBean.info.mobile);
                        SharedPreferencesUtils.put("user_nick_name", userBean.info.nickName);
                        SharedPreferencesUtils.put("is_bind", userBean.isbind);
                        // Any nonzero value enables face support; for example 0 stores false,
                        // while 1 or 2 store true.
                        boolean isOpenFace = (userBean.isSupportFace.intValue() == 0) ? false : true;
                        SharedPreferencesUtils.put("is_open_face", isOpenFace);
                        // Chat login is started only after the REST login succeeds. A chat login
                        // failure is ignored, so the caller has already been told about success
                        // even if the chat session never comes up.
                        EMClient.getInstance().login(userBean.easemob.easemobAccount, userBean.easemob.easemobPassword, new EMCallBack() {

                            @Override
                            public void onSuccess() {
                                // Loads the cached groups and conversations into memory after a
                                // successful chat login, so chat data is ready for the rest of the
                                // app.
                                EMClient.getInstance().groupManager().loadAllGroups();
                                EMClient.getInstance().chatManager().loadAllConversations();
                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                }, context));
    }

    /**
     * Saves the new avatar URL and reads it back only to log it; the default "null" string is
     * logged if the read returns nothing.
     */
    public void changeUserAvatar(String url) {
        SharedPreferencesUtils.put("user_avatar", url);
        String savedAvatar = SharedPreferencesUtils.getString("user_avatar", "null");
        Log.d("userAvatar", savedAvatar);
    }

    /**
     * Fetches entrances for a partition, keeps only those usable now and removes repeats per
     * device before calling back. When the callback is null the list is not processed at all.
     */
    public void getEntranceList(String partitionId, final Context context, final CloudIntercomLibrary.getDataCallBack<List<EntranceBean>> callBack) {
        mUserService.getEntranceList(partitionId)
                .compose(new DefaultTransformer<List<EntranceBean>>())
                .subscribe(new NoProgressSubscriber<List<EntranceBean>>(new SubscriberOnNextListener<List<EntranceBean>>() {
                    @Override
                    public void onNext(List<EntranceBean> entrances) {
                        if (callBack != null) {
                            // The Rx chain runs synchronously on the thread delivering `onNext`,
                            // and `toList` always emits once, so the callback gets an empty list
                            // when nothing passes.
                            Observable.fromIterable(entrances)
                                    .filter(new Predicate<EntranceBean>() {
                                        @Override
                                        public boolean test(EntranceBean entranceEntity) throws Exception {
                                            boolean result = false;
                                            // Type 0 is always kept. Any other type is kept only
                                            // while start <= now < end; for example start 1000 and
                                            // end 2000 keep the entry at now 1500 and drop it at
                                            // now 2000.
                                            if (entranceEntity.effectiveType == 0) {
                                                //无限制
                                                result = true;
                                            } else {
                                                //周期限制
                                                if (entranceEntity.effectiveStartTime <= DateUtil.millis()
                                                        && entranceEntity.effectiveEndTime > DateUtil.millis()) {
                                                    result = true;
                                                }
                                            }
                                            return result;
                                        }
                                    }).distinct(new Function<EntranceBean, String>() {
                                @Override
                                public String apply(EntranceBean entranceEntity) throws Exception {
                                    // `distinct` keys on `deviceId`, so when several entrances
                                    // share a device only the first one in server order survives.
                                    return entranceEntity.deviceId;
                                }
                            }).toList()
                                    .subscribe(new Consumer<List<EntranceBean>>() {
                                        @Override
                                        public void accept(List<EntranceBean> effectiveList) throws Exception {
                                            // The filter and dedupe above never fail on a non-null
                                            // list; entries with a null `deviceId` are
                                            // deduplicated together as one key.
                                            callBack.onSuccess(effectiveList);
                                        }
                                    });
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                }, context));
    }

    /**
     * Requests one page of announcements for a community; `pageNo` and `limit` are passed to the
     * server as they are.
     */
    public void getProclaimList(Context context, String communityId, int pageNo, int limit, final CloudIntercomLibrary.getDataCallBack<ProclaimBean> callBack) {
        mUserService.getProclaimList(communityId, pageNo, limit)
                .compose(new DefaultTransformer<ProclaimBean>())
                .subscribe(new NoProgressSubscriber<ProclaimBean>(new SubscriberOnNextListener<ProclaimBean>() {
                    @Override
                    public void onNext(ProclaimBean proclaimBean) {
                        if (callBack != null) {
                            callBack.onSuccess(proclaimBean);
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                }, context));
    }

    /**
     * Fetches one page of system messages; the paging values go to the server unchanged.
     */
    public void getSystemMsgList(final Context context, int pageNo, int limit, final CloudIntercomLibrary.getDataCallBack<SystemMessageBean> callBack) {
        mUserService.getSystemMessageList(pageNo, limit)
                .compose(new DefaultTransformer<SystemMessageBean>())
                .subscribe(new NoProgressSubscriber<SystemMessageBean>(new SubscriberOnNextListener<SystemMessageBean>() {
                    @Override
                    public void onNext(SystemMessageBean systemMessageBeen) {
                        if (callBack != null) {
                            callBack.onSuccess(systemMessageBeen);
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                }, context));
    }

    /**
     * Returns the server's unread system message count as an Integer.
     */
    public void getUnreadSystemMsg(Context context, final CloudIntercomLibrary.getDataCallBack<Integer> callBack) {
        mUserService.getSystemMessageUnread()
                .compose(new DefaultTransformer<Integer>())
                .subscribe(new NoProgressSubscriber<Integer>(new SubscriberOnNextListener<Integer>() {
                    @Override
                    public void onNext(Integer unreadCount) {
                        if (callBack != null) {
                            callBack.onSuccess(unreadCount);
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                }, context));
    }

    /**
     * Asks the server to mark system messages read; the reply body is passed on as a plain Object.
     */
    public void markMsgRead(Context context, final CloudIntercomLibrary.getDataCallBack<Object> callBack) {
        mUserService.markSystemMessageRead()
                .compose(new DefaultTransformer<Object>())
                .subscribe(new NoProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (callBack != null) {
                            callBack.onSuccess(o);
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                }, context));
    }

    /**
     * Same filtering and per-device dedupe as `getEntranceList`, but the request is keyed by
     * community id instead of partition id.
     */
    public void getAllEntranceList(String communityId, final Context context, final CloudIntercomLibrary.getDataCallBack<List<EntranceBean>> callBack) {
        mUserService.getAllEntranceList(communityId)
                .compose(new DefaultTransformer<List<EntranceBean>>())
                .subscribe(new NoProgressSubscriber<List<EntranceBean>>(new SubscriberOnNextListener<List<EntranceBean>>() {
                    @Override
                    public void onNext(List<EntranceBean> entrances) {
                        if (callBack != null) {
                            Observable.fromIterable(entrances)
                                    .filter(new Predicate<EntranceBean>() {
                                        @Override
                                        public boolean test(EntranceBean entranceEntity) throws Exception {
                                            boolean result = false;
                                            if (entranceEntity.effectiveType == 0) {
                                                //无限制
                                                result = true;
                                            } else {
                                                //周期限制
                                                if (entranceEntity.effectiveStartTime <= DateUtil.millis()
                                                        && entranceEntity.effectiveEndTime > DateUtil.millis()) {
                                                    result = true;
                                                }
                                            }
                                            return result;
                                        }
                                    }).distinct(new Function<EntranceBean, String>() {
                                @Override
                                public String apply(EntranceBean entranceEntity) throws Exception {
                                    return entranceEntity.deviceId;
                                }
                            }).toList()
                                    .subscribe(new Consumer<List<EntranceBean>>() {
                                        @Override
                                        public void accept(List<EntranceBean> effectiveList) throws Exception {
                                            callBack.onSuccess(effectiveList);
                                        }
                                    });
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                }, context));
    }

    /**
     * Local preferences are wiped before the request is even sent, so the session is gone locally
     * whether or not the server call succeeds.
     */
    public void logout(final Context context, final CloudIntercomLibrary.LogoutCallBack<Object> callBack) {
        SharedPreferencesUtils.clear();
        mUserService.logout()
                .compose(new DefaultTransformer<Object>())
                .subscribe(new NoProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Clears again after success, which also removes anything written while
                        // the request was in flight.
                        SharedPreferencesUtils.clear();
                        if (callBack != null) {
                            callBack.onSuccess(o);
                        }
                        // The chat logout runs only after a successful server logout, and its
                        // result is ignored; on a server error the chat session stays logged in.
                        EMClient.getInstance().logout(true, new EMCallBack() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onProgress(int i, String s) {

                            }
                        });
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                }, context));
    }

    /**
     * Asks the server whether this entrance may be opened. On a non-null reply it opens the
     * open-lock screen with the chat account to address. The caller's callback is told first, with
     * the raw reply, which may be null.
     */
    public void openLock(final String entranceId, final String address, final String entranceName, final Context context, final CloudIntercomLibrary.getDataCallBack<EasemobBean> callBack) {
        mUserService.openLockCheck(entranceId)
                .compose(new DefaultTransformer<EasemobBean>())
                .subscribe(new NoProgressSubscriber<EasemobBean>(new SubscriberOnNextListener<EasemobBean>() {
                    @Override
                    public void onNext(EasemobBean easemobBean) {
                        if (callBack != null) {
                            callBack.onSuccess(easemobBean);
                        }
                        // A null reply shows an invalid-entrance toast and opens no screen.
                        if (easemobBean == null) {
                            Toast.makeText(context, "门禁无效", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(context, CIOpenLockActivity.class);
                            // Android needs `FLAG_ACTIVITY_NEW_TASK` when an activity is started
                            // from a context that is not an Activity, such as the application
                            // context.
                            if (!(context instanceof Activity)) {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            // The entrance name is sent under `entrance_address` and the address
                            // argument under `section_address`, matching the keys the
                            // incoming-call path uses for `CIConnectActivity`.
                            context.startActivity(intent.putExtra("from_user_name", easemobBean.easemobAccount)
                                    .putExtra("entrance_Id", entranceId)
                                    .putExtra("entrance_address", entranceName)
                                    .putExtra("section_address", address)
                                    .putExtra("active_open_lock", "active_open_lock"));

                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                }, context));
    }


    /**
     * Listens for wired headset plug and unplug broadcasts through `HeadsetPlugReceiver`; it uses
     * the context stored by `init`.
     */
    private void registerHeadsetPlugReceiver() {
        mHeadsetPlugReceiver = new HeadsetPlugReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG); // 注册有线耳机插拔监听
        mContext.registerReceiver(mHeadsetPlugReceiver, intentFilter);
    }

    /**
     * Scans the running processes for the one whose pid matches and returns its name. It returns
     * null when the list is null or no entry matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        if (l == null) {
            return processName;
        }
        Iterator i = l.iterator();
        // The result of this call is discarded.
        mContext.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    /**
     * Stored setting that switches incoming calls between ringing the screen and auto-refusal in
     * `onMessageReceived`; it also suppresses the call-ended and cancelled notifications.
     */
    public boolean isNoNotice() {
        return SharedPreferencesUtils.getBoolean("no_notice", false);
    }

    /**
     * Takes effect on the next received message, because the listener reads the preference each
     * time instead of caching it.
     */
    public void setNoNotice(boolean noNotice) {
        SharedPreferencesUtils.put("no_notice", noNotice);
    }

    public boolean isSilenceMode() {
        return SharedPreferencesUtils.getBoolean("silence", false);
    }

    public void setSilenceMode(boolean silenceMode) {
        SharedPreferencesUtils.put("silence", silenceMode);
    }

    /**
     * Defaults to true, unlike the other two settings, and `init` persists that default.
     */
    public boolean isVibrate() {
        return SharedPreferencesUtils.getBoolean("vibrate", true);
    }

    public void setVibrate(boolean vibrate) {
        SharedPreferencesUtils.put("vibrate", vibrate);
    }


    /**
     * Sets whether calls from one entrance should reach this user, sending the flag to the server
     * as 1 for checked and 0 for unchecked.
     */
    public void chooseNotReceiveEntranceCall(String entranceId, boolean checked, final CloudIntercomLibrary.getDataCallBack<Object> callBack, Context context) {
        mUserService.chooseNotCallEntrance(entranceId, checked ? 1 : 0)
                .compose(new DefaultTransformer<Object>())
                .subscribe(new NoProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (callBack != null) {
                            callBack.onSuccess(o);
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                }, context));
    }

    /**
     * Fetches every address the user is bound to and passes the server list straight to the
     * callback.
     */
    public void getAllAddressList(Context context, final CloudIntercomLibrary.getDataCallBack<List<AllAddressBean>> callBack) {
        mUserService.getAllAddressList()
                .compose(new DefaultTransformer<List<AllAddressBean>>())
                .subscribe(new NoProgressSubscriber<List<AllAddressBean>>(new SubscriberOnNextListener<List<AllAddressBean>>() {
                    @Override
                    public void onNext(List<AllAddressBean> allAddressBeen) {
                        callBack.onSuccess(allAddressBeen);
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }
                }, context));
    }

    /**
     * @param sn 门口机SN
     */
    public String getOpenEntrancePwd(String sn) {
        // Pure local calculation with no network call; the same sn and day always give the same
        // password.
        return createPwd(sn);
    }


    /**
     * 计算开门密码
     *
     * @param s 门口机 sn
     * @return 由 sn 与系统日期算出的密码
     */
    private String createPwd(String s) {
        // Reads the sn as hexadecimal and renders it in decimal. For example "1E240" becomes
        // "123456". A non-hex sn throws `NumberFormatException`, and a value beyond the range of a
        // long also fails.
        String sTemp = "" + Long.parseLong(s, 16);
        // Keeps the last six decimal digits; the decimal form must be at least six digits long, or
        // `substring` throws.
        String s2 = sTemp.substring(sTemp.length() - 6, sTemp.length());
        // Removes the dashes from `DateUtil.currentDate()` and drops the first two characters,
        // which leaves a digits-only date value to add to the sn part.
        String time = DateUtil.currentDate().replaceAll("-", "").substring(2);
        // Both parts are parsed as ints, so leading zeros in either one have no effect on the sum.
        int k = Integer.parseInt(s2) + Integer.parseInt(time);
        // Integer division by `DateUtil.dayOfWeek()`. For example, a sum of 300000 with a day
        // value of 3 gives 100000.
        k = k / DateUtil.dayOfWeek();
        String result = "" + k;
        // A result shorter than six digits gets the day value put in front. For example, a sum of
        // 30000 with a day value of 3 gives 10000, which becomes "310000". Longer results are
        // returned as they are.
        if (result.length() < 6)
            result = "" + DateUtil.dayOfWeek() + k;
        return result;
    }

    /**
     * Chat message listener added in `init`. Image messages are incoming door calls, and command
     * messages carry lock results and call state changes. Read, delivered, recalled and changed
     * events are ignored.
     */
    private class MyEMMessageListener implements EMMessageListener {

        /**
         * Only the first message of each batch is examined, and text or other non-image bodies
         * return at once. When no-notice is off, the screen is woken, the call details are parsed
         * and the call screen is opened. When it is on, the sender gets a refuse command instead.
         */
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //收到消息
            if (!(messages.get(0).getBody() instanceof EMImageMessageBody)) return; // 门口机来电是图片消息, 聊天消息不在这里处理
            // This lookup passes no default, unlike the setting getter; the key is always written
            // by `init`.
            if (!SharedPreferencesUtils.getBoolean("no_notice")) {
                mPowerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
                if (!mPowerManager.isScreenOn()) {
                    // Acquiring and releasing at once is enough to turn the screen on, because
                    // `ON_AFTER_RELEASE` keeps it lit for a while after the release.
                    mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "bright");
                    mWakeLock.acquire();
                    mWakeLock.release();
                }
                EMImageMessageBody body = (EMImageMessageBody) messages.get(0).getBody();
                String from = messages.get(0).getFrom();
                // Stays empty if reading the attribute throws, and that blocks the call screen
                // launch below. If the split fails instead, the attribute text is already set
                // here.
                String cell_info = "";
                try {
                    cell_info = messages.get(0).getStringAttribute("Cell_Information");
                    // The attribute must hold at least two space-separated parts; with fewer,
                    // indexing `split[1]` throws, the exception is printed, and `sCell_info` and
                    // `sEntranceId` keep the values from an earlier call.
                    String[] split = cell_info.split(" ");
                    sCell_info = split[1];//识别地址后半部分；
                    sCommunity_information = split[0];
                    String entranceId = messages.get(0).getStringAttribute("entranceId");
                    sEntranceId = entranceId;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only messages whose send time is within 30000 ms (30 s) of the device clock, in
                // either direction, show the picture or start the call screen. For example, a
                // picture delivered late after a reconnect is ignored.
                if (Math.abs(messages.get(0).getMsgTime() - System.currentTimeMillis()) <= 30000) {
                    String remoteUrl = body.getRemoteUrl();
                    // Posted sticky so a subscriber that registers later, such as the call screen
                    // being launched just below, still receives the latest picture URL.
                    EventBus.getDefault().postSticky(new EventBusBean(0, "show_picture", remoteUrl));

                    // Later pictures of the same call only refresh the sticky event; the activity
                    // is started once until `sFirstPicture` is set to true again.
                    if (sFirstPicture) {
                        if (!TextUtils.isEmpty(cell_info)) {
                            sFirstPicture = !sFirstPicture;
                            // `mContext` may not be an Activity, so `FLAG_ACTIVITY_NEW_TASK` is
                            // always added.
                            mContext.startActivity(new Intent(mContext, CIConnectActivity.class)
                                    .putExtra("username", from)
                                    .putExtra("entrance_address", sCell_info)
                                    .putExtra("section_address", sCommunity_information)
                                    .putExtra("isComingCall", true)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                        }
                    }
                }
            } else {
                //小区开启勿扰模式
                String from = messages.get(0).getFrom();

                // In no-notice mode the call is refused instead of shown: a command message with
                // the refuse action goes back to the sender, and any active call is ended.
                EMMessage cmdMsgVideoRefuse = EMMessage.createSendMessage(EMMessage.Type.CMD);
                // Command action names here and in `onCmdMessageReceived` all come from
                // `JNI.getMsgName`, so both sides compare the same strings.
                String videoRefuse = JNI.getMsgName(JNI.Msg.VIDEO_REFUSE);
                EMCmdMessageBody cmdBodyVideoRefuse = new EMCmdMessageBody(videoRefuse);
                cmdMsgVideoRefuse.addBody(cmdBodyVideoRefuse);
                cmdMsgVideoRefuse.setTo(from);
                EMClient.getInstance().chatManager().sendMessage(cmdMsgVideoRefuse);
                // When no call is active, `endCall` throws `EMNoActiveCallException`, which is
                // only printed.
                try {
                    EMClient.getInstance().callManager().endCall();
                } catch (EMNoActiveCallException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Handles the first command message of a batch. Lock success and failure go to the
         * listener and a sticky EventBus event whatever the no-notice setting. Call-ended and
         * call-cancelled actions are handled only when no-notice is off.
         */
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            //收到透传消息
            EMCmdMessageBody body = (EMCmdMessageBody) messages.get(0).getBody();
            // Each branch recomputes the action name through `JNI.getMsgName` and compares it with
            // `equals`, so an action that matches none of them is ignored.
            if (body.action().equals(JNI.getMsgName(JNI.Msg.OPEN_SUCCESS))) {
                if (sOnOpenLockResponseListener != null) {
                    sOnOpenLockResponseListener.onSuccess();
                }
                // The event uses the action name as both fields and is sticky, so a screen opened
                // after the reply still sees the latest lock result.
                EventBus.getDefault().postSticky(new EventBusBean(0, JNI.getMsgName(JNI.Msg.OPEN_SUCCESS), JNI.getMsgName(JNI.Msg.OPEN_SUCCESS)));
            }
            if (body.action().equals(JNI.getMsgName(JNI.Msg.OPEN_FAILED))) {
                if (sOnOpenLockResponseListener != null) {
                    sOnOpenLockResponseListener.onFailure();
                }
                EventBus.getDefault().postSticky(new EventBusBean(0, JNI.getMsgName(JNI.Msg.OPEN_FAILED), JNI.getMsgName(JNI.Msg.OPEN_FAILED)));
            }

            // Reads the same no-notice preference as `onMessageReceived`; while it is set,
            // call-ended and call-cancelled commands make no event and no notification.
            if (!SharedPreferencesUtils.getBoolean("no_notice", false)) {
                // A failed `Cell_Information` read leaves the text empty, so the notification
                // still shows, just without the location.
                if (body.action().equals(JNI.getMsgName(JNI.Msg.VIDEO_END))) {
                    String cellInformation = "";
                    try {
                        cellInformation = messages.get(0).getStringAttribute("Cell_Information");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    // Posted non-sticky, so only subscribers registered right now hear about it.
                    // The notification uses identifier 1, so it replaces any earlier call notice.
                    // Its pattern waits 20 ms, vibrates 100 ms, and repeats once.
                    EventBus.getDefault().post(new EventBusBean(0, JNI.getMsgName(JNI.Msg.VIDEO_END), JNI.getMsgName(JNI.Msg.VIDEO_END)));
                    //以通知形式提示
                    PugNotification.with(mContext).load()
                            .identifier(1)
                            .title("呼叫被接听")
                            .message("来自" + cellInformation + "的呼叫已被别人接听")
                            .smallIcon(mIconResId)
                            .vibrate(new long[]{20, 100, 20, 100})
                            .when(messages.get(0).getMsgTime())
                            .flags(-1)
                            .autoCancel(false)
                            .simple()
                            .build();
                }
                // Same handling as the call-ended branch with different wording; it shares
                // identifier 1, so a cancel notice replaces an ended notice and the other way
                // round.
                if (body.action().equals(JNI.getMsgName(JNI.Msg.VIDEO_CANCEL))) {
                    String cellInformation = "";
                    try {
                        cellInformation = messages.get(0).getStringAttribute("Cell_Information");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post(new EventBusBean(0, JNI.getMsgName(JNI.Msg.VIDEO_CANCEL), JNI.getMsgName(JNI.Msg.VIDEO_CANCEL)));
                    //以通知形式提示
                    PugNotification.with(mContext).load()
                            .identifier(1)
                            .title("呼叫取消")
                            .message("来自" + cellInformation + "的呼叫已被主动取消")
                            .smallIcon(mIconResId)
                            .vibrate(new long[]{20, 100, 20, 100})
                            .when(messages.get(0).getMsgTime())
                            .flags(-1)
                            .autoCancel(false)
                            .simple()
                            .build();
                }
            }
        }

        /**
         * Read receipts, delivery acks, recalls and message changes need no action in this
         * library.
         */
        @Override
        public void onMessageRead(List<EMMessage> messages) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    }

    /**
     * Connection listener added in `init`. Only disconnect codes 206 and 207 cause action;
     * reconnects and other errors are not handled.
     */
    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {

        }

        /**
         * Each disconnect is moved to the Android main thread through a one-item Observable, so
         * the toast, preference wipe and listener call run there whatever thread the SDK reports
         * on.
         */
        @Override
        public void onDisconnected(final int error) {
            // `just(1)` only supplies a single trigger; the value itself is never read.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer value) throws Exception {
                            // Codes 207 and 206 take the same four steps in the same order, and
                            // only the toast text differs: clear preferences, show a toast, log
                            // the chat client out, then notify the account-replaced listener.
                            if (error == 207) {
                                //帐号已经被移除
                                SharedPreferencesUtils.clear();
                                Toast.makeText(mContext, "您的账号被移除，请重新注册", Toast.LENGTH_SHORT).show();
                                EMClient.getInstance().logout(true, new EMCallBack() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError(int i, String s) {

                                    }

                                    @Override
                                    public void onProgress(int i, String s) {

                                    }
                                });
                                // The listener is told after the preferences are cleared, so it
                                // sees a logged-out state even though the chat logout may still be
                                // running.
                                if (sOnAccountReplacedListener != null) {
                                    sOnAccountReplacedListener.onAccountReplaced();
                                }
                            } else if (error == 206) {
                                //帐号在其他设备登录
                                SharedPreferencesUtils.clear();
                                Toast.makeText(mContext, "您的账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                                EMClient.getInstance().logout(true, new EMCallBack() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError(int i, String s) {

                                    }

                                    @Override
                                    public void onProgress(int i, String s) {

                                    }
                                });
                                if (sOnAccountReplacedListener != null) {
                                    sOnAccountReplacedListener.onAccountReplaced();
                                }
                            } else {
                                // With a network present, any other disconnect code leads to no
                                // action; without one, nothing is done either.
                                if (NetUtils.hasNetwork(mContext)) {
                                    //连接不到聊天服务器
                                }
                            }
                        }
                    });
        }
    }
}
