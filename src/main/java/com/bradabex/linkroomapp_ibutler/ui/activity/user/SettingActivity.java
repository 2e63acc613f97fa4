/*
 * Settings screen: tapping a row opens another screen through ARouter, and two actions, clearing
 * cached data and logging out, run from confirmation dialogs on this screen. initComponent injects
 * the presenter through the Dagger component and keeps the ACache from the app component. init
 * then fills the title bar and shows the current Glide cache size in the cache row. Every bound
 * view reports to onClick, which drops repeated taps through AntiShakeUtil and switches on the
 * view id. Both dialogs inflate the same dialog_service layout and differ only in their message
 * text and in what the confirm button does.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.utils.ACache;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.DatabaseHelper;
import com.bradabex.linkroomapp_ibutler.common.utils.GlideCacheUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.LogoutUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.user.DaggerSettingComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.SettingModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SettingContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.SettingPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import java.sql.SQLException;

/**
 * Other screens open this activity by calling ARouter build(path).navigation() with this route
 * path. The strings passed to startActivity below must likewise match the routes declared by their
 * target screens.
 */
@Route(path = "/kokoko/SettingActivity")
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    private ACache aCache;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.rl_community)
    RelativeLayout mRlCommunity;
    @BindView(R.id.rl_setting)
    RelativeLayout mRlSetting;
    @BindView(R.id.rl_service)
    RelativeLayout mRlService;
    @BindView(R.id.rl_cache)
    RelativeLayout mRlCache;
    @BindView(R.id.tv_clear)
    TextView mTvClear;
    @BindView(R.id.rl_about)
    RelativeLayout mRlAbout;
    @BindView(R.id.btn_logout)
    Button mBtnLogout;

    /**
     * Navigates by ARouter route path instead of by Intent; the onClick cases pass their route
     * strings here.
     */
    public void startActivity(String url) {
        ARouter.getInstance().build(url).navigation();
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public SPUtils getSpUtil() {
        return null;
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
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    /**
     * Builds the Dagger component from the app component and a module bound to this view, then
     * injects this activity, which sets mPresenter and mSPUtils. The ACache is fetched directly
     * from the app component rather than injected.
     */
    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
        this.aCache=appComponent.getACache();
    }

    @Override
    protected void init() {
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("设置");
        // The cache row shows the size GlideCacheUtil reports when the screen opens. After that,
        // only the clear-cache dialog updates it.
        String clearCacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
        mTvClear.setText(clearCacheSize);
    }


    /**
     * Single handler for all seven listed view ids; views not in the annotation never reach it.
     * When AntiShakeUtil.check returns true for the id, the tap is dropped before any navigation
     * or dialog.
     */
    @OnClick({R.id.rl_community, R.id.iv_left, R.id.rl_setting, R.id.rl_service, R.id.rl_cache, R.id.rl_about, R.id.btn_logout})
    public void onClick(View view) {
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_community:
                startActivity("/kokoko/CommunityAdressActivity");
                break;
            case R.id.iv_left:
                // The back arrow goes through onBackPressed, so it behaves the same as the system
                // back key.
                onBackPressed();
                break;
            case R.id.rl_setting:
                startActivity("/kokoko/UserInfoActivity");
                break;
            case R.id.rl_service:
                startActivity("/kokoko/PrivacyPolicyActivity");
                break;
            case R.id.rl_cache:
                showCacheDialog();
                break;
            case R.id.rl_about:
                startActivity("/kokoko/AboutActivity");
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
        }
    }

    private void showCacheDialog() { //清除缓存
        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        // With both back and outside taps disabled, this dialog closes only through its confirm or
        // cancel button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = View.inflate(this,R.layout.dialog_service,null);
        TextView tvTitle=contentView.findViewById(R.id.tv_title);
        tvTitle.setText("KOKOKO");
        TextView textView=contentView.findViewById(R.id.tv_service_phone);
        textView.setText("确定清除缓存？");
        TextView buttonOk=(TextView) contentView.findViewById(R.id.bt_ok);
        buttonOk.setText("确定");
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then empties the table through DatabaseHelper. A SQLException
                // there is only printed, and the image cache is still cleared afterwards.
                dialog.dismiss();

                try {
                    DatabaseHelper.getHelper(SettingActivity.this).clearTable();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // The size is read before clearImageDiskCache runs, so the toast reports the
                // amount being freed rather than the size of the already emptied cache.
                String clearCacheSize = GlideCacheUtil.getInstance().getCacheSize(getBaseContext());
                GlideCacheUtil.getInstance().clearImageDiskCache(getBaseContext());
                ToastUtil.makeshow(SettingActivity.this, "共释放" + clearCacheSize + "缓存空间", Toast.LENGTH_SHORT);
                // The row is set to a fixed zero label instead of re-reading the cache size.
                mTvClear.setText("0.0Byte");
            }
        });

        View buttonCancel=contentView.findViewById(R.id.bt_cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(contentView);
        // A transparent window background leaves only the inflated layout's own background visible
        // around the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        dialogWindow.setGravity(Gravity.CENTER);

        // With CENTER gravity, y is a pixel offset from the centred position, so -100 lifts the
        // dialog 100 pixels above the middle of the screen.
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Uses the same dialog setup as showCacheDialog with a different message. Confirming hands the
     * whole sign-out to LogoutUtil.logout with this activity as the context.
     */
    private void showLogoutDialog() { //退出登录
        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = View.inflate(this,R.layout.dialog_service,null);
        TextView tvTitle=contentView.findViewById(R.id.tv_title);
        tvTitle.setText("KOKOKO");
        TextView textView=contentView.findViewById(R.id.tv_service_phone);
        textView.setText("确定退出当前账号吗？");
        TextView buttonOk=(TextView) contentView.findViewById(R.id.bt_ok);
        buttonOk.setText("确定");
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before LogoutUtil.logout is called, so it is already gone
                // whatever that call does to this screen.
                dialog.dismiss();
                LogoutUtil.logout(SettingActivity.this);
            }
        });

        View buttonCancel=contentView.findViewById(R.id.bt_cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        dialogWindow.setGravity(Gravity.CENTER);

        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
