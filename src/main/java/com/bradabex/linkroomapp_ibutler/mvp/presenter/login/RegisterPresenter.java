/*
 * Handles sign-up. getRegisterCode asks the server for a verification code, register creates the
 * account from phone, password and code, and login signs the user in. Each request goes through
 * the model and a NoProgressObserver whose callback maps the JSON result code to view calls. On
 * success, register hands the phone and password back through registerSuc. login stores the SSO
 * user and signs the chat client in with the chat account from the reply; once that succeeds, it
 * loads chat data, saves a user record and calls loginSuc.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.login;

import com.blankj.utilcode.utils.LogUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.cache.UserCacheManager;
import com.bradabex.linkroomapp_ibutler.common.entity.http.UserSsoBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.UserInfoUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.RegisterContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.mutualaidlibrary.common.entity.UserBean;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.UserInfoUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> implements RegisterContract.Presenter {

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        // Only logs and returns null; nothing is fetched when the screen starts, so there is no
        // subscription.
        LogUtil.e("initData");
        return null;
    }

    @Override
    public Disposable getRegisterCode(final String phoneNumber, String deviceId, String actionType) {
        NoProgressObserver<String> disposable =
                mModel.getRegisterCode(phoneNumber, deviceId, actionType).
                        subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                            @Override
                            public void onNext(String response) {
                                // Code "0" means the code was sent and shows the success view with
                                // an empty message. -1016 means the number is already registered,
                                // and every other code is reported as a failed send. Loading is
                                // hidden after any of them.
                                if ("0".equals(GsonUtil.getCode(response))) {
                                    mView.showSuccessView("");
                                }else if ("-1016".equals(GsonUtil.getCode(response))) {
                                    mView.showTip("该手机号已注册");
                                } else {
                                    mView.showTip("发送验证码失败");
                                }
                                mView.dismissLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request only hides loading; no tip is shown.
                                mView.dismissLoading();
                            }
                        }));
        return disposable;
    }

    @Override
    public void login(String userName, final String pwd, String deviceId) {
        NoProgressObserver observer = mModel.getLoginData(userName, pwd, deviceId).
                subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String user) {
                        if ("0".equals(GsonUtil.getCode(user))) {
                            // The raw reply is logged before it is parsed into UserSsoBean and
                            // stored.
                            LogUtils.e(user);
                            final UserSsoBean userBean = GsonUtil.fromJson(user, UserSsoBean.class);
                            UserInfoUtil.saveSsoUser(userBean);
                            // The chat login uses the chat account and password from the SSO
                            // reply. Its callback runs asynchronously, and loginSuc is reached
                            // only from onSuccess.
                            EMClient.getInstance().login(userBean.getResult().getWekerUser().getUserEasemobAccount().getEasemobAccount(),
                                    userBean.getResult().getWekerUser().getUserEasemobAccount().getEasemobPassword(), new EMCallBack() {//回调
                                        @Override
                                        public void onSuccess() {
                                            EMClient.getInstance().groupManager().loadAllGroups();
                                            EMClient.getInstance().chatManager().loadAllConversations();
                                            // Groups and conversations are loaded and the user
                                            // record is saved before the view is told that the
                                            // login succeeded.
                                            saveUserInfo(userBean);
                                            mView.loginSuc();
                                        }

                                        @Override
                                        public void onError(int code, String error) {

                                        }

                                        @Override
                                        public void onProgress(int progress, String status) {

                                        }
                                    });
                        }else if ("-1011".equals(GsonUtil.getCode(user))) {
                            // Code -1011 shows a wrong-password error and -1002 a user that does
                            // not exist; for any other non-zero code this callback makes no view
                            // call.
                            mView.showErrorView("登录密码错误");
                            mView.dismissLoading();
                        }else if ("-1002".equals(GsonUtil.getCode(user))) {
                            mView.showErrorView("用户不存在");
                            mView.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides loading.
                        mView.dismissLoading();
                    }
                }));
    }

    @Override
    public Disposable register(final String phoneNumber, final String password, String authcode) {
        NoProgressObserver<String> disposable =
                mModel.register(phoneNumber, password, authcode).
                        subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                            @Override
                            public void onNext(String response) {
                                // Code "0" passes the submitted phone and password back to the
                                // view, and -1016 means the number is already registered. Every
                                // other code is reported as a wrong verification code, and loading
                                // is hidden in every case.
                                if ("0".equals(GsonUtil.getCode(response))) {
                                    mView.registerSuc(phoneNumber, password);
                                }else if ("-1016".equals(GsonUtil.getCode(response))) {
                                    mView.showTip("该手机号已注册");
                                } else {
                                    mView.showTip("验证码错误");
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
     * Copies the wekerUser fields of the SSO reply into the mutual-aid library's UserBean, with
     * nested chat-account and profile beans. It stores the bean through UserInfoUtils and caches
     * the chat account, nickname and avatar in UserCacheManager.
     */
    private void saveUserInfo(UserSsoBean result) {
        UserBean muUserBean = new UserBean();
        // Integer.parseInt needs a decimal uid, such as "1024", and throws NumberFormatException
        // on anything else. The uid is also stored as text in infoBean.userId.
        muUserBean.id = Integer.parseInt(result.getResult().getWekerUser().getUid());
        // The one SSO token fills both token and refreshToken, and tokenExpiredIn is the fixed
        // value 1000, not a value from the reply.
        muUserBean.refreshToken = result.getResult().getWekerUser().getToken();
        muUserBean.token = result.getResult().getWekerUser().getToken();
        muUserBean.tokenExpiredIn = 1000;

        UserBean.EasemobBean easemobBean = new UserBean.EasemobBean();
        easemobBean.easemobAccount = result.getResult().getWekerUser().getUserEasemobAccount().getEasemobAccount();
        easemobBean.easemobId = result.getResult().getWekerUser().getUserEasemobAccount().getEasemobId();
        easemobBean.easemobPassword = result.getResult().getWekerUser().getUserEasemobAccount().getEasemobPassword();
        // No entrance id is taken from the reply, so an empty string is stored.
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
        // The full record goes to the library store, and the chat cache is keyed by the chat
        // account.
        UserInfoUtils.saveUserInfo(muUserBean);
        UserCacheManager.save(muUserBean.easemob.easemobAccount, muUserBean.info.nickName, muUserBean.info.avatar);


    }
}
