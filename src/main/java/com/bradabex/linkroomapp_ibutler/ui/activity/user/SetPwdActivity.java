/*
 * Password settings menu with no data of its own. Its rows route by ARouter path to the
 * payment-password and login-password screens, and the back icon returns. init sets the title,
 * wires the retry buttons of the state view and registers with EventBus, which onDestroy undoes.
 * initComponent only keeps the AppComponent's SPUtils for getSpUtil; this class builds no
 * component, and nothing in it calls mPresenter.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SetPwdContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.SetPwdPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置密码页面
 */
@Route(path = "/kokoko/SetPwdActivity")
public class SetPwdActivity extends BaseActivity<SetPwdPresenter> implements SetPwdContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    private View mBtEmptyRetry;
    private View mBtErrorRetry;
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mEmptyView;
    private SPUtils spUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setpwd;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // No isRegistered guard here, since nothing in this class runs init a second time;
        // onDestroy holds the matching unregister.
        EventBus.getDefault().register(this);

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("密码设置");

        // The retry buttons in the error and empty layouts only switch the state view to loading;
        // they start no reload.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    }

    /**
     * Used by onClick to open the two password screens by route path.
     */
    @Override
    public void startActivity(String activityPath) {
        ARouter.getInstance().build(activityPath).navigation();
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this, tipMsg, 0);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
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
     * Switches to the error layout only; errorMsg is neither toasted nor written into mTvErrorMsg.
     */
    @Override
    public void showErrorView(String errorMsg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity event) {
        switch (event.name) {
        }
    }

    @OnClick({R.id.iv_left, 2131756000, 2131755380, 2131755382})
    public void onClick(View view) {
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.rl_pwdpay:
                startActivity("/kokoko/PwdpayActivity");
                break;
            case R.id.rl_pwdlogin:
                startActivity("/kokoko/PwdloginActivity");
                break;
            default:
                break;
        }
    }
}
