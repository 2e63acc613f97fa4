/*
 * Shows the user's credit totals and lets them repay the whole outstanding amount, either by
 * Alipay or from their balance after entering a payment password. init registers with EventBus and
 * starts loading through the presenter, and showSuccessView stores the result: its credit part
 * fills four amount labels and its balance part feeds the payment-way chooser. Tapping repay opens
 * the chooser only when something is owed. The chosen way then leads either to the presenter's
 * Alipay call or to the password popup, whose hashed password goes to creditRepay. Payment results
 * return through aliPayStatus or afterRePay, both of which open the pay-success screen, and a
 * refresh_creditinfo event reloads the totals.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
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
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.PaySucDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditInfoBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditInfosBean;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.FormatUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.StringUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerCreditInfoComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditInfoModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditInfoPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.widget.password.chooseway.ChooseWayCreidtPopView;
import com.bradabex.linkroomapp_ibutler.ui.widget.password.pwd.PwdPopView;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through its router path. Besides acting as the presenter's view, it receives the chosen
 * payment way from the chooser popup and the entered password from the password popup.
 */
@Route(path = "/kokoko/CreditInfoActivity")
public class CreditInfoActivity extends BaseActivity<CreditInfoPresenter> implements CreditInfoContract.View, PwdPopView.PwdResultListener, ChooseWayCreidtPopView.WayResultListener {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    private View mErrorView;
    private View mBtErrorRetry;
    private TextView mTvErrorMsg;
    private View mEmptyView;
    private View mBtEmptyRetry;
    @BindView(R.id.tv_ubills)
    TextView mTvUbills;
    @BindView(R.id.tv_paied)
    TextView mTvPaied;
    @BindView(R.id.tv_needpay)
    TextView mTvNeedPay;
    @BindView(R.id.tv_needpay1)
    TextView mTvNeedPay1;
    private SPUtils spUtils;
    /**
     * Both beans stay null until the first showSuccessView; the repay tap and showWayView read
     * them, so they rely on one load having completed.
     */
    private CreditInfosBean creditInfosBean;
    private CreditInfoBean creditInfoBean;
    private PwdPopView pwdView;
    private ChooseWayCreidtPopView wayView;
    /**
     * Passed to the chooser as its starting selection, so reopening it preselects the way chosen
     * last time.
     */
    private int payWay = 0;//0代表支付宝 1代表余额
    private String orderId = "";
    /**
     * Fixed when a way is chosen, as the unpaid amount turned straight into a string without the
     * two-decimal formatting the labels use, and carried to the pay-success screen.
     */
    private String realPay = "";


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_creditinfo;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerCreditInfoComponent.builder()
                .appComponent(appComponent)
                .creditInfoModule(new CreditInfoModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("借吧");
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                // Unlike init, the retry paths do not pass the returned value to addDisposable.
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
        // The value returned by initData is handed to addDisposable, which ties the load to this
        // activity.
        addDisposable(mPresenter.initData());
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
        ToastUtil.makeshow(this, tip, Toast.LENGTH_SHORT);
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
        // The presenter must deliver a CreditInfosBean here; any other type fails at this cast.
        creditInfosBean = (CreditInfosBean) o;
        creditInfoBean = creditInfosBean.getCreditInfoBean();
        mTvUbills.setText("￥" + FormatUtil.AmounttwoDecimal(creditInfoBean.getResult().getAmount()));
        mTvPaied.setText("￥" + FormatUtil.AmounttwoDecimal(creditInfoBean.getResult().getBills()));
        // The unpaid amount appears twice, once with a yuan suffix and once with a currency
        // prefix.
        mTvNeedPay1.setText(FormatUtil.AmounttwoDecimal(creditInfoBean.getResult().getUBills()) + "元");
        mTvNeedPay.setText("￥" + FormatUtil.AmounttwoDecimal(creditInfoBean.getResult().getUBills()));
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
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public Activity getActiviy() {
        return this;
    }

    @Override
    public void aliPayStatus(String code) {
        // Only the two codes shown here get a response; any other status code from the presenter
        // is silently ignored.
        if ("9000".equals(code)) {//订单支付成功
            Bundle bundle = new Bundle();
            // Tagged shop_alirepay so the success screen can tell this payment from the balance
            // repayment, which uses shop_repay.
            bundle.putSerializable("shop_paysuc", new PaySucDataBean("shop_alirepay", "", "", "", realPay));
            ARouter.getInstance().build("/kokoko/PaySucActivity").with(bundle).navigation();
        } else if ("-1".equals(code)) {//订单支付失败
            showTip("支付宝支付失败");
        }
    }

    @Override
    public void afterRePay(String code) {
        // The code argument is not checked; every call opens the success screen with the saved
        // amount.
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop_paysuc", new PaySucDataBean("shop_repay", "", "", "", realPay));
        ARouter.getInstance().build("/kokoko/PaySucActivity").with(bundle).navigation();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity event) {
        switch (event.name) {
            case "refresh_creditinfo":
                // A reload triggered by an event is registered with addDisposable, just like the
                // first load.
                addDisposable(mPresenter.initData());
                break;
        }
    }

    @OnClick({R.id.iv_left, R.id.ll_unreadybill, R.id.ll_readybill, R.id.tv_repayment})
    public void onClick(View view) {
        // When the check reports true for this view id, the tap is ignored.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_repayment:
                // A zero or negative unpaid amount leaves the tap doing nothing, so no chooser
                // opens when nothing is owed.
                if (creditInfoBean.getResult().getUBills() > 0)
                    showWayView();
                break;
            case R.id.ll_unreadybill:
                // Both bill rows open the same bill screen and differ only in the credit_type
                // extra.
                Bundle bundle0 = new Bundle();
                bundle0.putString("credit_type", "credit_unready");
                ARouter.getInstance().build("/kokoko/CreditBillActivity").with(bundle0).navigation();
                break;
            case R.id.ll_readybill:
                Bundle bundle1 = new Bundle();
                bundle1.putString("credit_type", "credit_ready");
                ARouter.getInstance().build("/kokoko/CreditBillActivity").with(bundle1).navigation();
                break;
        }
    }

    @Override
    public void WayResultListener(int way) {
        // The chooser's way is stored before it is used, and the popup is closed before either
        // payment path starts.
        payWay = way;
        wayView.dismiss();
        realPay = creditInfoBean.getResult().getUBills()+"";
        if (payWay == 0) {
            // Way 0 goes straight to the presenter's Alipay call; any other value asks for the
            // payment password first.
            mPresenter.creditAlipay(creditInfoBean.getResult().getUBills());
        } else {
            showPwdView();
        }
    }

    @Override
    public void PwdResultListener(String psw, boolean isSuc) {
        if (isSuc) {
            // A failed or cancelled password entry sends nothing. The password is hashed with
            // StringUtil.md5 before it reaches the presenter.
            mPresenter.creditRepay(creditInfoBean.getResult().getUBills(), StringUtil.md5(psw));
        }
    }


    private void showWayView() {
        // A new popup is built on every call, from the stored payWay and the balance part of the
        // last load.
        wayView = new ChooseWayCreidtPopView(this, payWay, this,creditInfosBean.getBalanceBean());
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int winHeight = getWindow().getDecorView().getHeight();
        // The offset lifts the popup above the part of the window the visible frame excludes; with
        // a decor height of 1920 and a visible bottom of 1776, it sits 144 px above the bottom
        // edge.
        wayView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, winHeight - rect.bottom);
    }

    private void showPwdView() {
        // Built fresh each time with this activity as its listener, so the result returns through
        // PwdResultListener.
        pwdView = new PwdPopView(this, this);
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int winHeight = getWindow().getDecorView().getHeight();
        pwdView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, winHeight - rect.bottom);
    }
}
