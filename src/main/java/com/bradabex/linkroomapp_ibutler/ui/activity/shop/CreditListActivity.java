/*
 * Shows one month's bill entries in a paged, pull-to-refresh list and lets the user repay that
 * bill. init reads the CreditBillEntity passed in the intent and asks the presenter for page "1".
 * The presenter answers through showSuccessView, showEmptyView or showErrorView, which switch the
 * MultiStateView, and later pages arrive through afterLoadMore. Repaying runs from the tv_repay
 * click to showWayView and then WayResultListener, which either starts Alipay or opens PwdPopView,
 * whose PwdResultListener submits the balance repayment; results come back through aliPayStatus or
 * afterRePay. An EventBus subscription, registered in init and dropped in onDestroy, lets other
 * screens trigger a reload.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.CreditListDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.PaySucDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBillEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.StringUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerCreditListComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditListModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditListContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditListPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.credit.CreditListAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.widget.password.chooseway.ChooseWayCreidtPopView;
import com.bradabex.linkroomapp_ibutler.ui.widget.password.pwd.PwdPopView;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/kokoko/CreditListActivity")
public class CreditListActivity extends BaseActivity<CreditListPresenter> implements CreditListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, PwdPopView.PwdResultListener, ChooseWayCreidtPopView.WayResultListener {
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.rl_needpay)
    RelativeLayout mRlNeedpay;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private ImageView mIvErrorMsg;
    private View mEmptyView;
    private View mBtEmptyRetry;
    private CreditListAdapter mCreditAdapter;
    private CreditBillEntity mCreditBillEntity;
    /**
     * Set by afterLoadMore when the last page held fewer than PAGE_SIZE rows; onLoadMoreRequested
     * then ends paging instead of asking for more. onRefresh clears it.
     */
    private boolean mIsLoadComplete;
    /**
     * Last page number loaded. The next load-more asks for mCurPage + 1 and afterLoadMore
     * increments it, so after the first extra page it is 2.
     */
    private int mCurPage = 1;
    /**
     * Rows in a full page; any shorter page is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    private SPUtils spUtils;
    /**
     * Last chosen payment method, handed back to ChooseWayCreidtPopView as its preselection.
     * WayResultListener treats 0 as Alipay and any other value as the password-protected balance
     * path.
     */
    private int payWay = 0;
    private ChooseWayCreidtPopView wayView;
    private PwdPopView pwdView;
    private String orderId = "";
    /**
     * Bill amount as text, filled in WayResultListener and reused by both repay calls and the
     * success page, so it must be set before PwdResultListener parses it.
     */
    private String realPay = "";
    /**
     * Result of the last successful load; showWayView reads its balance bean, so the payment popup
     * relies on a load having succeeded first.
     */
    private CreditListDataBean creditListDataBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_creditlist;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Dagger injects mPresenter here; the module receives this activity as the contract view
        // that the presenter reports back to.
        DaggerCreditListComponent.builder().appComponent(appComponent)
                .creditListModule(new CreditListModule(this))
                .build().inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Must stay paired with the unregister in onDestroy, otherwise the bus keeps a reference
        // to the finished activity.
        EventBus.getDefault().register(this);

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("月账单");

        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault), getResources().getColor(R.color.colorDefault));
        // The error and empty layouts belong to MultiStateView. Their retry buttons are wired once
        // here, and both reload page "1" of the same report month.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mIvErrorMsg = (ImageView) mErrorView.findViewById(R.id.iv_error);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                // mCreditBillEntity is assigned further down in init, but a retry can only be
                // pressed after init has returned, so it is set by then.
                Disposable disposable = mPresenter.getCreditList(mCreditBillEntity.getReportMonth(), "1");
                addDisposable(disposable);
            }
        });
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                Disposable disposable = mPresenter.getCreditList(mCreditBillEntity.getReportMonth(), "1");
                addDisposable(disposable);
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The caller must put a CreditBillEntity under "creditbillentity"; every request here uses
        // its report month, and a missing extra fails on the next line.
        mCreditBillEntity = (CreditBillEntity) getIntent().getSerializableExtra("creditbillentity");

        // Only a bill whose status is 0 gets the repay bar, shown at 80% opacity.
        if (mCreditBillEntity.getStatus() == 0) {
            mRlNeedpay.setVisibility(View.VISIBLE);
            mRlNeedpay.setAlpha(0.8f);
        }
        Disposable disposable = mPresenter.getCreditList(mCreditBillEntity.getReportMonth(), "1");
        addDisposable(disposable);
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
        // A new adapter is built on every successful load, so a reload replaces the list instead
        // of appending to it, and the load-more listener has to be attached again to each new
        // adapter.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        creditListDataBean = (CreditListDataBean) data;
        mCreditAdapter = new CreditListAdapter(R.layout.item_creditlist, creditListDataBean.getCreditList());
        mRvList.setAdapter(mCreditAdapter);
        mCreditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mCreditAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mCreditAdapter.setOnLoadMoreListener(this, mRvList);
        // Stops the spinner started by onRefresh; it has no effect when the load came from init or
        // a retry.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showEmptyView() {
        // The empty case reuses the error layout with its own text and image; the retry button is
        // restyled but then hidden, so no action is offered for an empty bill.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg.setText("还没有账单哦~");
        mIvErrorMsg.setImageResource(R.drawable.shop_order);
        mBtErrorRetry.setBackground(getResources().getDrawable(R.drawable.shape_orange));
        ((TextView) mBtErrorRetry).setTextColor(getResources().getColor(R.color.orange));
        ((TextView) mBtErrorRetry).setText("去购物");
        mBtErrorRetry.setVisibility(View.GONE);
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
    public Activity getActiviy() {
        return this;
    }

    @Override
    public void aliPayStatus(String code) {
        // Only "9000" opens the success page, tagged "shop_alirepay" with the paid amount; "-1"
        // shows a toast and any other code is ignored.
        if ("9000".equals(code)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("shop_paysuc", new PaySucDataBean("shop_alirepay", "", "", "", realPay));
            ARouter.getInstance().build("/kokoko/PaySucActivity").with(bundle).navigation();
        } else if ("-1".equals(code)) {
            showTip("支付宝支付失败");
        }
    }

    @Override
    public void afterRePay(String result) {
        // Balance repayment opens the same success page as Alipay, tagged "shop_repay", without
        // reading result.
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop_paysuc", new PaySucDataBean("shop_repay", "", "", "", realPay));
        ARouter.getInstance().build("/kokoko/PaySucActivity").with(bundle).navigation();
    }

    @Override
    public void afterLoadMore(List data) {
        // A short page marks the end: with PAGE_SIZE 10, a page of 10 rows keeps paging open while
        // 7 or 0 rows close it. An empty page adds nothing but still advances mCurPage.
        if (data.size() < PAGE_SIZE) {
            mIsLoadComplete = true;
        } else {
            mIsLoadComplete = false;
        }
        if (data.size() != 0) {
            mCreditAdapter.addData(data);
        }
        mCurPage++;
        mCreditAdapter.loadMoreComplete();
        // Re-enables pull-to-refresh, which onLoadMoreRequested turned off so a refresh cannot
        // start while a page is loading.
        mSwipeRefresh.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "refresh_creditlist":
                // Reloads page "1" of the current month; any other event name is ignored.
                Disposable disposable = mPresenter.getCreditList(mCreditBillEntity.getReportMonth(), "1");
                addDisposable(disposable);
                break;
        }
    }

    @OnClick({R.id.tv_repay, R.id.iv_left})
    public void onClick(View view) {
        // A click that AntiShakeUtil.check flags for this view id is dropped before any action.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_repay:
                showWayView();
                break;
        }
    }

    @Override
    public void onRefresh() {
        mSwipeRefresh.setRefreshing(true);
        // Resetting the page and the end flag lets paging restart from page 2 once the new first
        // page has arrived.
        mCurPage = 1;
        mIsLoadComplete = false;
        Disposable disposable = mPresenter.getCreditList(mCreditBillEntity.getReportMonth(), "1");
        addDisposable(disposable);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays off while a page loads and is turned back on on every exit path,
        // here or in afterLoadMore.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }
        // Fewer than PAGE_SIZE rows in total means the first page was already the last, so paging
        // ends with loadMoreEnd(true) and no request is sent.
        if (mCreditAdapter.getData().size() < PAGE_SIZE) {
            mCreditAdapter.loadMoreEnd(true);
            mSwipeRefresh.setEnabled(true);
        } else {
            if (mIsLoadComplete) {
                mCreditAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                // Example: after the first page mCurPage is 1, so page 2 is requested;
                // afterLoadMore then raises mCurPage to 2, and the next call asks for page 3.
                Disposable disposable = mPresenter.loadMore(mCreditBillEntity.getReportMonth(), mCurPage + 1);
                addDisposable(disposable);
            }
        }
    }

    @Override
    public void WayResultListener(int payWay) {
        this.payWay = payWay;
        wayView.dismiss();
        // The amount is turned into text here and parsed back with Double.valueOf for the
        // presenter.
        realPay = mCreditBillEntity.getAmount() + "";
        // Choice 0 pays through Alipay at once; any other choice asks for the payment password
        // first.
        if (payWay == 0) {
            mPresenter.creditAlipay(Double.valueOf(realPay));
        } else {
            showPwdView();
        }
    }

    @Override
    public void PwdResultListener(String psw, boolean complete) {
        // Acts only once the password is complete, sending its md5 hash together with the amount
        // set in WayResultListener.
        if (complete) {
            //余额支付
            mPresenter.creditRepay(Double.valueOf(realPay), StringUtil.md5(psw));
        }
    }

    private void showWayView() {
        wayView = new ChooseWayCreidtPopView(this, payWay, this, creditListDataBean.getBalanceBean());
        Rect rect = new Rect();
        getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(rect);
        // The bottom offset is the height of the window below the visible display frame, so the
        // popup sits just above it; for example, a 1920-pixel decor view with a visible bottom of
        // 1794 gives an offset of 126.
        int winHeight = getWindow().getDecorView().getHeight();
        wayView.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, winHeight - rect.bottom);
    }

    private void showPwdView() {
        pwdView = new PwdPopView(this, this);
        Rect rect = new Rect();
        getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(rect);
        int winHeight = getWindow().getDecorView().getHeight();
        // Same placement as showWayView, keeping the password popup clear of whatever covers the
        // bottom of the window.
        pwdView.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, winHeight - rect.bottom);
    }
}
