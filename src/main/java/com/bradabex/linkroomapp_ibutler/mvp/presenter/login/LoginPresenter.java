/*
 * Drives phone-and-password sign-in. login first checks the input locally, then asks the model for
 * an SSO login and reacts to the JSON result code in the server reply. On code "0" it stores the
 * SSO user and signs the chat client in with the chat account from that reply. Only after the chat
 * login succeeds does it save a second user record through saveUserInfo and open either the main
 * screen or the profile-completion screen. Loading is shown before the request and each outcome
 * hides it, with the success path waiting for the chat callback; invalid input only produces a tip
 * and sends no request.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.login;

import com.blankj.utilcode.utils.RegexUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.cache.UserCacheManager;
import com.bradabex.linkroomapp_ibutler.common.entity.http.UserSsoBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.UserInfoUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.LoginContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.MutualAidLibrary;
import com.eldatia.mutualaidlibrary.common.entity.UserBean;
import com.eldatia.mutualaidlibrary.common.util.UserInfoUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> implements LoginContract.Presenter {

    /**
     * Inclusive bounds for password length; login tests the same limits with the literals 6 and
     * 20.
     */
    public static final int PWD_MIN_LENGTH = 6;
    private static final int PWD_MAX_LENGTH = 20;

    /**
     * Returns null because this presenter loads nothing when it starts, so it has no subscription
     * to hand back.
     */
    @Override
    public Disposable initData() {
        return null;
    }

    /**
     * Built by injection; model and view go to the base class, and the callbacks below reach them
     * as mModel and mView.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View view) {
        super(model, view);
    }

    @Override
    public void login(String userName, final String pwd, String deviceId) {
        // A request is sent only when the name is an exact mobile number and the password has 6 to
        // 20 characters inclusive. A 6-character password passes, while 5 or 21 characters fall
        // through to the tip branches below.
        if (RegexUtils.isMobileExact(userName) && pwd.length() >= 6 && pwd.length() <= 20) {
            mView.showLoading();
            // The model returns a stream carrying the raw JSON reply as a String, and the observer
            // turns that reply into view calls through the callback.
            final NoProgressObserver observer = mModel.getLoginData(userName, pwd, deviceId).
                    subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                        @Override
                        public void onNext(String user) {
                            // Code "0" means success. The reply is parsed into UserSsoBean and
                            // stored before the chat login starts, so the SSO data is kept even
                            // when the chat login then fails.
                            if ("0".equals(GsonUtil.getCode(user))) {
                                final UserSsoBean userBean = GsonUtil.fromJson(user, UserSsoBean.class);
                                UserInfoUtil.saveSsoUser(userBean);
                                // The chat login uses the Easemob account and password from the
                                // SSO response. Its callback is asynchronous, on the chat
                                // client's thread, so loading stays visible until onSuccess or
                                // onError and is dismissed on the main thread.
                                EMClient.getInstance().login(userBean.getResult().getWekerUser().getUserEasemobAccount().getEasemobAccount(),
                                        userBean.getResult().getWekerUser().getUserEasemobAccount().getEasemobPassword(), new EMCallBack() {//回调
                                            @Override
                                            public void onSuccess() {
                                                // Groups and conversations are loaded into the chat
                                                // client, then the user record is saved, and only
                                                // then is either screen started.
                                                EMClient.getInstance().groupManager().loadAllGroups();
                                                EMClient.getInstance().chatManager().loadAllConversations();
                                                saveUserInfo(userBean);
                                                // The main screen is chosen only when the stored
                                                // community id is not "0" and a community name is
                                                // stored. For example, an id of "0" or an empty name
                                                // leads to the profile-completion screen instead.
                                                if (!"0".equals(SharedPreferencesUtils.getString("ko_user_wkcommunityid"))
                                                        && !StringUtils.isEmpty(SharedPreferencesUtils.getString("ko_user_wkcommunityname"))
                                                        ) {
                                                    // The stored community id is handed to
                                                    // MutualAidLibrary before MainActivity starts.
                                                    MutualAidLibrary.getInstance().setCommunityId(SharedPreferencesUtils.getString("ko_user_wkcommunityid"));
                                                    mView.startActivity("/kokoko/MainActivity");
                                                    mView.getActivity().runOnUiThread(() -> mView.dismissLoading());
                                                } else {
                                                    mView.startActivity("/kokoko/PerfectProfileActivity");
                                                    mView.getActivity().runOnUiThread(() -> mView.dismissLoading());
                                                }
                                            }

                                            @Override
                                            public void onError(int code, String message) {
                                            mView.getActivity().runOnUiThread(() -> mView.dismissLoading());
                                            }

                                            @Override
                                            public void onProgress(int progress, String status) {

                                            }
                                        });
                            } else if ("-1011".equals(GsonUtil.getCode(user))) {
                                // Code -1011 is shown as a wrong-password error, and -1002 below
                                // as a user that does not exist.
                                mView.showErrorView("登录密码错误");
                                mView.dismissLoading();
                            } else if ("-1002".equals(GsonUtil.getCode(user))) {
                                mView.showErrorView("用户不存在");
                                mView.dismissLoading();
                            } else {
                                // Any other code only hides loading and shows no message.
                                mView.dismissLoading();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request only hides loading here; no tip is shown.
                            mView.dismissLoading();
                        }
                    }));
        } else if (!RegexUtils.isMobileExact(userName)) {
            // Reached only when validation fails. The phone check comes first, so a bad number
            // with a bad password shows only the phone tip; with a valid number, exactly one of
            // the two length tips applies.
            mView.showTip("请输入正确的手机号");
        } else if (pwd.length() < 6) {
            mView.showTip("密码最少6位");
        } else if (pwd.length() > 20) {
            mView.showTip("密码最多20位");
        }
    }

    /**
     * Copies the wekerUser part of the SSO reply into the mutual-aid library's UserBean, with
     * nested chat-account and profile beans, then stores it and caches the chat display data.
     */
    private void saveUserInfo(UserSsoBean result) {
        UserBean muUserBean = new UserBean();
        // The uid must be a decimal integer string, such as "1024" becoming 1024; Integer.parseInt
        // throws NumberFormatException otherwise. The uid is also kept as text in infoBean.userId.
        muUserBean.id = Integer.parseInt(result.getResult().getWekerUser().getUid());
        // The one SSO token fills both token and refreshToken, and tokenExpiredIn below is set to
        // the fixed value 1000 rather than read from the reply.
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
        // The full record goes to the library store, and UserCacheManager is keyed by the chat
        // account with the nickname and avatar.
        UserInfoUtils.saveUserInfo(muUserBean);
        UserCacheManager.save(muUserBean.easemob.easemobAccount, muUserBean.info.nickName, muUserBean.info.avatar);

    }

}
