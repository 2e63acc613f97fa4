/*
 * Collects a verification code for the mobile number held in the preference store and submits it,
 * together with the name and ID number passed in the launching intent, to open credit.
 * initComponent injects the presenter and keeps the preference store, which init then reads for
 * the phone label before it registers with EventBus and builds the resend countdown. Tapping the
 * get-code control asks the presenter for a code, and the presenter's codeResult callback starts
 * the countdown that locks that control. A successful submit comes back through
 * createCreditResult, which broadcasts close and refresh events; this screen closes when it
 * receives its own close event.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerCreditComfirmComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditComfirmModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditComfirmContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditComfirmPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened by router path rather than by class, so callers only need this string, and it acts as the
 * presenter's view.
 */
@Route(path = "/kokoko/CreditComfirmActivity")
public class CreditComfirmActivity extends BaseActivity<CreditComfirmPresenter> implements CreditComfirmContract.View {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_getcode)
    TextView mTvCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    /**
     * Child views of the state container's error and empty layouts, looked up once in init.
     */
    private View mErrorView;
    private View mBtErrorRetry;
    private TextView mTvErrorMsg;
    private View mEmptyView;
    private View mBtEmptyRetry;
    /**
     * Taken from the app component in initComponent, read by init for the phone number and handed
     * to the presenter through getSpUtil.
     */
    private SPUtils spUtils;
    /**
     * Built in init, started on each codeResult and cancelled in onDestroy, so it lives exactly as
     * long as the screen.
     */
    private TimeCount timer;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_creditcomfirm;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // The module receives this activity as the view, so presenter callbacks land on the
        // methods below; init reads spUtils, so this assignment has to happen before init runs.
        DaggerCreditComfirmComponent.builder()
                .appComponent(appComponent)
                .creditComfirmModule(new CreditComfirmModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("手机验证");
        mTvPhone.setText(spUtils.getString("ko_user_mobile"));
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry buttons only switch the container back to its loading state and issue
                // no request here.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        });
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        });
        // 60000 ms in total with a 1000 ms tick gives about one label update per second for one
        // minute.
        timer = new TimeCount(60000, 1000);
    }

    @Override
    public void startActivity(String destination) {
        ARouter.getInstance().build(destination).navigation();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTip(String tip) {
        ToastUtil.makeshow(this,tip, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSuccessView(Object o) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String msg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void codeResult() {
        // Runs only after the presenter reports that a code was requested, so a failed request
        // never locks the resend control.
        timer.start();
    }

    @Override
    public void createCreditResult(String suc) {
        // Posted in this order: the two earlier credit screens, then the user page refresh, and
        // last this screen's own close event, which onReceiveEvent turns into finish().
        EventBus.getDefault().post(new EventBusEntity("finish_creditactivity", ""));
        EventBus.getDefault().post(new EventBusEntity("finish_opencreditactivity", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
        EventBus.getDefault().post(new EventBusEntity("finish_creditconfirmactivity", ""));
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }


    /**
     * An inner class rather than a static one, because its callbacks write to mTvCode of the
     * enclosing activity.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Re-enables the control when the minute runs out, so a new code can be requested.
            mTvCode.setText("重发验证码");
            mTvCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Set on every tick so the control stays unclickable for the whole countdown. Integer
            // division drops the fraction, so 59400 ms left shows as 59 s.
            mTvCode.setClickable(false);
            mTvCode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing to views of a destroyed screen; unregistering ends
        // event delivery to it.
        timer.cancel();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity event) {
        // Only the close event for this screen is handled; events with any other name are ignored.
        switch (event.name){
            case "finish_creditconfirmactivity":
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_getcode, R.id.bt_next,R.id.iv_left})
    public void onClick(View view) {
        // When the check reports true for this view id, the tap is dropped before any action runs.
        if (AntiShakeUtil.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_getcode:
                mPresenter.getCreditCode();
                break;
            case R.id.bt_next:
                // The name and ID number come from the launching intent's extras and the code
                // comes from the text field exactly as typed, with no check for empty input.
                mPresenter.createCredit(getIntent().getStringExtra("credit_truename"),mEtCode.getText().toString(),getIntent().getStringExtra("credit_idcard"));
                break;
        }
    }
}
