/*
 * Drives the shop checkout screen: it asks the presenter for the cart goods, then shows the
 * delivery address, the per-shop item list and the total of goods plus postage, and lets the user
 * submit the order. After the order is posted, it removes those goods from the cart, tells other
 * screens over EventBus to close, and opens a payment-way popup. Way 0 hands the stored Alipay
 * string to the presenter. Other ways open a password popup whose MD5-hashed entry goes to
 * orderPay (1) or creditPay (2). A successful payment routes to a result screen and posts
 * "finish_settlement", which this activity also receives and answers by finishing.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.utils.SPUtils;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.OrderDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.PaySucDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.SettlementDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AddressListEnitity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ResultPayEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.FormatUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.StringUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerSettlementComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.SettlementModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SettlementContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.SettlementPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.SettlementAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.widget.password.chooseway.ChooseWaySettlementPopView;
import com.bradabex.linkroomapp_ibutler.ui.widget.password.pwd.PwdPopView;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Function 商店结算页面
 */

@Route(path = "/kokoko/SettlementActivity")
public class SettlementActivity extends BaseActivity<SettlementPresenter> implements SettlementContract.View, PwdPopView.PwdResultListener, ChooseWaySettlementPopView.WayResultListener {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;                         //显示的View容器
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_adress)
    TextView mTvAdress;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Rebuilt each time data arrives, in showSuccessView or afterGetData, and wired so that
     * per-shop remark edits reach the presenter.
     */
    private SettlementAdapter mSettlementAdapter;
    private View mErrorView;                                    //出错View
    private View mEmptyView;                                    //空View
    /**
     * Holds only the latest loading dialog, because showLoading creates a new one on every call
     * and dismissLoading closes just that one.
     */
    private Dialog mDialog;
    private SPUtils spUtils;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;                                 //引导网络的按钮
    private View mBtEmptyRetry;                                 //引导空数据的按钮
    /**
     * Built in showWayView from the pay-password status, balance and credit beans of the last
     * loaded SettlementDataBean.
     */
    private OrderDataBean orderDataBean;
    /**
     * Goods being settled, replaced by each load; after the order posts, each of them is deleted
     * from the cart.
     */
    private List<DbShoppingCar> mShoppingCars;
    private AddressListEnitity mAddressListEnitity;
    private PwdPopView pwdView;                                                 //密码
    private ChooseWaySettlementPopView wayView;                                 //选择支付方式
    /**
     * Payment string delivered by afterPostOrder and handed to the presenter only when way 0 is
     * chosen.
     */
    private String mAlipayStr;
    /**
     * Selected payment way: 0 uses mAlipayStr, 1 calls orderPay and 2 calls creditPay; it starts
     * at 0 and is also passed to the way popup when that popup is built.
     */
    private int payWay = 0;
    private String orderId = "";
    /**
     * Goods total plus postage as formatted by AmounttwoDecimal; passed to the way popup and to
     * every success screen.
     */
    private String realPay = "";
    /**
     * Order ids from afterPostOrder; the Alipay success screen gets only the first one, while
     * password payments send all of them as a JSON array.
     */
    private ArrayList<String> OrderIdList = new ArrayList<>();
    /**
     * Set only by afterGetData; its address bean decides whether submitting is allowed, and its
     * pay beans feed the way popup.
     */
    private SettlementDataBean mSettlementDataBean;


    @Override
    protected int getLayoutResId() {
        //设置窗口为覆盖模式，不压缩
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_settlement;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Injects the presenter bound to this view through SettlementModule; spUtils is then read
        // straight from the app component and is what getSpUtil returns.
        DaggerSettlementComponent.builder()
                .appComponent(appComponent)
                .settlementModule(new SettlementModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Undone in onDestroy; the events "refresh_user_community", "finish_settlement" and
        // "to_orderlistactivity" arrive in onReceiveEvent.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("订单详情");
        // Name and phone come from the stored user profile, not from the selected address.
        mTvName.setText(SharedPreferencesUtils.getString("user_nick_name"));
        mTvPhone.setText(SharedPreferencesUtils.getString("user_mobile"));
        //出错View
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        // Both retry buttons, on the error view and on the empty view, put the state view back
        // into loading and request the cart goods again.
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                //重新获取数据
                mPresenter.getCarGoods();
            }
        });
        //空View
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                //重新获取数据
                mPresenter.getCarGoods();
            }
        });
        //设置布局管理
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //获取数据
        mPresenter.getCarGoods();
    }

    @Override
    public void startActivity(String path) {
        // Route-path navigation; the address-change click uses it to open the community address
        // screen.
        ARouter.getInstance().build(path).navigation();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTip(String str) {
        ToastUtil.makeshow(this, str, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // A fresh non-cancellable dialog is made per call, so the back key and outside touches
        // cannot hide it while a request runs.
        mDialog = new Dialog(this, R.style.default_dialog);
        mDialog.setCancelable(false); // 不可以用“返回键”取消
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
    public void showSuccessView(Object o) {

        // Unchecked cast: the presenter must pass a List<DbShoppingCar> here.
        mShoppingCars = (List<DbShoppingCar>) o;
        // Shown price is the goods total plus postage; for example, 25.5 in goods and 6 in postage
        // gives the sum 31.5, which is then formatted by AmounttwoDecimal.
        mTvPrice.setText("￥" +FormatUtil.AmounttwoDecimal( mPresenter.getTotalPrice(mShoppingCars) + mPresenter.getTotalPostfree(mShoppingCars)));
        double totalPrice = mPresenter.getTotalPrice(mShoppingCars);

        // Same sum as the label, kept as a string for the payment popups and success screens.
        realPay = FormatUtil.AmounttwoDecimal(mPresenter.getTotalPostfree(mShoppingCars) +totalPrice);

        mSettlementAdapter = new SettlementAdapter(R.layout.item_shop_settlement, mShoppingCars);
        mSettlementAdapter.setOnMsgTextChangeListener(new SettlementAdapter.OnMsgTextChangeListener() {
            @Override
            public void onTextMsgChange(String msg, String shopId) {
                // Each remark edit is forwarded with its shop id so that the presenter can tie it
                // to that shop's order.
                mPresenter.setOrderMsg(msg, shopId);
            }
        });
        mRvList.setAdapter(mSettlementAdapter);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

    }

    /**
     * An empty result leaves the state view as it is.
     */
    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String str) {

        // The message argument is not written into mTvErrorMsg, so the error layout keeps its own
        // text.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }


    @Override
    public void afterPostOrder(ArrayList<String> mOrderId, String alipayStr) {
        //删除购物车对应商品
        for (DbShoppingCar dbShoppingCar : mShoppingCars) {
            mPresenter.delectGood(dbShoppingCar);
        }
        //通知购物车结算完成
        EventBus.getDefault().post(new EventBusEntity("finish_shoppingcar", ""));
        EventBus.getDefault().post(new EventBusEntity("finish_shoppdetails", ""));
        //保存数据，显示选择支付方式界面
        mAlipayStr = alipayStr;
        // Both values must be stored before showWayView, because the popup callbacks and
        // getOrdrStr read them.
        OrderIdList = mOrderId;
        showWayView();
    }

    @Override
    public void failPostOrder() {


    }

    @Override
    public void afterGetData(SettlementDataBean settlementDataBean) {
        mSettlementDataBean = settlementDataBean;
        // With no address, a prompt is shown and mAddressListEnitity keeps any earlier value;
        // btn_post checks the bean, not this field.
        if (settlementDataBean.getAddressListEnitity() == null) {
            mTvAdress.setText("请选择小区");
        } else {
            mAddressListEnitity = settlementDataBean.getAddressListEnitity();
            mTvAdress.setText(mAddressListEnitity.addressDetail);
        }
        // Same price, realPay and adapter setup as showSuccessView, but taken from the settlement
        // bean.
        mShoppingCars = settlementDataBean.getList();
        mTvPrice.setText("￥" +FormatUtil.AmounttwoDecimal( mPresenter.getTotalPrice(mShoppingCars) + mPresenter.getTotalPostfree(mShoppingCars)));
        double totalPrice = mPresenter.getTotalPrice(mShoppingCars);

        realPay = FormatUtil.AmounttwoDecimal(mPresenter.getTotalPostfree(mShoppingCars) +totalPrice);

        mSettlementAdapter = new SettlementAdapter(R.layout.item_shop_settlement, mShoppingCars);
        mSettlementAdapter.setOnMsgTextChangeListener(new SettlementAdapter.OnMsgTextChangeListener() {
            @Override
            public void onTextMsgChange(String msg, String shopId) {
                mPresenter.setOrderMsg(msg, shopId);
            }
        });
        mRvList.setAdapter(mSettlementAdapter);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

    }

    @Override
    public void getNullAdress() {


    }

    @Override
    public void payFail(String msg) {
        showTip(msg);
        // Clears the typed digits so that the user can retry in the same password popup.
        pwdView.clearPsw();

    }

    @Override
    public Activity getActiviy() {
        return this;
    }

    @Override
    public void aliPayStatus(String code) {
        // Only code "9000" leads to the success screen; "-1" and any other code leave this screen
        // open.
        if ("9000".equals(code)) {
            Bundle params = new Bundle();
            // Only the first order id is passed on, even when several orders were posted.
            params.putSerializable("shop_paysuc", new PaySucDataBean("shop_alipay", OrderIdList.get(0), "", "", realPay));
            ARouter.getInstance().build("/kokoko/PaySucActivity")
                    .with(params)
                    .navigation();
            // This activity is itself subscribed, so posting this event also finishes it.
            EventBus.getDefault().post(new EventBusEntity("finish_settlement", ""));
        } else if ("-1".equals(code)) {
        }
    }

    @Override
    public void afterOrderPay(ResultPayEntity orderPayEntity) {
        Bundle params = new Bundle();
        // Both password payments open the settlement success screen and differ only in the type
        // tag and the order id taken from the response.
        params.putSerializable("shop_paysuc", new PaySucDataBean("shop_orderpay", orderPayEntity.getOrderId(), "", "", realPay));
        ARouter.getInstance().build("/kokoko/PaySucSettlementActivity")
                .with(params)
                .navigation();
        EventBus.getDefault().post(new EventBusEntity("finish_settlement", ""));
    }

    @Override
    public void afterCreditPay(ResultPayEntity orderPayEntity) {
        Bundle params = new Bundle();
        params.putSerializable("shop_paysuc", new PaySucDataBean("shop_credtipau", orderPayEntity.getOrderId(), "", "", realPay));
        ARouter.getInstance().build("/kokoko/PaySucSettlementActivity")
                .with(params)
                .navigation();
        EventBus.getDefault().post(new EventBusEntity("finish_settlement", ""));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除绑定接收事件
        EventBus.getDefault().unregister(this);
    }

    //接收事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        // Matched by event name; names not listed are ignored.
        switch (eventBusEntity.name) {
            case "refresh_user_community":
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                //重新获取数据
                mPresenter.getCarGoods();
                break;
            case "finish_settlement":
                finish();
                break;
            case "to_orderlistactivity":
                ARouter.getInstance().build("/kokoko/OrderActivity").navigation();
                // Opens the order list first, then closes this screen through its own
                // "finish_settlement" handler.
                EventBus.getDefault().post(new EventBusEntity("finish_settlement", ""));
                break;
        }
    }


    @OnClick({R.id.iv_left, R.id.ll_changeadress, R.id.btn_post})
    public void onClick(View view) {
        // A click is handled only when AntiShakeUtil.check returns false for this view id.
        if (!AntiShakeUtil.check(view.getId())) {
            switch (view.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.ll_changeadress:
                    startActivity("/kokoko/CommunityAdressActivity");
                    break;

                case R.id.btn_post:

                    // Submitting needs an address from the last afterGetData result; the address
                    // sent is the displayed detail text, trimmed.
                    if (mSettlementDataBean.getAddressListEnitity() != null) {
                        mPresenter.postOrder(mShoppingCars, mTvAdress.getText().toString().trim());
                    } else {
                        showTip("请选择收货地址");
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void PwdResultListener(String psw, boolean isComplete) {
        // Acts only once entry is complete, and passes the presenter an MD5 digest of the password
        // rather than the password itself.
        if (isComplete) {
            // Way 0 never reaches this point, since choosing it skips the password popup.
            if (payWay == 1) {
                mPresenter.orderPay(getOrdrStr(), StringUtil.md5(psw));
            } else if (payWay == 2) {
                mPresenter.creditPay(getOrdrStr(), StringUtil.md5(psw));
            }
        }
    }

    private String getOrdrStr() {
        // For example, ids "A1" and "B2" become the string ["A1","B2"].
        JSONArray ary = new JSONArray();
        for (String orderId : OrderIdList) {
            ary.add(orderId);
        }
        return JSON.toJSONString(ary);
    }

    @Override
    public void WayResultListener(int pay) {
        // Remembered both to pick the call in PwdResultListener and to preselect the way if the
        // popup is built again.
        payWay = pay;
        if (pay == 0) {
            mPresenter.getOrderPay(mAlipayStr);
        } else {
            showPwdView();
        }
    }


    private void showWayView() {
        orderDataBean = new OrderDataBean();
        orderDataBean.setPayPwdStatusBean(mSettlementDataBean.getPayPwdStatusBean());
        orderDataBean.setBalanceBean(mSettlementDataBean.getBalanceBean());
        orderDataBean.setCreditBean(mSettlementDataBean.getCreditBean());
        wayView = new ChooseWaySettlementPopView(this, payWay, this, orderDataBean,realPay);
        // The offset is the decor height minus the visible bottom, the space taken by the keyboard
        // or navigation bar; for example, 1920 - 1776 = 144 lifts the popup above it.
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int winHeight = getWindow().getDecorView().getHeight();
        wayView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, winHeight - rect.bottom);

        // Dismissing this popup for any reason posts "to_orderlistactivity", which opens the order
        // list and closes this screen.
        wayView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new EventBusEntity("to_orderlistactivity", ""));
            }
        });

    }


    private void showPwdView() {
        pwdView = new PwdPopView(this, this);
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int winHeight = getWindow().getDecorView().getHeight();
        pwdView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, winHeight - rect.bottom);

        // Same dismissal rule as the way popup: closing the password popup leads to the order
        // list.
        pwdView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new EventBusEntity("to_orderlistactivity", ""));
            }
        });

    }

    /**
     * Back key does nothing because super is not called; the screen closes only through the back
     * icon or the finish events.
     */
    @Override
    public void onBackPressed() {

    }

}
