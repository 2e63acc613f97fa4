/*
 * Process-wide implementation behind MutualAidLibrary. init stores the context and sets up
 * preferences, theme color replacement, the Retrofit services and the Easemob helper; login and
 * logout depend on those services, so init must run first. Login and logout call the server
 * through a ProgressSubscriber before touching Easemob, and save or clear local user data in
 * between. Theme color, community id and other settings live in SharedPreferencesUtils, which
 * logout and the disconnect handler may clear completely.
 */
package com.eldatia.mutualaidlibrary;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.widget.Toast;

import com.R;
import com.bilibili.magicasakura.utils.ThemeUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.cache.UserCacheManager;
import com.hyphenate.chatuidemo.db.DemoDBManager;
import com.hyphenate.util.NetUtils;
import com.eldatia.mutualaidlibrary.common.entity.UserBean;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.UserInfoUtils;
import com.eldatia.mutualaidlibrary.http.ApiService;
import com.eldatia.mutualaidlibrary.http.LoginAndLogoutApiService;
import com.eldatia.mutualaidlibrary.http.ServiceFactory;
import com.eldatia.mutualaidlibrary.http.subscribers.ProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.mutualaidlibrary.http.transformer.DefaultTransformer;
import com.eldatia.mutualaidlibrary.ui.base.ISwitchViewState;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class MutualAidImp {
    private Context mContext;
    private static MutualAidImp sInstance;
    private static Context mSContext;
    private ApiService mApiService;
    private LoginAndLogoutApiService mLoginAndLogoutUserService;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private MutualAidLibrary.OnAccountReplacedListener sOnAccountReplacedListener;

    /**
     * Creates the single instance lazily with double-checked locking. The constructor does no
     * work, so nothing is usable until init runs.
     */
    public static MutualAidImp getInstance() {
        if (sInstance == null) {
            synchronized (MutualAidImp.class) {
                if (sInstance == null) {
                    sInstance = new MutualAidImp();
                }
            }
        }
        return sInstance;
    }

    private MutualAidImp() {
    }

    public void init(Context context) {
        mContext = context;
        mSContext = context;

        // Preferences are initialized first because the theme replacers and changeThemeColor below
        // read and write them.
        SharedPreferencesUtils.init(mContext);
        ThemeUtils.setSwitchColor(new ThemeUtils.switchColor() {

            @Override
            public int replaceColorById(Context context, @ColorRes int colorId) {
                // Both replacers ignore the requested color and the passed context. They resolve
                // the stored theme color id through mContext, defaulting to R.color.colorDefault,
                // so every themed color becomes the one last saved by changeThemeColor.
                int themeColorId = SharedPreferencesUtils.getInt("theme_color_id", R.color.colorDefault);
                return mContext.getResources().getColor(themeColorId);
            }

            @Override
            public int replaceColor(Context context, @ColorInt int color) {
                int colorId = SharedPreferencesUtils.getInt("theme_color_id", R.color.colorDefault);
                return mContext.getResources().getColor(colorId);
            }
        });

        // Both fields stay null until init. login and logout use the second one.
        mApiService = ServiceFactory.createUserService(ApiService.class);
        mLoginAndLogoutUserService = ServiceFactory.createLoginAndLogoutUserService(LoginAndLogoutApiService.class);

        // Writes the default color on every init, so any color chosen before a restart is reset.
        changeThemeColor(R.color.colorDefault);
        initEaseMob();
    }

    public Context getApplicationContext() {
        return mContext;
    }

    /**
     * 初始化环信
     */
    private void initEaseMob() {
        DemoDBManager.init(mContext);
        //初始化Demo
        DemoHelper.getInstance().init(mContext);
    }

    //---------------------主题颜色改变------------------------------
    public void changeThemeColor(@ColorRes int resColor) {
        // The id is saved before refreshUI so the replacers above return it while the UI is
        // redrawn.
        SharedPreferencesUtils.put("theme_color_id", resColor);
        ThemeUtils.refreshUI(mContext);
    }

    public MutualAidLibrary.OnAccountReplacedListener getOnAccountReplacedListener() {
        return sOnAccountReplacedListener;
    }

    public void setOnAccountReplacedListener(MutualAidLibrary.OnAccountReplacedListener onAccountReplacedListener) {
        sOnAccountReplacedListener = onAccountReplacedListener;
    }

    public void login(String userName, String userPwd, Activity context, ISwitchViewState activity, MutualAidLibrary.CallBack<UserBean> callBack) {
        mLoginAndLogoutUserService.login(userName, userPwd)
                .compose(new DefaultTransformer<>())
                .subscribe(new ProgressSubscriber(context, activity, new SubscriberOnNextListener<UserBean>() {
                    @Override
                    public void onNext(final UserBean userBean) {
                        //保存登录信息
                        UserInfoUtils.saveUserInfo(userBean);
                        LogUtil.e(userBean);
                        // Maps the Easemob account to the user's nickname and avatar in the chat
                        // user cache.
                        UserCacheManager.save(userBean.easemob.easemobAccount, userBean.info.nickName, userBean.info.avatar);

                        // Success is reported before the Easemob login starts, and Easemob login
                        // errors are ignored, so onSuccess does not mean chat is connected.
                        callBack.onSuccess(userBean);
                        EMClient.getInstance().login(userBean.easemob.easemobAccount, userBean.easemob.easemobPassword, new EMCallBack() {

                            @Override
                            public void onSuccess() {
                                // Groups and conversations are loaded only after the Easemob login
                                // succeeds.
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
                }, new SubscriberOnErrorListener<Throwable>() {
                    @Override
                    public void onError(Throwable e) {
                        // Server or transport failures reach the caller here; no user data is
                        // saved in that case.
                        callBack.onError(e);
                    }
                }))
        ;
    }

    /**
     * Logs out on the server, clears local data, then logs out of Easemob. callBack.onSuccess runs
     * only when the Easemob logout succeeds. If the Easemob logout fails, callBack.onError is called.
     */
    public void logout(Activity context, ISwitchViewState activity, MutualAidLibrary.CallBack<String> callBack) {
        mLoginAndLogoutUserService.logout()
                .compose(new DefaultTransformer<>())
                .subscribe(new ProgressSubscriber(context, activity, new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(final String result) {
                        // User info and all preferences, including theme color and community id,
                        // are cleared before the Easemob result is known, so they are gone even
                        // when onError follows.
                        UserInfoUtils.removeUserInfo();
                        SharedPreferencesUtils.clear();
                        // The true argument asks Easemob to unbind the push token while logging
                        // out.
                        EMClient.getInstance().logout(true, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                callBack.onSuccess(result);
                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }

                            @Override
                            public void onError(int code, String message) {
                                // The Easemob error code is dropped; only the message is passed
                                // on, wrapped in an Exception to fit the Throwable callback.
                                callBack.onError(new Exception(message));
                            }
                        });
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }
                }));
    }

    private class MyConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(final int error) {
            // observeOn(mainThread) moves the handling to the Android main thread, where the
            // Toasts are shown. Disconnect errors other than the two below lead to no action.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer integer) {
                            // When the account has been removed, this shows a toast and starts a
                            // callback logout. Only if a listener is registered does it also clear
                            // user info and preferences, log out again with no callback, and
                            // notify the listener. Without a listener, the stored user info stays.
                            if (error == EMError.USER_REMOVED) {
                                Toast.makeText(mContext, "您的账号被移除，请重新注册", Toast.LENGTH_SHORT).show();
                                EMClient.getInstance().logout(true, new EMCallBack() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onProgress(int progress, String status) {

                                    }

                                    @Override
                                    public void onError(int code, String message) {

                                    }
                                });
                                if (sOnAccountReplacedListener != null) {
                                    LogUtil.e("Mutualaidimp :sOnAccountReplacedListener");
                                    UserInfoUtils.removeUserInfo();
                                    SharedPreferencesUtils.clear();
                                    EMClient.getInstance().logout(true);
                                    sOnAccountReplacedListener.onAccountReplaced();
                                }
                            } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {

                                // When the account has logged in on another device, preferences
                                // are cleared whether or not a listener is set. removeUserInfo is
                                // not called in this branch, and the listener is notified if one
                                // is set.
                                Toast.makeText(mContext, "您的账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                                SharedPreferencesUtils.clear();
                                EMClient.getInstance().logout(true, new EMCallBack() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onProgress(int progress, String status) {

                                    }

                                    @Override
                                    public void onError(int code, String message) {

                                    }
                                });
                                if (sOnAccountReplacedListener != null) {
                                    sOnAccountReplacedListener.onAccountReplaced();

                                }
                            } else if (!NetUtils.hasNetwork(mContext)) {
                            }
                        }
                    });
        }
    }

    /**
     * logout's preference clear erases this value, so it has to be set again after the next login.
     */
    public void setCommunityId(String communityId) {
        SharedPreferencesUtils.put("mut_user_wkcommunityid", communityId);
    }
}
