/*
 * Lets the user change the login password by entering the old one and a new one. One TextWatcher
 * on both fields enables the confirm button only while both are non-empty. The confirm click
 * checks each length against 6 to 20 characters and, if both pass, hands the two strings to the
 * presenter's setLoginPwd. afterSetLoginPwd then shows a success tip and leaves the screen. The
 * Dagger injection in initComponent supplies the mPresenter that the confirm click relies on.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.user.DaggerPwdloginComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.PwdloginModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PwdloginContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.PwdloginPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

/**
 * 设置登陆密码界面
 */
@Route(path = "/kokoko/PwdloginActivity")
public class PwdloginActivity extends BaseActivity<PwdloginPresenter> implements PwdloginContract.View {


    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    private SPUtils spUtils;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.edt_pwdold)
    EditText mEdtPwdold;
    @BindView(R.id.edt_pwdnew)
    EditText mEdtPwdnew;

    /**
     * Shared by both password fields; only afterTextChanged acts, re-evaluating the confirm button
     * after any edit in either field.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            enablePostBtn();
        }
    };

    /**
     * Inclusive bounds on each password's length: 6 and 20 characters pass, while 5 and 21 are
     * rejected.
     */
    private static final int PWD_MAX_LENGTH = 20;
    public static final int PWD_MIN_LENGTH = 6;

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
        ToastUtil.makeshow(this, errorMsg, 0);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    /**
     * Gives the presenter this screen as a FragmentActivity.
     */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * Shows the password-changed tip, then leaves through onBackPressed.
     */
    @Override
    public void afterSetLoginPwd() {
        showTip("修改密码成功");
        onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pwdlogin;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the Dagger component around this view and injects mPresenter; spUtils is kept
        // from the AppComponent for getSpUtil.
        DaggerPwdloginComponent.builder().appComponent(appComponent).pwdloginModule(new PwdloginModule(this)).build().inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("重置登录密码");

        // The button's enabled state is only recomputed on text changes, so it keeps whatever
        // state it started with until the first edit.
        mEdtPwdold.addTextChangedListener(textWatcher);
        mEdtPwdnew.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.iv_left, R.id.btn_confirm})
    public void onClick(View view) {
        // A click is dropped when AntiShakeUtil.check reports true for the view's id.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                // Rejects the pair if either length is out of bounds. The too-short check runs
                // first, so it wins when one field is short and the other long: old 25 characters
                // with new 3 gives the minimum tip, and old 8 with new 21 gives the maximum tip.
                // Neither case reaches the presenter.
                if ((mEdtPwdold.getText().toString().length() < PWD_MIN_LENGTH || mEdtPwdold.getText().toString().length() > PWD_MAX_LENGTH)
                        || (mEdtPwdnew.getText().toString().length() < PWD_MIN_LENGTH || mEdtPwdnew.getText().toString().length() > PWD_MAX_LENGTH)) {
                    if (mEdtPwdold.getText().toString().length() < PWD_MIN_LENGTH || mEdtPwdnew.getText().toString().length() < PWD_MIN_LENGTH) {
                        showTip("密码最少" + PWD_MIN_LENGTH + "位");
                        break;
                    }
                    if (mEdtPwdold.getText().toString().length() > PWD_MAX_LENGTH || mEdtPwdnew.getText().toString().length() > PWD_MAX_LENGTH) {
                        showTip("密码最多" + PWD_MAX_LENGTH + "位");
                        break;
                    }
                    break;
                } else {
                    // Both lengths are within 6 to 20, so the old and new passwords go to the
                    // presenter exactly as typed, untrimmed.
                    mPresenter.setLoginPwd(mEdtPwdold.getText().toString(), mEdtPwdnew.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    private void enablePostBtn() {
        // Enabled only when both fields hold at least one character; whitespace counts, so a
        // single space is enough, and the length rules are left to the click handler.
        mBtnConfirm.setEnabled(!(mEdtPwdold.getText().length() == 0 || mEdtPwdnew.getText().length() == 0));
    }
}
