/*
 * Registration screen where the user enters a phone number, a password and an SMS code, asks the
 * presenter to send the code, and submits once the local checks pass. One shared text watcher
 * keeps the register button enabled only while all three fields are non-empty. A 60-second
 * TimeCount locks the code link after each request. On success, registerSuc leads to a login, and
 * loginSuc then routes to PerfectProfileActivity through ARouter and closes this screen. The timer
 * and the EventBus registration set up in init are released in onDestroy.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import android.app.Activity;
import android.os.Bundle;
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
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.StatusUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.login.DaggerRegisterComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.RegisterModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.RegisterContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.RegisterPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册Activity
 */
@Route(path = "/kokoko/RegisterActivity")
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    /**
     * Inclusive password length bounds, checked only when register is clicked. For example,
     * passwords of 6 or 20 characters pass, while 5 or 21 characters do not.
     */
    private static final int PWD_MAX_LENGTH = 20;
    public static final int PWD_MIN_LENGTH = 6;
    /**
     * Created in init and started by the code link. It is cancelled on back navigation and in
     * onDestroy, and any click on the code link needs it to exist already.
     */
    private TimeCount timer;
    /**
     * Assigned from the AppComponent in initComponent and returned by getSpUtil, separately from
     * the injected mSPUtils field.
     */
    private SPUtils spUtils;
    @BindView(R.id.et_phone)
    EditText mEdtphone;
    @BindView(R.id.et_pwd)
    EditText mEdtpwd;
    @BindView(R.id.et_code)
    EditText mEdtcode;
    @BindView(R.id.tv_registcode)
    TextView mTvRegistcode;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.tv_backlogin)
    TextView mTvBacklogin;
    @BindView(R.id.tv_rule2)
    TextView mTvRule;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the screen's component with this activity passed to RegisterModule, then injects
        // the presenter and SPUtils fields.
        DaggerRegisterComponent.builder().appComponent(appComponent)
                .registerModule(new RegisterModule(this)).build().inject(this);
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
        mBtnRegister.setTextColor(getResources().getColor(R.color.white));
        // 60,000 ms in total with 1,000 ms ticks, so the code link stays locked for about one
        // minute after each request.
        timer = new TimeCount(60000, 1000);
    }

    /**
     * Checks only that each field is non-empty. For example, a filled phone, the password "abc"
     * and an empty code keep the button disabled. Filling the code enables it, and onClick then
     * rejects the 3-character password.
     */
    private void enablePostBtn() {
        mBtnRegister.setEnabled(mEdtphone.getText().length() != 0 && mEdtpwd.getText().length() != 0 && mEdtcode.getText().length() != 0);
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

    /**
     * Errors reach the user only as a toast through showTip.
     */
    @Override
    public void showErrorView(String errorMsg) {
        showTip(errorMsg);
    }

    @Override
    public Activity getActivity() {
        return RegisterActivity.this;
    }

    @Override
    public void registerSuc(String phonenumber, String pwd) {
        showTip("注册成功");
        mPresenter.login(phonenumber, pwd, "");
    }

    @Override
    public void loginSuc() {
        startActivity("/kokoko/PerfectProfileActivity");
        finish();
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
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
            enablePostBtn();
        }
    };

    @OnClick({R.id.tv_registcode, R.id.tv_rule2, R.id.btn_register, R.id.tv_backlogin})
    public void onClick(View view) {
        // Clicks that the anti-shake check flags for this view id are dropped before any handling.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_registcode:
                // A number failing isMobileExact returns before the timer starts, so an invalid
                // number never locks the link.
                if (!RegexUtils.isMobileExact(mEdtphone.getText())) {
                    if (!RegexUtils.isMobileExact(mEdtphone.getText())) {
                        showTip("请输入正确的手机号");
                    }
                    return;
                }
                // The countdown starts before the request is sent and runs whether or not the
                // request succeeds.
                timer.start();
                mPresenter.getRegisterCode(mEdtphone.getText().toString(), "1", "0");
                break;
            case R.id.btn_register:
                // All four checks must hold. Otherwise the else branch reports only the first
                // failure, in the order phone, minimum length, maximum length, code length. For
                // example, a valid phone with a 5-character password shows the minimum-length tip
                // even when the code is wrong.
                if (RegexUtils.isMobileExact(mEdtphone.getText())
                        && mEdtpwd.getText().length() >= PWD_MIN_LENGTH
                        && mEdtpwd.getText().length() <= PWD_MAX_LENGTH
                        && mEdtcode.getText().length() == 6) {
                    mPresenter.register(mEdtphone.getText().toString(), mEdtpwd.getText().toString(), mEdtcode.getText().toString());
                } else {
                    if (!RegexUtils.isMobileExact(mEdtphone.getText())) {
                        showTip("请输入正确的手机号");
                    } else if (mEdtpwd.getText().length() < PWD_MIN_LENGTH) {
                        showTip("密码最少6位");
                    } else if (mEdtpwd.getText().length() > PWD_MAX_LENGTH) {
                        showTip("密码最多20位");
                    } else if (mEdtcode.getText().length() != 6) {
                        showTip("请输入正确的验证码");
                    }
                }
                break;
            case R.id.tv_rule2:
                // The web screen receives its title and page address as Bundle extras.
                Bundle bundle1 = new Bundle();
                bundle1.putString("shop_name", "服务条款");
                bundle1.putString("main_banner", "http://docs.example/app/service.html");
                ARouter.getInstance().build("/kokoko/WebActivity").with(bundle1).navigation();
                break;
            case R.id.tv_backlogin:
                // Cancelling before leaving stops further ticks from rewriting the link.
                timer.cancel();
                onBackPressed();
                break;
        }
    }

    /**
     * Inner (non-static) class so its callbacks can reach mTvRegistcode. onTick keeps the link
     * unclickable, and onFinish restores it.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            mTvRegistcode.setText("重发验证码");
            mTvRegistcode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            mTvRegistcode.setClickable(false);
            // Seconds left are truncated by integer division, so 45,300 ms shows 45.
            mTvRegistcode.setText(millisUntilFinished / 1000 + "秒后点击");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from touching views of a destroyed activity.
        timer.cancel();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            default:
                break;
        }
    }

}
