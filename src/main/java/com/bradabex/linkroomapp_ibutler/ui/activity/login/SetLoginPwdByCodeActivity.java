/*
 * Screen that sets a new login password from an SMS code. The user enters a phone number, a new
 * password and a code, requests the code through the presenter, and submits once the local checks
 * pass. One text watcher enables the reset button only while all three fields are non-empty, and a
 * 60-second TimeCount locks the code link after each request. After the presenter reports success
 * in afterSetLoginPwd, a finish_forgotpwd event is broadcast and a login with the new password
 * starts. loginSuc then picks the next route from two stored preferences. The EventBus
 * registration made in init is undone in onDestroy.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.RegexUtils;
import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.StatusUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.login.DaggerSetLoginPwdByCodeComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.SetLoginPwdByCodeModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SetLoginPwdByCodeContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.SetLoginPwdByCodePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置登录密码Activity
 */
@Route(path = "/kokoko/SetLoginPwdByCodeActivity")
public class SetLoginPwdByCodeActivity extends BaseActivity<SetLoginPwdByCodePresenter> implements SetLoginPwdByCodeContract.View {
    /**
     * Inclusive password length bounds, checked only when reset is clicked. For example, 6
     * characters pass and 21 characters fail.
     */
    private static final int PWD_MAX_LENGTH = 20;
    public static final int PWD_MIN_LENGTH = 6;
    /**
     * Cancelled on back navigation, after the password is set, on the finish_forgotpwd event and
     * in onDestroy. Calling cancel on a timer that never started or has already finished has no
     * effect.
     */
    private TimeCount timer;
    @BindView(R.id.et_phone)
    EditText mEdtphone;
    @BindView(R.id.et_pwd)
    EditText mEdtpwd;
    @BindView(R.id.et_code)
    EditText mEdtcode;
    @BindView(R.id.tv_setpwdcode)
    TextView mTvSetPwdcode;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.tv_backlogin)
    TextView mTvBacklogin;

    /**
     * Assigned from the AppComponent in initComponent and returned by getSpUtil.
     */
    private SPUtils spUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setloginpwd;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the component with this activity passed to SetLoginPwdByCodeModule, then injects
        // the presenter and SPUtils fields.
        DaggerSetLoginPwdByCodeComponent.builder().appComponent(appComponent)
                .setLoginPwdByCodeModule(new SetLoginPwdByCodeModule(this)).build().inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        StatusUtil.myStatusBar(this);
        StatusUtil.MIUISetStatusBarLightMode(getWindow(), true);
        mEdtphone.addTextChangedListener(textWatcher);
        mEdtpwd.addTextChangedListener(textWatcher);
        mEdtcode.addTextChangedListener(textWatcher);
        mBtnReset.setTextColor(getResources().getColor(R.color.white));
        // Ticks come every 1,000 ms, so the link text changes once per second.
        timer = new TimeCount(60000, 1000);//60秒
    }

    @Override
    public void startActivity(String url) {
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this, tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }


    @Override
    public void showSuccessView(Object data) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg) {

    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void afterSetLoginPwd(String phone, String pwd) {
        showTip("设置密码成功");
        EventBus.getDefault().post(new EventBusEntity("finish_forgotpwd", ""));
        // The countdown is stopped before logging in, because this screen finishes on the
        // "finish_forgotpwd" event posted above.
        timer.cancel();
        mPresenter.login(phone, pwd, "");
    }

    @Override
    public Activity getActivity() {
        return SetLoginPwdByCodeActivity.this;
    }

    @Override
    public void loginSuc() {
        // Putting the literal first makes a missing id compare as not "0". The profile route is
        // taken when the stored id is "0" or the stored name is empty, and MainActivity is taken
        // otherwise.
        if ("0".equals(SharedPreferencesUtils.getString("ko_user_wkcommunityid")) || StringUtils.isEmpty(SharedPreferencesUtils.getString("ko_user_wkcommunityname"))) {
            startActivity("/kokoko/PerfectProfileActivity");
            finish();
            return;
        }
        startActivity("/kokoko/MainActivity");
        finish();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit in any of the three fields re-evaluates the button state.
            enablePostBtn();
        }
    };

    @OnClick({R.id.tv_setpwdcode, R.id.btn_reset, R.id.tv_backlogin})
    public void onClick(View view) {
        // Clicks that the anti-shake check flags for this view id are ignored.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_setpwdcode:
                // An invalid number returns before the timer starts, so the link is never locked
                // for a bad request.
                if (!RegexUtils.isMobileExact(mEdtphone.getText())) {
                    if (!RegexUtils.isMobileExact(mEdtphone.getText())) {
                        showTip("请输入正确的手机号");
                    }
                    return;
                }
                // The countdown begins before the request is sent and runs regardless of its
                // result.
                timer.start();
                /**获取验证码 */
                mPresenter.getForgotpwdCode(mEdtphone.getText().toString(), "1", "0");
                break;
            case R.id.btn_reset:
                // All four checks must hold. Otherwise only the first failure is shown, in the
                // order phone, minimum length, maximum length, code length. For example, a valid
                // phone with a 21-character password shows the maximum-length tip.
                if (RegexUtils.isMobileExact(mEdtphone.getText())
                        && mEdtpwd.getText().length() >= SetLoginPwdByCodeActivity.PWD_MIN_LENGTH
                        && mEdtpwd.getText().length() <= SetLoginPwdByCodeActivity.PWD_MAX_LENGTH
                        && mEdtcode.getText().length() == 6) {
                    // Arguments are passed as phone, code, password, which is not the order of the
                    // input fields.
                    mPresenter.setLoginPwdByCode(mEdtphone.getText().toString(), mEdtcode.getText().toString(), mEdtpwd.getText().toString());
                } else {
                    if (!RegexUtils.isMobileExact(mEdtphone.getText())) {
                        showTip("请输入正确的手机号");
                    } else if (mEdtpwd.getText().length() < SetLoginPwdByCodeActivity.PWD_MIN_LENGTH) {
                        showTip("密码最少6位");
                    } else if (mEdtpwd.getText().length() > SetLoginPwdByCodeActivity.PWD_MAX_LENGTH) {
                        showTip("密码最多20位");
                    } else if (mEdtcode.getText().length() != 6) {
                        showTip("请输入正确的验证码");
                    }
                }
                break;
            case R.id.tv_backlogin:
                // Cancelling first stops ticks from rewriting the link after leaving.
                timer.cancel();
                onBackPressed();
                break;
        }
    }

    /**
     * 计时器
     */
    public class TimeCount extends CountDownTimer {

        /**
         * Total duration and tick interval are both in milliseconds.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            mTvSetPwdcode.setText("重发验证码");
            mTvSetPwdcode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            mTvSetPwdcode.setClickable(false);
            // Integer division truncates, so 45,300 ms left shows 45.
            mTvSetPwdcode.setText(millisUntilFinished / 1000 + "秒后点击");
        }
    }

    /**
     * Checks only that each field is non-empty, and onClick enforces the actual lengths. For
     * example, a 3-character password with the other fields filled enables the button but is
     * rejected on click.
     */
    private void enablePostBtn() {
        mBtnReset.setEnabled(mEdtphone.getText().length() != 0 && mEdtpwd.getText().length() != 0 && mEdtcode.getText().length() != 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from reaching views after destruction.
        timer.cancel();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            // The name must match the posted string exactly. This branch also runs for this
            // activity's own post from afterSetLoginPwd, closing the screen.
            case "finish_forgotpwd":
                timer.cancel();
                finish();
                break;
        }
    }
}
