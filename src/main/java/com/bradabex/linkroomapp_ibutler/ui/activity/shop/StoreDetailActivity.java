/*
 * Shows the details of one shop received as the Serializable extra "shop_shopentity". init reads
 * that entity, asks the presenter for the shop's QR code string, and fills a rotating banner and
 * the text views from the entity. The presenter answers through the View callbacks:
 * showSuccessView stores the returned QR bean and switches the MultiStateView to its content, and
 * the error view's retry button repeats the same request. The pay button passes the stored QR
 * result to getScanDiscount, whose answer reaches afterScanDiscount and opens the scan-shop
 * screen. init registers with EventBus and onDestroy unregisters.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.freegeek.android.materialbanner.MaterialBanner;
import com.freegeek.android.materialbanner.holder.ViewHolderCreator;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BannerEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ScanShopEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopQrCodeBean;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.FormatUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerStoreDetailComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.StoreDetailModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.StoreDetailContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.StoreDetailPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.widget.banner.LinePageIndicator;
import com.bradabex.linkroomapp_ibutler.ui.widget.banner.LocalMbImageHolderView;
import com.bradabex.linkroomapp_ibutler.ui.widget.banner.NetworkImageHolderView;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     用户类：用户商家详情Activity
 * </pre>
 */
@Route(path = "/kokoko/StoreDetailActivity")
public class StoreDetailActivity extends BaseActivity<StoreDetailPresenter> implements StoreDetailContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.mb_header)
    MaterialBanner mmbheader;
    @BindView(R.id.tv_shopname)
    TextView mShopName;
    @BindView(R.id.tv_shopdesc)
    TextView mShopDesc;
    @BindView(R.id.tv_location)
    TextView mShopLocation;
    @BindView(R.id.tv_shopinfo)
    TextView mShopInfo;
    @BindView(R.id.btn_qrpay)
    Button mBtnQrpay;
    @BindView(R.id.tv_time)
    TextView mShopTime;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    /**
     * The error and empty views and their retry buttons are looked up from the MultiStateView in
     * init rather than bound by Butter Knife.
     */
    private View mEmptyView;
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    /**
     * Each showLoading call creates a new dialog here, so dismissLoading closes only the most
     * recent one.
     */
    private Dialog mDialog;

    //获取商家列表每一项的商家数据信息
    private ShopEntity mShopEntity;
    /**
     * Holds a single local drawable id, used as the banner's only page when the shop has no
     * picture URLs.
     */
    private List list = Arrays.asList(R.drawable.banner_shop);

    /**
     * Taken from the AppComponent in initComponent and returned by getSpUtil.
     */
    private SPUtils spUtils;
    /**
     * Set by showSuccessView; the pay button reads its result.
     */
    private ShopQrCodeBean mShopQrCodeBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_storedetail;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects this
        // activity's fields.
        DaggerStoreDetailComponent.builder().appComponent(appComponent).storeDetailModule(new StoreDetailModule(this)).build().inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // The matching unregister is in onDestroy. EventBus needs at least one @Subscribe method
        // on a registered object, and onReceiveEvent provides it.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).init();
        setStatusBar();
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        // Error retry first shows the loading state and then sends the request again. The listener
        // reads mShopEntity only when clicked, so the assignment further down is already in place
        // by then.
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                Disposable disposable = mPresenter.getQrcodeStr("" + mShopEntity.getShopId());
                addDisposable(disposable);
            }
        });
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        // Empty-view retry sends the same request but does not switch to the loading state first.
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Disposable disposable = mPresenter.getQrcodeStr("" + mShopEntity.getShopId());
                addDisposable(disposable);
            }
        });
        // Must be read before the first request below and before initShopView, because both
        // dereference it.
        mShopEntity = (ShopEntity) getIntent().getSerializableExtra("shop_shopentity");
        // The shop id becomes a String by concatenation with "", so 42 becomes "42". The
        // Disposable is kept through addDisposable.
        Disposable disposable = mPresenter.getQrcodeStr("" + mShopEntity.getShopId());
        addDisposable(disposable);

        initShopView();
    }

    /**
     * Fills the banner and the text views from mShopEntity alone, independent of the QR request.
     */
    private void initShopView() {

        // The picture list is rewritten in place: each String URL is replaced by a BannerEntity
        // that wraps it. Entries that are already BannerEntity objects are left as they are.
        if (mShopEntity.getPicUrlList() != null && mShopEntity.getPicUrlList().size() > 0) {
            //联网获取图片信息 设置网络图片集合
            for (int i = 0; i < mShopEntity.getPicUrlList().size(); i++) {
                if (mShopEntity.getPicUrlList().get(i) instanceof BannerEntity) continue;
                BannerEntity bannerEntity = new BannerEntity();
                bannerEntity.setPicUrl((String) mShopEntity.getPicUrlList().get(i));
                mShopEntity.getPicUrlList().set(i, bannerEntity);
            }
            // Only this network branch sets an unselected indicator color; the local branch below
            // keeps the indicator's default.
            LinePageIndicator linePageIndicator = new LinePageIndicator(this.getApplicationContext());
            //设置未选中小圆点颜色
            linePageIndicator.setUnselectedColor(this.getApplicationContext().getResources().getColor(R.color.grey_line));
            //设置选中小圆点的颜色
            linePageIndicator.setSelectedColor(Color.WHITE);
            //设置小圆点的宽度
            linePageIndicator.setLineWidth(16);
            //设置无限轮播
            mmbheader.startTurning(3000);
            //设置指示器位置（当banner模式有效）
            mmbheader.setIndicatorInside(true);
            //设置轮播样式（前景轮播+背景轮播 / 普通轮播）,默认为true ---> 普通轮播
            mmbheader.setMatch(!mmbheader.isMatch());
            //初始化banner资源
            mmbheader.setPages(new ViewHolderCreator<NetworkImageHolderView>() {
                @Override
                public NetworkImageHolderView createHolder() {
                    return new NetworkImageHolderView();
                }
            }, mShopEntity.getPicUrlList()).setIndicator(linePageIndicator);


        } else {
            LinePageIndicator linePageIndicator = new LinePageIndicator(this.getApplicationContext());
            //设置选中小圆点的颜色
            linePageIndicator.setSelectedColor(Color.WHITE);
            //设置小圆点的宽度
            linePageIndicator.setLineWidth(16);
            //设置无限轮播
            mmbheader.startTurning(3000);
            //设置指示器位置（当banner模式有效）
            mmbheader.setIndicatorInside(true);
            //设置轮播样式（前景轮播+背景轮播 / 普通轮播）,默认为true ---> 普通轮播
            mmbheader.setMatch(!mmbheader.isMatch() ? true : false);
            //初始化banner资源
            mmbheader.setPages(new ViewHolderCreator<LocalMbImageHolderView>() {
                @Override
                public LocalMbImageHolderView createHolder() {
                    return new LocalMbImageHolderView();
                }
            }, list).setIndicator(linePageIndicator);
        }


        mShopName.setText(mShopEntity.getShopName());
        // A null or empty text field falls back to a fixed placeholder string; the same pattern
        // repeats for address and shop info.
        mShopDesc.setText(StringUtils.isEmpty(mShopEntity.getShopDesc()) ? "暂无优惠信息" : mShopEntity.getShopDesc());
        mShopLocation.setText(StringUtils.isEmpty(mShopEntity.getShopAddress()) ? "暂无位置信息" : mShopEntity.getShopAddress());
        // Opening and closing times are each formatted by FormatUtil.getTime and joined with "-"
        // after the label.
        mShopTime.setText("营业时间" + FormatUtil.getTime(mShopEntity.getStartTime()) + "-" + FormatUtil.getTime(mShopEntity.getClosingTime()));
        mShopInfo.setText(StringUtils.isEmpty(mShopEntity.getShopInfo()) ? "暂无商户信息" : mShopEntity.getShopInfo());

        //折扣为100时  设为优惠买单
        if (mShopEntity.getDiscount() / 10.0 != 10.0) {
            mBtnQrpay.setText(mShopEntity.getDiscount() / 10.0 + "折优惠买单");
        } else {
            mBtnQrpay.setText("优惠买单");
        }
    }

    /**
     * 导航栏初始设置  状态栏沉浸
     */
    private void setStatusBar() {
        // Called from init right after ImmersionBar.with(this).init(); none of this chain takes
        // effect until the final init().
        ImmersionBar.with(this).transparentStatusBar()  //透明状态栏，不写默认透明色
                .transparentNavigationBar()  //透明导航栏，不写默认黑色(设置此方法，fullScreen()方法自动为true)
                .transparentBar()             //透明状态栏和导航栏，不写默认状态栏为透明色，导航栏为黑色（设置此方法，fullScreen()方法自动为true）
                .statusBarColor(R.color.colorPrimary)     //状态栏颜色，不写默认透明色
                .navigationBarColor(R.color.colorPrimary) //导航栏颜色，不写默认黑色
                .barColor(R.color.colorPrimary)  //同时自定义状态栏和导航栏颜色，不写默认颜色相同，都为黑色(此方法要放在下面两个方法的上面，否则，会覆盖下面两个的颜色)
                .statusBarAlpha(0.3f)  //状态栏透明度，不写默认0.0f
                .navigationBarAlpha(0.4f)  //导航栏透明度，不写默认0.0F
                .barAlpha(0.3f)  //状态栏和导航栏透明度，不写默认0.0f
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .flymeOSStatusBarFontColor(R.color.colorPrimary)  //修改flyme OS状态栏字体颜色
                .fullScreen(true)      //有导航栏的情况下，activity全屏显示，也就是activity最下面被导航栏覆盖，不写默认非全屏
                .hideBar(BarHide.FLAG_HIDE_BAR)  //隐藏状态栏或导航栏或两者，不写默认不隐藏
                .fitsSystemWindows(true)    //解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色，还有一些重载方法
                .supportActionBar(true)     //支持ActionBar使用
                .statusBarColorTransform(R.color.colorPrimary)  //状态栏颜色渐变，当错误拥有FLAG_NEED_STATUS_BAR_ALPHA
                .navigationBarColorTransform(R.color.colorPrimary) //导航栏颜色渐变
                .barColorTransform(R.color.colorPrimary)  //状态栏和导航栏颜色渐变 ,默认黑色
                .removeSupportAllView() //移除全部view支持
                .navigationBarEnable(true)   //是否可以修改导航栏颜色，默认为true
                .navigationBarWithKitkatEnable(true)  //是否可以修改安卓4.4和emui3.x设备导航栏颜色
                .fixMarginAtBottom(true) //已过时，当xml里使用android:fitsSystemWindows="true"属性时,解决4.4和emui3.x设备底部有时会出现多余空白
                .addTag("tag")  //给以上设置的参数打标记
                .getTag("tag")  //根据tag获得沉浸式参数
                .reset()  //重置所以沉浸式参数
                .keyboardEnable(true) //解决软键盘与底部输入框冲突问题，默认为false
                .init();  //必须调用方可应用以上所配置的参数
    }


    @Override
    public void startActivity(String url) {
        // Navigates by ARouter path without any extras.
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
        // The dialog is not cancelable, so back or an outside touch cannot close it; only
        // dismissLoading does.
        mDialog = new Dialog(this, R.style.default_dialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.dialog_loading);
        mDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showSuccessView(Object data) {
        // The cast assumes the presenter passes a ShopQrCodeBean here.
        mShopQrCodeBean = (ShopQrCodeBean) data;
        LogUtil.e(mShopQrCodeBean.getResult());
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

    /**
     * 跳转至扫码之后的界面携带扫码成功的返回信息
     */
    @Override
    public void afterScanDiscount(ScanShopEntity scanShopEntity) {
        // Packs the ScanShopEntity under "qr_shopdiscount" for the ScanShopActivity route.
        Bundle params = new Bundle();
        params.putSerializable("qr_shopdiscount", scanShopEntity);
        ARouter.getInstance().build("/kokoko/ScanShopActivity").with(params).navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in init before the ImmersionBar state for this activity is
        // released.
        EventBus.getDefault().unregister(this);
        if (ImmersionBar.with(this) != null) {
            ImmersionBar.with(this).destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {

        }
    }

    @OnClick({R.id.rl_phone, R.id.iv_left, R.id.btn_qrpay})
    public void onClick(View view) {
        // Returns early when AntiShakeUtil.check reports true for this view id. This check comes
        // on top of the debouncing listener installed by the binding.
        if (AntiShakeUtil.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_phone://打电话
                showCallServiceDialog(mShopEntity.getPhoneNumber());
                break;
            case R.id.iv_left://返回
                onBackPressed();
                break;
            case R.id.btn_qrpay:
                // Sends the QR result that showSuccessView stored.
                mPresenter.getScanDiscount(mShopQrCodeBean.getResult());
                break;
        }
    }

    private void showCallServiceDialog(String phoneNum) {
        // Built fresh on each call and closed by either button; back and outside touches cannot
        // cancel it.
        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = View.inflate(this, R.layout.dialog_service, null);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        tvTitle.setText("联系商家");
        TextView tvPhoneNum = (TextView) dialogView.findViewById(R.id.tv_service_phone);
        tvPhoneNum.setText(phoneNum);
        View buttonOk = dialogView.findViewById(R.id.bt_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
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
        // The transparent window background lets the layout's own shape show. With CENTER gravity,
        // lp.y = -100 moves the dialog 100 pixels above center.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
