package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.bradabex.linkroomapp_ibutler.common.utils.InstallUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.user.DaggerAboutComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.AboutModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AboutContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.AboutPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this screen with ARouter under this path, so it can be opened by route string the same
 * way startActivity(String) opens other screens.
 */
@Route(path = "/kokoko/AboutActivity")
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    /**
     * Preferences helper taken from the app component in initComponent and returned by getSpUtil.
     */
    private SPUtils spUtils;

    @BindView(R.id.tv_curversion)
    TextView mTvCurversion;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;

    /**
     * These are looked up inside the MultiStateView's error and empty layouts in init, so they are
     * null until init has run.
     */
    private View mErrorView;
    private View mEmptyView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    /**
     * Prefix that turns the displayed phone text into a tel: URI for the ACTION_DIAL intent in
     * showCallServiceDialog.
     */
    private static final String SCHEME_TEL = "tel:";
    private static final String PATTERN_PHONE = "^[0-9]*$";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Passes this activity as the view of the module and injects the annotated members;
        // mPresenter is only set once this inject call has run, and init and the click handlers
        // use it.
        DaggerAboutComponent.builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build().inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // The @Subscribe method onReceiveEvent is what makes this registration accepted by
        // EventBus; onDestroy unregisters it so the finished activity stops getting events.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("版权信息");
        // The error and the empty state each have their own retry button.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view shows loading before the request is sent again; the presenter's answer
                // later moves it to content or error through showSuccessView or showErrorView.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });
        // Both labels put "V" before the value from InstallUtil.getAppInfo; a value of "1.2.0"
        // would show as "V1.2.0".
        mTvCurversion.setText("V" + InstallUtil.getAppInfo(this));
        mTvVersion.setText("BRADABEX KOKOKO  V" + InstallUtil.getAppInfo(this));
        mTvPhone.setText(mTvPhone.getText().toString());
        // First load; the Disposable goes to the base class through addDisposable, so the base
        // class holds it.
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
    }

    /**
     * Overload that navigates by ARouter path; showCallServiceDialog still uses the platform
     * startActivity(Intent) for the dialer.
     */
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
        ToastUtil.makeshow(this,tipMsg,0);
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

    /**
     * The error layout's retry button (wired in init) sets loading and reloads.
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

    /**
     * Runs on the main thread for every posted EventBusEntity; only the name
     * "refresh_user_community", which AddAdressActivity posts after saving, causes a reload, and
     * other names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity){
        switch (eventBusEntity.name){
            case "refresh_user_community":
                mPresenter.initData();
                break;
        }
    }


    @OnClick({R.id.tv_phone, R.id.tv_right,R.id.iv_left})
    public void onClick(View view) {
        // When AntiShakeUtil.check reports true for this view id, the click is dropped, so fast
        // repeated taps don't open two dialogs or two screens.
        if (AntiShakeUtil.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_phone:
               // The number dialed is whatever text the phone label currently shows.
               showCallServiceDialog(mTvPhone.getText().toString());
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                // This call goes to the String overload, so the argument is an ARouter route and
                // not an Intent.
                startActivity("/kokoko/CommunitySwitchActivity");
                break;
        }
    }
    /**
     * 呼叫客服dialog
     */
    private void showCallServiceDialog(final String phoneNum) {
        // The dialog can't be cancelled by back or outside taps, so it only closes through its OK
        // or cancel button.
        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = View.inflate(this, R.layout.dialog_service, null);
        TextView tvPhoneNum = (TextView) dialogView.findViewById(R.id.tv_service_phone);
        tvPhoneNum.setText("客服电话：" + phoneNum);
        View buttonOk = dialogView.findViewById(R.id.bt_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                final Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse(SCHEME_TEL + phoneNum);
                intent.setData(data);
                startActivity(intent);

            }
        });
        View buttonCancel = dialogView.findViewById(R.id.bt_cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setContentView(dialogView);
        // A transparent window background lets the layout's own background shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = dialog.getWindow();
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // With CENTER gravity, a y offset of -100 moves the dialog 100 pixels up from the center.
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

}
