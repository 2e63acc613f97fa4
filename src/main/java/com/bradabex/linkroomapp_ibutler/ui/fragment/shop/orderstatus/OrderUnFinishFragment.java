/*
 * Shows a paged list of shop orders and handles the actions each row offers: opening details or
 * the shop, cancelling, confirming receipt, requesting a refund and paying. The presenter loads
 * data and calls back into the view methods here (showSuccessView, afterLoadMore, showErrorView
 * and the after* callbacks), while this fragment keeps the page counter and load-complete flag
 * that gate paging. Paying runs through two popups in turn: the way chooser sets payWay, then for
 * ways 1 and 2 a password popup whose MD5 digest goes to the presenter. A successful cancel or
 * receipt confirmation posts an EventBus event that this fragment itself receives, reloading page
 * one.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.OrderDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.PaySucDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ResultPayEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.StringUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerOrderUnFinishComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderUnFinishModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderUnFinishContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderUnFinishPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.OrderUnFinishAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseFragment;
import com.bradabex.linkroomapp_ibutler.ui.widget.password.chooseway.ChooseWayPopView;
import com.bradabex.linkroomapp_ibutler.ui.widget.password.pwd.PwdPopView;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderUnFinishFragment extends BaseFragment<OrderUnFinishPresenter>
        implements OrderUnFinishContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, PwdPopView.PwdResultListener, ChooseWayPopView.WayResultListener {

    /**
     * A batch smaller than this ends paging. For example, a first load of 10 rows allows
     * load-more, while 7 rows makes onLoadMoreRequested end at once.
     */
    private static final int PAGE_SIZE = 10;

    private View mEmptyView;
    private View mErrorView;

    private View mRootView;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    private View mBtEmptyRetry;
    private View mBtErrorRetry;
    private OrderUnFinishAdapter mOrderAdapter;
    private TextView mTvErrorMsg;
    private ImageView mIvErrorMsg;
    /**
     * Set by afterLoadMore when a page comes back short and cleared by onRefresh. While it is
     * true, load-more requests end without calling the presenter.
     */
    private boolean mIsLoadComplete;
    /**
     * Holds whichever dialog was created most recently, by showLoading or by orderFinishDialog.
     * dismissLoading dismisses that one.
     */
    private Dialog mDialog;
    private Dialog mCacnelDialog;

    /**
     * One-based number of the last page loaded. Load-more asks for mCurPage + 1, afterLoadMore
     * increments it and onRefresh resets it to 1.
     */
    private int mCurPage = 1;
    private PwdPopView pwdView;
    private ChooseWayPopView wayView;
    /**
     * Way chosen in the way popup. 0 calls getOrderPay with no password, 1 goes through the
     * password popup to orderPay and 2 to creditPay.
     */
    private int payWay = 0;
    /**
     * Captured from the tapped row when its pay action starts, then read by the pay callbacks and
     * put into the success-screen payload.
     */
    private String orderId = "";
    Unbinder unbinder;
    private SPUtils spUtils;
    private OrderDataBean orderDataBean;
    /**
     * Built by concatenating the row's getRealPay() value with an empty string.
     */
    private String realPay = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_orderunfinish;
    }

    @Override
    protected void init(View rootView) {
        mRootView = rootView;
        // Paired with the unregister in onDestroyView, so refresh events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorDefault), getActivity().getResources().getColor(R.color.colorDefault));
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mIvErrorMsg = (ImageView) mErrorView.findViewById(R.id.iv_error);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        // showEmptyView relabels this error-view button. Tapping it never retries the load; it
        // posts two events that ask for the order screen to close and for shopping to open.
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBusEntity("finish_order_activity",""));
                EventBus.getDefault().post(new EventBusEntity("to_goingshopping",""));
            }
        });
        // The empty view gets its image and message here, and its retry button reloads from the
        // loading state.
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        ((ImageView) mEmptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.shop_order);
        ((TextView) mEmptyView.findViewById(R.id.tv_empty_msg)).setText("还没有订单哦~");
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to loading first matters, because showErrorView moves to the error
                // state only when the current state is loading.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // First page load; the Disposable is handed to addDisposable like every other presenter
        // request in this fragment.
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);

    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerOrderUnFinishComponent.builder()
                .appComponent(appComponent)
                .orderUnFinishModule(new OrderUnFinishModule(this))
                .build()
                .inject(this);
        // Taken from the app component after injection; getSpUtil returns this field to the
        // presenter side.
        spUtils = appComponent.getSpUtil();
    }

    @Override
    public void onLoadMoreRequested() {
        // Disabling refresh marks a load-more as in flight. afterLoadMore and showErrorView
        // re-enable it.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }
        // If the first page held fewer than PAGE_SIZE rows, no further page can exist, so paging
        // ends without a request.
        if (mOrderAdapter.getData().size() < PAGE_SIZE) {
            //数量不够，不加载
            mOrderAdapter.loadMoreEnd(true);
            mSwipeRefresh.setEnabled(true);
        } else {
            // Set when an earlier load-more came back short, so the list is known to be complete.
            if (mIsLoadComplete) {
                //已经加载完毕
                mOrderAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                //加载数据
                Disposable disposable = mPresenter.loadMore(mCurPage + 1);
                addDisposable(disposable);
            }
        }
    }

    @Override
    public void startActivity(String url) {
        // Navigates by ARouter path string.
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {

    }

    /**
     * Both event names trigger the same full reload on the main thread, as onRefresh touches
     * views. afterOrderCancle and afterOrderFinish post "refresh_fragment_order", which lands back
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "refresh_shop_fragment":
                onRefresh();
                break;
            case "refresh_fragment_order":
                onRefresh();
                break;
            default:break;
        }
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(getActivity(),tipMsg,Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // A new dialog is created on each call and cannot be closed by back or an outside touch,
        // so only dismissLoading closes it.
        mDialog = new Dialog(getActivity(), R.style.default_dialog);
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
        // Order data passed in the fragment arguments; it is later forwarded to the detail screen
        // and to the way chooser.
        orderDataBean = (OrderDataBean) getArguments().getSerializable("shop_orde");
        // Every first-page load, both the initial one and each refresh, builds a new adapter,
        // which drops rows appended by load-more. The listeners below are therefore attached again
        // each time.
        mOrderAdapter = new OrderUnFinishAdapter(R.layout.item_shop_order, (List) data);
        mRvList.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the id of the child view inside the row that was tapped.
                switch (view.getId()) {
                    case R.id.rv_list:
                        Bundle listparams = new Bundle();
                        listparams.putString("shop_ordeid", String.valueOf(((OrderEntity) adapter.getData().get(position)).getOrderId()));
                        listparams.putSerializable("shop_orde", orderDataBean);
                        ARouter.getInstance()
                                .build("/kokoko/OrderDetailActivity")
                                .with(listparams)
                                .navigation();
                        break;
                    case R.id.iv_order:
                        Bundle params = new Bundle();
                        params.putString("main_shopid", String.valueOf(((OrderEntity) adapter.getData().get(position)).getShopId()));//店铺的信息
                        ARouter.getInstance()
                                .build("/kokoko/ShopInfoActivity")
                                .with(params)
                                .navigation();
                        break;
                    case R.id.tv_cancle:
                        // Cancel button by trade status: "0" opens the cancel dialog, "1" and "2"
                        // open the refund screen with the whole order entity, and any other status
                        // does nothing.
                        if ("0".equals(((OrderEntity) adapter.getData().get(position)).getTradeStatus())) {
                            orderCancelDialog(((OrderEntity) adapter.getData().get(position)).getOrderId());
                        } else if ("2".equals(((OrderEntity) adapter.getData().get(position)).getTradeStatus())) {
                            Bundle paramsOrder = new Bundle();
                            paramsOrder.putSerializable("shop_ordedata", (OrderEntity) adapter.getData().get(position));
                            ARouter.getInstance()
                                    .build("/kokoko/ApplyRefundActivity2")
                                    .with(paramsOrder)
                                    .navigation();
                        } else if ("1".equals(((OrderEntity) adapter.getData().get(position)).getTradeStatus())) {
                            Bundle paramsOrder = new Bundle();
                            paramsOrder.putSerializable("shop_ordedata", (OrderEntity) adapter.getData().get(position));
                            ARouter.getInstance()
                                    .build("/kokoko/ApplyRefundActivity2")
                                    .with(paramsOrder)
                                    .navigation();
                        }
                        break;
                    case R.id.tv_post:
                        // Action button by trade status: "2" asks to confirm receipt and "1" opens
                        // the refund screen. Any other status starts payment by capturing orderId
                        // and realPay before showing the way chooser.
                        if ("2".equals(((OrderEntity) adapter.getData().get(position)).getTradeStatus())) {
                            orderFinishDialog(((OrderEntity) adapter.getData().get(position)).getOrderId());
                        } else if ("1".equals(((OrderEntity) adapter.getData().get(position)).getTradeStatus())) {
                            Bundle paramsOrder = new Bundle();
                            paramsOrder.putSerializable("shop_ordedata", (OrderEntity) adapter.getData().get(position));
                            ARouter.getInstance()
                                    .build("/kokoko/ApplyRefundActivity2")
                                    .with(paramsOrder)
                                    .navigation();
                        } else {
                            orderId = ((OrderEntity) adapter.getData().get(position)).getOrderId();
                            realPay = ((OrderEntity) adapter.getData().get(position)).getRealPay()+"";
                            showWayView();
                        }
                        break;
                    default:break;
                }
            }
        });
        // Tapping the whole row opens the detail screen, reading the "shop_orde" argument afresh
        // each time.
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle params = new Bundle();
                params.putString("shop_ordeid", String.valueOf(((OrderEntity) adapter.getData().get(position)).getOrderId()));
                params.putSerializable("shop_orde",(OrderDataBean) getArguments().getSerializable("shop_orde"));
                ARouter.getInstance()
                        .build("/kokoko/OrderDetailActivity")
                        .with(params)
                        .navigation();
            }
        });
        // Needed on each new adapter, since the previous adapter's listener is discarded along
        // with it.
        mOrderAdapter.setOnLoadMoreListener(this, mRvList);
        mSwipeRefresh.setRefreshing(false);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    private void showWayView() {
        // Anchored to the bottom of the decor view and lifted by the part of the window below the
        // visible frame. For example, a decor height of 1920 with a visible bottom of 1776 gives a
        // y offset of 144.
        wayView = new ChooseWayPopView(getActivity(), payWay, this,orderDataBean,realPay);
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int winHeight = getActivity().getWindow().getDecorView().getHeight();
        wayView.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, winHeight - rect.bottom);
    }

    private void showPwdView() {
        // Placed with the same bottom offset as the way chooser.
        pwdView = new PwdPopView(getActivity(), this);
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int winHeight = getActivity().getWindow().getDecorView().getHeight();
        pwdView.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, winHeight - rect.bottom);
    }

    @Override
    public void showEmptyView() {
        // An empty result uses the error state, not the empty view, and restyles the error retry
        // button. Its click handler from init then leads to shopping.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg.setText("还没有订单哦~");
        mIvErrorMsg.setImageResource(R.drawable.shop_order);
        mBtErrorRetry.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_default));
        ((TextView) mBtErrorRetry).setTextColor(getActivity().getResources().getColor(R.color.colorDefault));
        ((TextView) mBtErrorRetry).setText("去购物");
    }


    @Override
    public void showErrorView(String errorMsg) {
        // Closes the password popup so that a failed pay request does not leave it open.
        if (pwdView != null) {
            pwdView.dismiss();
        }
        // Pull-to-refresh is only disabled while a load-more request is pending.
        if (mOrderAdapter != null && !mSwipeRefresh.isEnabled()) {
            mOrderAdapter.loadMoreFail();
            mSwipeRefresh.setEnabled(true);
        }
        mSwipeRefresh.setRefreshing(false);
        // The list is replaced by the error view only when nothing is shown yet (the first load or
        // a retry). Failures during refresh or load-more keep the list and show only the toast.
        if (mMultiStateView.getViewState() == MultiStateView.VIEW_STATE_LOADING) {
            mTvErrorMsg.setText(errorMsg);
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        showTip(errorMsg);
    }

    @Override
    public void onRefresh() {
        mSwipeRefresh.setRefreshing(true);
        // Paging state is reset before page one is reloaded; showSuccessView then builds a new
        // adapter over the result.
        mCurPage = 1;
        mIsLoadComplete = false;
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the subscriber registered in init.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public Activity getActiviy() {
        return getActivity();
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }


    @Override
    public void aliPayStatus(String code) {
        // Only code "9000" leads to the success screen, tagged "shop_alipay". Every other code,
        // "-1" included, does nothing here.
        if("9000".equals(code)){
            if (pwdView != null) {
                pwdView.dismiss();
            }
            //跳转到支付成功界面
            Bundle params = new Bundle();
            params.putSerializable("shop_paysuc", new PaySucDataBean("shop_alipay", orderId,"","",realPay));
            ARouter.getInstance()
                    .build("/kokoko/PaySucActivity")
                    .with(params)
                    .navigation();
        }else if("-1".equals(code)){
        }
    }

    @Override
    public void afterLoadMore(List data) {
        // A short page marks the end. For example, 10 rows returned leaves paging open, while 4
        // rows sets mIsLoadComplete so the next request just ends.
        if (data.size() < PAGE_SIZE) {
            mIsLoadComplete = true;
        } else {
            mIsLoadComplete = false;
        }
        if (data.size() != 0) {
            mOrderAdapter.addData(data);
        }
        // The counter advances even when the page came back empty.
        mCurPage++;
        mOrderAdapter.loadMoreComplete();
        // Ends the in-flight state set in onLoadMoreRequested.
        mSwipeRefresh.setEnabled(true);
    }

    @Override
    public void afterOrderPay(ResultPayEntity orderPayEntity) {
        if (pwdView != null) {
            pwdView.dismiss();
        }
        //跳转到支付成功界面
        Bundle params = new Bundle();
        // The payload takes the order id from the server result and the amount captured from the
        // row; the first argument tags which pay path succeeded.
        params.putSerializable("shop_paysuc", new PaySucDataBean("shop_orderpay", orderPayEntity.getOrderId(),"","",realPay));
        ARouter.getInstance()
                .build("/kokoko/PaySucActivity")
                .with(params)
                .navigation();
    }

    @Override
    public void afterCreditPay(ResultPayEntity orderPayEntity) {
        if (pwdView != null) {
            pwdView.dismiss();
        }
        //跳转到支付成功界面
        Bundle params = new Bundle();
        params.putSerializable("shop_paysuc", new PaySucDataBean("shop_credtipau", orderPayEntity.getOrderId(),"","",realPay));
        ARouter.getInstance()
                .build("/kokoko/PaySucActivity")
                .with(params)
                .navigation();
    }

    @Override
    public void afterOrderCancle() {
        showTip("取消订单成功~");
        // Triggers a reload in onReceiveEvent of this fragment and of any other subscriber to this
        // event name.
        EventBus.getDefault().post(new EventBusEntity("refresh_fragment_order",""));
    }

    @Override
    public void afterOrderFinish() {
        showTip("确认收货成功~");
        EventBus.getDefault().post(new EventBusEntity("refresh_fragment_order",""));
    }

    @Override
    public void payFail(String msg) {
        showTip(msg);
        // Clears the entered password so it can be typed again in the popup, which stays open.
        pwdView.clearPsw();
    }

    @Override
    public void PwdResultListener(String psw, boolean complete) {
        // Acts only once entry is complete, and sends the password as an MD5 digest. Way 0 never
        // opens this popup, so it has no branch here.
        if (complete) {
            if (payWay == 1) {
                mPresenter.orderPay(orderId, StringUtil.md5(psw));
            } else if (payWay == 2) {
                mPresenter.creditPay(orderId, StringUtil.md5(psw));
            }
        }
    }

    @Override
    public void WayResultListener(int payWay) {
        this.payWay = payWay;
        wayView.dismiss();
        // Way 0 goes straight to the presenter without a password popup.
        if (payWay == 0) {
            mPresenter.getOrderPay(orderId);
        } else {
            LogUtil.e("showpwdview");
            showPwdView();
        }
    }

    /**
     * Opens a confirm dialog that back and outside touches cannot close. Confirm dismisses it and
     * asks the presenter to cancel the given order, with success reported through
     * afterOrderCancle.
     */
    private void orderCancelDialog(final String orderId) {
        mCacnelDialog = new Dialog(getActivity(), R.style.default_dialog);
        mCacnelDialog.setCancelable(false);
        mCacnelDialog.setCanceledOnTouchOutside(false);

        View dialogView = View.inflate(getActivity(), R.layout.dialog_orderfinish, null);

        View btn_cancle = dialogView.findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mCacnelDialog.dismiss();
            }
        });
        ((TextView)dialogView.findViewById(R.id.tv_content)).setText("取消订单？");

        View btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mCacnelDialog.dismiss();
                mPresenter.orderCancle(orderId);
            }
        });
        mCacnelDialog.setContentView(dialogView);
        mCacnelDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = mCacnelDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // With centre gravity, y is an offset from the centre, so -100 moves the dialog 100 pixels
        // up.
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        mCacnelDialog.show();
    }
    /**
     * Uses the same layout as the cancel dialog but keeps its default content text. Confirm calls
     * orderFinish, and the dialog is stored in mDialog, the field dismissLoading also uses.
     */
    private void orderFinishDialog(final String orderId) {
        mDialog = new Dialog(getContext(), R.style.default_dialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        View dialogView = View.inflate(getContext(), R.layout.dialog_orderfinish, null);

        View btn_cancle = dialogView.findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        View btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mPresenter.orderFinish(orderId);
            }
        });
        mDialog.setContentView(dialogView);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }
}
