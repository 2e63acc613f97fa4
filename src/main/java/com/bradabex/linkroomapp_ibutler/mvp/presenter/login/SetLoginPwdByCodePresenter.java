/*
 * Presenter for a screen that sets a login password with an SMS code, requests that code, and then
 * signs the user in. Every action subscribes to a model observable through a NoProgressObserver
 * tied to the view, reads the response's code with GsonUtil ("0" means success) and reports back
 * through mView. A sign-in runs as a chain: the HTTP login, then saving the SSO user, then the
 * chat-server login on the EMClient callback, then copying the profile into the mutual-aid library
 * and user cache, and finally routing by the stored community. The model and view come from the
 * BasePresenter fields mModel and mView, which every method here shares.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.login;

import com.blankj.utilcode.utils.StringUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.cache.UserCacheManager;
import com.bradabex.linkroomapp_ibutler.common.entity.http.UserSsoBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.UserInfoUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SetLoginPwdByCodeContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.MutualAidLibrary;
import com.eldatia.mutualaidlibrary.common.entity.UserBean;
import com.eldatia.mutualaidlibrary.common.util.UserInfoUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SetLoginPwdByCodePresenter extends BasePresenter<SetLoginPwdByCodeContract.Model, SetLoginPwdByCodeContract.View>
        implements SetLoginPwdByCodeContract.Presenter {
    /**
     * Dagger supplies the model and view, and they are passed to BasePresenter, whose mModel and
     * mView the methods below use.
     */
    @Inject
    public SetLoginPwdByCodePresenter(SetLoginPwdByCodeContract.Model model, SetLoginPwdByCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Returns null with no setup work, so callers must not try to dispose the result.
     */
    @Override
    public Disposable initData() {
        return null;
    }


    /**
     * Returns the subscribed observer as a Disposable so the caller can cancel the request; on
     * success the view receives the same phone and password the user typed.
     */
    @Override
    public Disposable setLoginPwdByCode(final String phone, final String code, final String password) {
        final NoProgressObserver<String> disposable = mModel.setLoginPwdByCode(phone, password, code).subscribeWith(new NoProgressObserver<String>(
                mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String pwd) {
                // The literal comes first, so a null code from getCode falls to the failure tip
                // rather than throwing.
                if ("0".equals(GsonUtil.getCode(pwd))) {
                    mView.afterSetLoginPwd(phone, password);
                } else {
                    mView.showTip("设置密码失败");
                }
                // Loading is dismissed after either branch, and onError below does the same, so
                // every path of the request hides the spinner.
                mView.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
            }
        }));
        return disposable;
    }

    /**
     * Three outcomes: "0" shows the success view, "-1016" shows the already-registered tip, and
     * any other code shows a generic send-failed tip.
     */
    @Override
    public Disposable getForgotpwdCode(String phoneNumber, String deviceId, String actionType) {
        NoProgressObserver disposable = mModel.getForgotpwdCode(phoneNumber, deviceId, actionType).subscribeWith(new NoProgressObserver<String>(mView,
                new ObserverCallback<String>() {
                    @Override
                    public void onNext(String response) {
                        if ("0".equals(GsonUtil.getCode(response))) {
                            mView.showSuccessView("");
                        } else if ("-1016".equals(GsonUtil.getCode(response))) {
                            mView.showTip("该手机号已注册");
                        } else {
                            mView.showTip("发送验证码失败");
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }
                }));
        return disposable;
    }

    /**
     * Nothing is returned here; the observer handles the whole chain, and loading stays visible
     * until the chat-server callback or an error branch dismisses it.
     */
    @Override
    public void login(String userName, String pwd, String deviceId) {
        NoProgressObserver disposable = mModel.getLoginData(userName, pwd, deviceId).subscribeWith(new NoProgressObserver<String>(mView, new
                ObserverCallback<String>() {
            @Override
            public void onNext(String user) {
                if ("0".equals(GsonUtil.getCode(user))) {
                    // The full bean is parsed only after the code check passes, so error responses
                    // are never mapped to UserSsoBean.
                    UserSsoBean userBean = GsonUtil.fromJson(user, UserSsoBean.class);
                    // The SSO user is saved before the chat login, so it remains stored even if
                    // that login later fails.
                    UserInfoUtil.saveSsoUser(userBean);
                    // The chat account and password come from the same response; every later step
                    // runs in onSuccess, which EMClient calls once the chat login completes.
                    EMClient.getInstance().login(userBean.getResult().getWekerUser().getUserEasemobAccount()
                            .getEasemobAccount(), userBean.getResult().getWekerUser().getUserEasemobAccount()
                            .getEasemobPassword(), new EMCallBack() {//回调
                        @Override
                        public void onSuccess() {
                            // Loads the locally cached groups and conversations into memory so
                            // chat screens have data right after login.
                            EMClient.getInstance().groupManager().loadAllGroups();
                            EMClient.getInstance().chatManager().loadAllConversations();
                            saveUserInfo(userBean);
                            // A stored community id of "0" or an empty community name sends the
                            // user to the profile-completion screen; otherwise the id is handed to
                            // MutualAidLibrary before the main screen opens.
                            if ("0".equals(SharedPreferencesUtils.getString("ko_user_wkcommunityid")) ||
                                    StringUtils.isEmpty(SharedPreferencesUtils.getString
                                            ("ko_user_wkcommunityname"))) {
                                mView.startActivity("/kokoko/PerfectProfileActivity");
                                mView.dismissLoading();
                            } else {
                                MutualAidLibrary.getInstance().setCommunityId(SharedPreferencesUtils.getString
                                        ("ko_user_wkcommunityid"));
                                mView.startActivity("/kokoko/MainActivity");
                                mView.dismissLoading();
                            }
                        }

                        // A chat-login failure only hides loading; the SSO user saved earlier is
                        // kept.
                        @Override
                        public void onError(int code, String message) {
                            mView.dismissLoading();
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                        }
                    });
                } else if ("-1011".equals(GsonUtil.getCode(user))) {
                    // Only "-1011" and "-1002" get an error view. Other non-zero codes only
                    // dismiss loading.
                    mView.showErrorView("登录密码错误");
                    mView.dismissLoading();
                } else if ("-1002".equals(GsonUtil.getCode(user))) {
                    mView.showErrorView("用户不存在");
                    mView.dismissLoading();
                } else {
                    mView.dismissLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
            }
        }));
    }

    /**
     * Builds the mutual-aid library's UserBean from the nested wekerUser of the response; the uid
     * is parsed with Integer.parseInt twice, so a non-numeric uid throws NumberFormatException
     * before anything is saved.
     */
    private void saveUserInfo(UserSsoBean result) {
        UserBean muUserBean = new UserBean();
        muUserBean.id = Integer.parseInt(result.getResult().getWekerUser().getUid());
        // The same token fills both refreshToken and token.
        muUserBean.refreshToken = result.getResult().getWekerUser().getToken();
        muUserBean.token = result.getResult().getWekerUser().getToken();
        muUserBean.tokenExpiredIn = 1000;

        UserBean.EasemobBean easemobBean = new UserBean.EasemobBean();
        easemobBean.easemobAccount = result.getResult().getWekerUser().getUserEasemobAccount()
                .getEasemobAccount();
        easemobBean.easemobId = result.getResult().getWekerUser().getUserEasemobAccount().getEasemobId();
        easemobBean.easemobPassword = result.getResult().getWekerUser().getUserEasemobAccount()
                .getEasemobPassword();
        easemobBean.entranceId = "";
        easemobBean.userId = Integer.parseInt(result.getResult().getWekerUser().getUid());
        muUserBean.easemob = easemobBean;

        UserBean.InfoBean infoBean = new UserBean.InfoBean();
        infoBean.avatar = result.getResult().getWekerUser().getAvatar();
        infoBean.mobile = result.getResult().getWekerUser().getPhoneNumber();
        infoBean.nickName = result.getResult().getWekerUser().getNickName();
        infoBean.sex = result.getResult().getWekerUser().getSex();
        infoBean.userId = result.getResult().getWekerUser().getUid();
        muUserBean.info = infoBean;
        // The user is stored in the library first, then the chat account is cached with its
        // nickname and avatar for display in chat.
        UserInfoUtils.saveUserInfo(muUserBean);
        UserCacheManager.save(muUserBean.easemob.easemobAccount, muUserBean.info.nickName, muUserBean.info.avatar);

    }

}
