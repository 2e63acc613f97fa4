/*
 * Shows one shop order's details, taken from a serialized order in the fragment arguments, and
 * uses one action button to pay or to confirm receipt; the button's label and visibility depend on
 * the trade status. init fills every view from the OrderDetailBean and runs again when a
 * "refresh_fragment_orderdetail" event arrives. Paying happens in order: the button opens a
 * ChooseWayPopView. Way 0 calls the presenter's getOrderPay directly, and any other way opens a
 * PwdPopView whose completed password is MD5-hashed and sent to orderPay or creditPay. The
 * presenter's callbacks then open the payment-success route, and orderId, realPay and payWay carry
 * state between these steps.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.OrderDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.PaySucDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderDetailBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ResultPayEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.StringUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerOrderDetailInfoComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderDetailInfoModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderDetailInfoPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.OrderInfoItemAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseFragment;
import com.bradabex.linkroomapp_ibutler.ui.widget.password.chooseway.ChooseWayPopView;
import com.bradabex.linkroomapp_ibutler.ui.widget.password.pwd.PwdPopView;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the listener for both payment popups, so the popups' pay-way
 * choice and password entry come back to this fragment.
 */
public class OrderDetailInfo2Fragment extends BaseFragment<OrderDetailInfoPresenter> implements OrderDetailInfoContract.View, PwdPopView.PwdResultListener, ChooseWayPopView.WayResultListener {
    Unbinder unbinder;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.tv_shop)
    TextView mTvShop;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_realpay)
    TextView mTvRealpay;
    @BindView(R.id.tv_postfree)
    TextView mTvPostfree;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_adress)
    TextView mTvAdress;
    @BindView(R.id.tv_post)
    TextView mTvPost;
    @BindView(R.id.tv_payway)
    TextView mTvPayWay;
    @BindView(R.id.tv_creattime)
    TextView mTvCreattime;
    @BindView(R.id.tv_orderid)
    TextView mTvOrderId;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    @BindView(R.id.cv_pay)
    CardView mCvPay;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.iv_order)
    CircleImageView mCvOrder;

    /**
     * Child views of the MultiStateView's error and empty states, looked up in init.
     */
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mEmptyView;
    private View mBtEmptyRetry;
    private boolean mIsLoadComplete;
    private int mCurPage = 1;
    private OrderInfoItemAdapter mOrderAdapter;
    /**
     * Order read from the "shop_ordedetail" argument; every view and both button actions read from
     * it, so init must have set it before onClick runs.
     */
    private OrderDetailBean orderDetail;
    /**
     * Read from the "shop_orde" argument and only passed on to ChooseWayPopView.
     */
    private OrderDataBean orderDataBean;
    private View mRootView;
    /**
     * Taken straight from the AppComponent in initComponent rather than injected, and returned by
     * getSpUtil.
     */
    private SPUtils spUtils;

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the component with a module that holds this view and injects this fragment, which
        // fills mPresenter for later payment calls.
        DaggerOrderDetailInfoComponent.builder()
                .appComponent(appComponent)
                .orderDetailInfoModule(new OrderDetailInfoModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    public void startActivity(String goWhere) {
        // Navigates by an ARouter path string.
        ARouter.getInstance().build(goWhere).navigation();
    }

    @Override
    public void finishActivity() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_orderdetails2;
    }

    @Override
    protected void init(View rootView) {
        // Kept so that a refresh event can run init again on the same root view.
        mRootView = rootView;
        // init runs again on refresh events, so register only once
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Both retry buttons only switch the MultiStateView back to its loading state.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击错误事件的重新请求的逻辑处理
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        });

        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        ((ImageView)mEmptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.shop_order);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击空视图事件的重新请求的逻辑处理
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

            }
        });

        // Vertical list for the order's sub-orders.
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Both arguments must be present: orderDetail is dereferenced at once, so a missing key
        // ends in a NullPointerException on the next line.
        orderDetail = (OrderDetailBean) getArguments().getSerializable("shop_ordedetail");
        orderDataBean = (OrderDataBean) getArguments().getSerializable("shop_orde");
        Glide.with(getActivity()).load(orderDetail.getResult().getShop().getLogoUrl()).
                placeholder(R.drawable.default_pic).dontAnimate()
                .into(mCvOrder);
        mTvShop.setText(orderDetail.getResult().getShop().getShopName());
        mTvTime.setText(orderDetail.getResult().getCreateedTime());

        mTvOrderId.setText("" + orderDetail.getResult().getOrderId());
        // Name and phone come from shared preferences, not from the order.
        mTvName.setText(SharedPreferencesUtils.getString("user_nick_name"));
        mTvPhone.setText(SharedPreferencesUtils.getString("user_mobile"));
        mIvArrow.setVisibility(View.GONE);
        mTvAdress.setText(orderDetail.getResult().getAddr());
        // An unpaid order (status 0) shows the unpaid label whatever its method. Otherwise methods
        // "3", "2" and "1" map to the credit label, the account-balance label and the Alipay
        // label. Any other value leaves the text as it was.
        if (0 == orderDetail.getResult().getTradeStatus()) {
            mTvPayWay.setText("暂未付款");
        } else if ("3".equals(orderDetail.getResult().getPaymentMethod())) {
            mTvPayWay.setText("借吧");
        } else if ("2".equals(orderDetail.getResult().getPaymentMethod())) {
            mTvPayWay.setText("账户余额");
        } else if ("1".equals(orderDetail.getResult().getPaymentMethod())) {
            mTvPayWay.setText("支付宝");
        }
        mTvCreattime.setText(orderDetail.getResult().getCreateedTime());
        // Example: amount 3 with realPay 25.5 gives "共3件商品，实际支付" and "25.5元".
        mTvDesc.setText("共" + orderDetail.getResult().getAmount() + "件商品，实际支付");
        mTvRealpay.setText(orderDetail.getResult().getRealPay() + "元");
        mTvPostfree.setText("￥" + orderDetail.getResult().getPostFee());

        LogUtil.e(" tradeStatus :" + orderDetail.getResult().getTradeStatus());

        // 0 创建订单  1 支付订单 2-卖家已发货 3-交易完成 4-退款中 5-已取消
        if (0 == orderDetail.getResult().getTradeStatus()) {
            mTvState.setText("订单已提交");
            mBtnPay.setText("立即付款");
            mCvPay.setVisibility(View.VISIBLE);
        } else if (1 == orderDetail.getResult().getTradeStatus()) {
            mTvState.setText("支付成功，等待配送");
        } else if (2 == orderDetail.getResult().getTradeStatus()) {//商家配送中
            mTvState.setText("商家配送中");
            mBtnPay.setText("确认收货");
            mCvPay.setVisibility(View.VISIBLE);
        } else if (3 == orderDetail.getResult().getTradeStatus()) {
            mTvState.setText("交易成功");
        } else if (4 == orderDetail.getResult().getTradeStatus()) {
            mTvState.setText("申请退款中");
            mCvPay.setVisibility(View.INVISIBLE);
        } else if (5 == orderDetail.getResult().getTradeStatus()) {
            mTvState.setText("已取消");
            mCvPay.setVisibility(View.INVISIBLE);
        }

        // A new adapter is built on every init from the sub-orders.
        mOrderAdapter = new OrderInfoItemAdapter(R.layout.item_shop_orderinfo_items, orderDetail.getResult().getSubOrders());
        mRvList.setAdapter(mOrderAdapter);
    }

    /**
     * Delivered on the main thread because init touches views. A refresh reruns init, which reads
     * the same arguments again, so the screen is repainted from the bundle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "refresh_fragment_orderdetail":
                init(mRootView);
                break;
        }
    }

    @OnClick({R.id.btn_pay})
    public void onClick(View view) {
        // The click is dropped when AntiShakeUtil.check reports true for this view id.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_pay:
                // For status 0, orderId and realPay are saved as strings for the later payment
                // callbacks before the pay-way popup opens. Status 2 asks for receipt
                // confirmation, and other statuses do nothing.
                if (0 == orderDetail.getResult().getTradeStatus()) {
                    orderId = "" + orderDetail.getResult().getOrderId();
                    realPay = "" + orderDetail.getResult().getRealPay();
                    showWayView();
                } else if (2 == orderDetail.getResult().getTradeStatus()) {
                    orderFinishDialog();
                }
                break;
        }
    }

    private PwdPopView pwdView;

    /**
     * The bottom offset is the part of the decor view below the visible frame. Example: a decor
     * height of 1920 with a visible bottom of 1800 lifts the popup 120 px, so it sits above that
     * hidden strip.
     */
    private void showWayView() {
        wayView = new ChooseWayPopView(getActivity(), payWay, this, orderDataBean,realPay);
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int winHeight = getActivity().getWindow().getDecorView().getHeight();
        wayView.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, winHeight - rect.bottom);
    }

    /**
     * Places the password popup with the same bottom-offset computation as showWayView.
     */
    private void showPwdView() {
        pwdView = new PwdPopView(getActivity(), this);
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int winHeight = getActivity().getWindow().getDecorView().getHeight();
        pwdView.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, winHeight - rect.bottom);
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(getActivity(), tipMsg, 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSuccessView(Object obj) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void showErrorView(String errorMsg) {
        showTip(errorMsg);
        // Reports the error as a toast and also switches to the error state.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the isRegistered guard in init; a later init on a new view registers again.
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
    public void aliPayStatus(String resultCode) {
        // Only code "9000" closes the password popup and opens the success route, tagged
        // "shop_alipay" with the saved orderId and realPay. Other codes do nothing.
        if ("9000".equals(resultCode)) {
            if (pwdView != null) {
                pwdView.dismiss();
            }
            Bundle params = new Bundle();
            params.putSerializable("shop_paysuc", new PaySucDataBean("shop_alipay", orderId, "", "",realPay));
            ARouter.getInstance().build("/kokoko/PaySucActivity").with(params).navigation();
        } else if ("-1".equals(resultCode)) {

        }
    }

    @Override
    public void afterOrderPay(ResultPayEntity orderPayEntity) {
        // Uses the order id from the server result, but realPay from the value saved at click
        // time.
        if (pwdView != null) {
            pwdView.dismiss();
        }
        Bundle params = new Bundle();
        params.putSerializable("shop_paysuc", new PaySucDataBean("shop_orderpay", orderPayEntity.getOrderId(), "", "",realPay));
        ARouter.getInstance().build("/kokoko/PaySucActivity")
                .with(params).navigation();
    }

    @Override
    public void afterCreditPay(ResultPayEntity orderPayEntity) {
        if (pwdView != null) {
            pwdView.dismiss();
        }
        Bundle params = new Bundle();
        // The "shop_credtipau" tag marks a credit payment for the success screen; the rest matches
        // afterOrderPay.
        params.putSerializable("shop_paysuc", new PaySucDataBean("shop_credtipau", orderPayEntity.getOrderId(), "", "",realPay));
        ARouter.getInstance().build("/kokoko/PaySucActivity")
                .with(params).navigation();
    }

    @Override
    public void afterOrderFinish() {
        showTip("确认收货成功~");
        // Posts two events, "refresh_fragment_order" and then "finish_orderdetail", for their
        // subscribers to act on.
        EventBus.getDefault().post(new EventBusEntity("refresh_fragment_order", ""));
        EventBus.getDefault().post(new EventBusEntity("finish_orderdetail", ""));
    }

    @Override
    public void payFail(String message) {
        showTip(message);
        // Clears the entered password so the popup can take another attempt.
        pwdView.clearPsw();
    }

    @Override
    public void PwdResultListener(String s, boolean isComplete) {
        // Acts only once the password is complete. payWay 1 goes to orderPay and payWay 2 to
        // creditPay, each with the MD5 of the input rather than the input itself.
        if (isComplete) {
            if (payWay == 1) {
                mPresenter.orderPay(orderId, StringUtil.md5(s));
            } else if (payWay == 2) {
                mPresenter.creditPay(orderId, StringUtil.md5(s));
            }
        }
    }

    /**
     * Set by WayResultListener and read again when the password comes back; 0 is the default.
     */
    private int payWay = 0;
    private ChooseWayPopView wayView;
    private String orderId = "";
    private String realPay = "";

    @Override
    public void WayResultListener(int payWay) {
        this.payWay = payWay;
        wayView.dismiss();
        // Way 0 pays through getOrderPay without a password. Any other value opens the password
        // popup, whose result PwdResultListener routes by the payWay saved above.
        if (payWay == 0) {
            mPresenter.getOrderPay(orderId);
        } else {
            showPwdView();
        }
    }

    private Dialog mDialog;

    /**
     * Builds a dialog that only its cancel button can dismiss. Confirm sends orderFinish with the
     * order id and closes it, and afterOrderFinish later reports success.
     */
    private void orderFinishDialog() {
        mDialog = new Dialog(getContext(), R.style.default_dialog);
        //点击边界不让取消
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(getContext(), R.layout.dialog_orderfinish, null);
        View btn_cancle = view.findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        View btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.orderFinish("" + orderDetail.getResult().getOrderId());
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(view);
        // Makes the window background transparent so only the inflated layout is drawn.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // With CENTER gravity, y = -100 moves the dialog 100 px up from the center.
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }
}
