/*
 * Shows a screen whose content area a presenter moves between the loading, content and error
 * states of a MultiStateView through the CreditContract.View callbacks. initComponent builds the
 * Dagger component that injects the presenter. init then wires the retry buttons and asks the
 * presenter for the first data. Navigation goes through ARouter route strings. While the activity
 * is registered, from init to onDestroy, an EventBus event named finish_creditactivity lets other
 * code close it.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.view.View;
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
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerCreditComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/kokoko/CreditActivity")
public class CreditActivity extends BaseActivity<CreditPresenter> implements CreditContract.View {

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;

    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.tv_middle)
    TextView mTvMiddle;

    @BindView(R.id.tv_right)
    TextView mTvRight;

    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mEmptyView;
    private View mBtEmptyRetry;
    /**
     * Taken from the app component in initComponent and returned by getSpUtil.
     */
    private SPUtils spUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_credit;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Uses this activity as the view for CreditModule and injects it. mPresenter is set here,
        // so this must run before init, which calls mPresenter.initData.
        DaggerCreditComponent
                .builder()
                .appComponent(appComponent)
                .creditModule(new CreditModule(this))
                .build()
                .inject(this);
        this.spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // EventBus rejects a class with no @Subscribe method, and onReceiveEvent supplies one. The
        // matching unregister in onDestroy stops the default bus from holding the activity after
        // it is destroyed.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("借吧");

        //错误界面
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        // MultiStateView inflates the error and empty layouts itself, so their message view and
        // retry buttons are looked up inside those views rather than bound by ButterKnife.
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the loading view before reloading, so the retry button is hidden
                // while the new request runs. The empty page's retry button does the same.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });
        //空页面
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });
        //获取新数据
        Disposable disposable = mPresenter.initData();
        // Hands the first load's Disposable to addDisposable in BaseActivity.
        addDisposable(disposable);
    }

    @Override
    public void startActivity(String url) {
        // Overloads Activity.startActivity with a route path. ARouter resolves the path to the
        // screen registered for it, such as /kokoko/OpenCreditActivity from the open button.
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
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSuccessView(Object data) {
        // The data argument is not read; this callback only switches the state view to its content
        // layout.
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

    /**
     * Delivered on the main thread, so finish() runs there whichever thread posted the event.
     * Names other than finish_creditactivity are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "finish_creditactivity":
                finish();
                break;
        }
    }

    @OnClick({R.id.iv_left, R.id.btn_open})
    public void onClick(View view) {
        // When AntiShakeUtil.check returns true for this view id, the click is dropped before the
        // switch runs.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_open:
                startActivity("/kokoko/OpenCreditActivity");
                break;
        }
    }


}
