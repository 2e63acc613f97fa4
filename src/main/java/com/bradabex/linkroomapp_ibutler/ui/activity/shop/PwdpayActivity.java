/*
 * Resets the payment password using a verification code sent to the stored phone number. init
 * reads the number from the SharedPreferences key "user_mobile" and shows it, starts the 60-second
 * resend countdown and asks PwdpayPresenter for a code at once; the resend link repeats that same
 * pair of calls. The shared TextWatcher enables the confirm button only while both fields hold
 * text, and the click handler then requires each field to be exactly six digits before calling
 * setPayPwdByCode. The presenter reports back through afterGetCodeSuc and afterSetPayPwd, and the
 * latter closes the screen.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerPwdpayComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.PwdpayModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.PwdpayContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.PwdpayPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:忘记/重置支付密码Activity
 */

@Route(path = "/kokoko/PwdpayActivity")
public class PwdpayActivity extends BaseActivity<PwdpayPresenter> implements PwdpayContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.tv_postcode)
    TextView mTvPostCode;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.edt_code)
    EditText mEdtCode;
    @BindView(R.id.edt_pwdnew)
    EditText mEdtpwd;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    /**
     * Countdown that locks the resend link; it is created in init and cancelled in onDestroy, so
     * its callbacks stop touching views once the screen is gone.
     */
    private TimeCount timer;
    /**
     * Holds only the most recently created loading dialog, and dismissLoading acts on this one.
     */
    private Dialog mDialog;
    /**
     * String.matches must cover the whole input, so only exactly six digits pass: "123456" passes,
     * while "12345" and "1234567" fail. The same pattern checks both the code and the new
     * password.
     */
    private String payRegex = "(\\d{6})"; //6位纯数字
    private SPUtils spUtils;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_paypwd;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerPwdpayComponent.builder().appComponent(appComponent).pwdpayModule(new PwdpayModule(this)).build().inject(this);
        // Kept so that getSpUtil can return it.
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("重置支付密码");
        // 60000 ms in total with a tick every 1000 ms, so the link shows a seconds countdown for
        // about one minute.
        timer = new TimeCount(60000, 1000);
        mTvPhone.setText(SharedPreferencesUtils.getString("user_mobile"));
        mEdtCode.addTextChangedListener(textWatcher);
        mEdtpwd.addTextChangedListener(textWatcher);
        // The countdown starts together with the first code request, so the link stays locked
        // until onFinish runs.
        timer.start();
        // The phone argument is read back from the TextView set above, so it equals the stored
        // "user_mobile" value.
        mPresenter.getForgotpwdCode(mTvPhone.getText().toString(), "1", "0");

    }

    @Override
    public void startActivity(String intentPath) {
        ARouter.getInstance().build(intentPath).navigation();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this, tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // A new dialog is built on every call, and neither the back key nor an outside touch can
        // close it, so the screen stays blocked until dismissLoading.
        mDialog = new Dialog(this, R.style.default_dialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.dialog_loading);
        mDialog.show();
    }

    @Override
    public void dismissLoading() {
        // mDialog is null before the first showLoading, and then nothing happens.
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void showSuccessView(Object data) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String e) {

    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void afterSetPayPwd() {
        showTip("重置支付密码成功");
        finish();
    }

    @Override
    public void afterGetCodeSuc() {
        showTip("发送验证码成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating mTvPostCode after destroy; unregister
        // pairs with the register call in init.
        timer.cancel();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {

        }
    }

    @OnClick({2131755364, 2131756000, 2131755327, 2131755197})
    public void onClick(View v) {
        // The click is dropped whenever AntiShakeUtil.check returns true for this view's id,
        // before any case runs.
        if (AntiShakeUtil.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_postcode:
                // Restarting the countdown locks the link again, and onFinish unlocks it after 60
                // seconds.
                timer.start();
                mPresenter.getForgotpwdCode(mTvPhone.getText().toString(), "1", "0");

                break;
            case R.id.btn_confirm:
                // Both values are trimmed before matching and before sending, so surrounding
                // spaces do not count. The code is checked first, so when both values are bad only
                // the code message appears.
                if (!mEdtCode.getText().toString().trim().matches(payRegex)) {
                    showTip("请输入正确的验证码");
                } else if (!mEdtpwd.getText().toString().trim().matches(payRegex)) {
                    showTip("请设置6位纯数字支付密码");
                } else mPresenter.setPayPwdByCode(mEdtCode.getText().toString().trim(), mEdtpwd.getText().toString().trim());
                break;
        }

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            enablePostBtn();
        }
    };

    private void enablePostBtn() {
        // Only emptiness is checked here; the six-digit rule is applied on click. For example,
        // code "12" with password "1" enables the button, and a click then shows the code tip.
        boolean btnenable = (mEdtCode.getText().length() == 0 ? false : true) && (mEdtpwd.getText().length() == 0 ? false : true);
        mBtnConfirm.setEnabled(btnenable);
    }


    /**
     * Inner class, so its callbacks can reach mTvPostCode and getResources of the enclosing
     * activity.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the link's text, default colour and clickability so that a new code can be
            // requested.
            mTvPostCode.setText("发送验证码");
            mTvPostCode.setTextColor(getResources().getColor(R.color.colorDefault));
            mTvPostCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick re-applies the locked state. millisUntilFinished uses integer division, so
            // 42700 ms shows as "重新发送(42s)".
            mTvPostCode.setClickable(false);
            mTvPostCode.setTextColor(getResources().getColor(R.color.colorFontGrey));
            mTvPostCode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }
    }
}
