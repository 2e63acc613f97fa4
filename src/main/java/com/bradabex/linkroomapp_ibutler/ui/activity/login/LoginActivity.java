/*
 * Login screen wired through Dagger to LoginPresenter, which drives it through the
 * LoginContract.View methods below. initComponent() builds the login component with this activity
 * as the view and keeps the shared SPUtils; init() subscribes to EventBus and styles the status
 * bar. A tap on login hands the typed phone and password to the presenter, which then shows tips,
 * toggles the button and navigates through the router helpers here. A "finish_login" event posted
 * from elsewhere closes the screen.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.StatusUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.login.DaggerLoginComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.LoginModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.LoginContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.LoginPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录Activity: phone and password; links to register and to the password reset.
 */
@Route(path = "/kokoko/LoginActivity")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_phone)
    EditText mEdtphone;
    @BindView(R.id.et_pwd)
    EditText mEdtpwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    private SPUtils spUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Injection fills mPresenter, and it has to happen before any tap reaches onClick, which
        // calls mPresenter without a null check.
        DaggerLoginComponent.builder().appComponent(appComponent)
                .loginModule(new LoginModule(this)).build().inject(this);
        // Kept so the presenter can read it back through getSpUtil().
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Registering here is paired with unregistering in onDestroy(); without that pairing,
        // EventBus would keep a reference to the closed activity.
        EventBus.getDefault().register(this);
        StatusUtil.myStatusBar(this);
        StatusUtil.MIUISetStatusBarLightMode(getWindow(), true);
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forgetpwd})
    public void onClick(View view) {
        // When AntiShakeUtil.check reports true for this view ID, the tap is dropped before any
        // action runs.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_login:
                // The device id is not known to the app; registration sends "" as well.
                mPresenter.login(mEdtphone.getText().toString(), mEdtpwd.getText().toString(), "");
                break;
            case R.id.tv_register:
                startActivity("/kokoko/RegisterActivity");
                break;
            case R.id.tv_forgetpwd:
                startActivity("/kokoko/SetLoginPwdByCodeActivity");
                break;
        }
    }

    /**
     * Delivered on the main thread, whatever thread posted it; event names other than
     * "finish_login" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "finish_login":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void startActivityAndClearTop(String url) {
        // With CLEAR_TOP, if the target is already in the task, the activities above it are closed
        // instead of a new copy being stacked on top.
        ARouter.getInstance().build(url).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void startActivity(String url) {
        ARouter.getInstance().build(url).navigation();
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
        // Loading is shown only by disabling the login button, which also blocks a second submit
        // until dismissLoading() runs.
        mBtnLogin.setEnabled(false);
    }

    @Override
    public void dismissLoading() {
        mBtnLogin.setEnabled(true);
    }

    @Override
    public void showSuccessView(Object data) {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showErrorView(String errorMsg) {
        // Errors reuse the toast path; there is no separate error view.
        showTip(errorMsg);
    }
}
