/*
 * Collects a real name and an ID card number as a step toward opening credit, and forwards both to
 * "/kokoko/CreditComfirmActivity" when the ID text matches REGEX_IDCARD. The presenter is injected
 * in initComponent, but this screen sends no request of its own. It stays open until the user goes
 * back or a "finish_opencreditactivity" event arrives on the bus, which lets a later screen close
 * it.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerOpenCreditComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OpenCreditModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OpenCreditContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OpenCreditPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/kokoko/OpenCreditActivity")
public class OpenCreditActivity extends BaseActivity<OpenCreditPresenter> implements OpenCreditContract.View {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;

    private SPUtils spUtils;

    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mEmptyView;
    private View mBtEmptyRetry;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.et_realname)
    EditText mEtRealName;
    @BindView(R.id.et_idcard)
    EditText mEtIdcard;

    /**
     * Accepts exactly 15 or 18 characters: 14 or 17 digits followed by one digit or ASCII letter.
     * String.matches tests the whole text, so "12345678901234X" passes while any 16-character
     * entry fails.
     */
    public static final String REGEX_IDCARD = "(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_opencredit;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerOpenCreditComponent.builder().appComponent(appComponent)
                .openCreditModule(new OpenCreditModule(this))
                .build().inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Must stay paired with the unregister in onDestroy so the bus drops its reference to this
        // activity.
        EventBus.getDefault().register(this);

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("填写基本信息");

        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        // Both retry buttons only switch the view to its loading state; no request is started from
        // here.
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {

    }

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
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            // Any other event name is ignored.
            case "finish_opencreditactivity":
                finish();
                break;
        }
    }

    @OnClick({2131755364, 2131756000, 2131755276})
    public void onClick(View view) {
        // Repeated taps that AntiShakeUtil.check flags for this view id are dropped.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.bt_next:
                // Only the trimmed ID text is checked; the name is passed on as entered, even when
                // empty.
                if (mEtIdcard.getText().toString().trim().matches(REGEX_IDCARD)) {
                    Bundle bundle = new Bundle();
                    // Both values travel in the bundle under "credit_truename" and
                    // "credit_idcard".
                    bundle.putString("credit_truename", mEtRealName.getText().toString());
                    bundle.putString("credit_idcard", mEtIdcard.getText().toString());
                    ARouter.getInstance().build("/kokoko/CreditComfirmActivity").with(bundle).navigation();
                } else {
                    // On a failed match the user stays on this screen with a toast.
                    showTip("请填写正确的身份信息");
                }
                break;
        }
    }
}
