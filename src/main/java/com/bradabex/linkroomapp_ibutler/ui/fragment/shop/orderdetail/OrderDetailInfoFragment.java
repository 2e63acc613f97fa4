/*
 * Shows the details of one shop order, read from an OrderDetailBean that the caller stores in the
 * fragment arguments under "shop_ordedetail". init fills the address, phone, shop name, postage,
 * amount paid, order id, time and payment method text views straight from the bean's getResult(),
 * and gives its sub-order list to an OrderItemAdapter on a vertical RecyclerView. A MultiStateView
 * switches between content, empty, error and loading layers, driven by showSuccessView,
 * showEmptyView and showErrorView. The EventBus registration made in init is released in
 * onDestroyView, so the two must stay paired.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderDetailBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ResultPayEntity;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderDetailInfoPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.OrderItemAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseFragment;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailInfoFragment extends BaseFragment<OrderDetailInfoPresenter> implements OrderDetailInfoContract.View {

    @BindView(R.id.tv_adress)
    TextView mTvAdress;
    @BindView(R.id.tv_realpay)
    TextView mTvRealpay;
    @BindView(R.id.postfree)
    TextView mTvPostfree;
    @BindView(R.id.tv_phonenum)
    TextView mTvPhonenum;
    @BindView(R.id.tv_shopname)
    TextView mTvShopname;
    @BindView(R.id.tv_orderid)
    TextView mTvOrderId;
    @BindView(R.id.tv_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_payway)
    TextView mTvPayway;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    Unbinder unbinder;
    /**
     * Holds the content, error, empty and loading layers; init looks up the error and empty
     * layers, and each of them contains its own bt_retry button.
     */
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    private View mRootView;
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mEmptyView;
    private View mBtEmptyRetry;

    private int mCurPage = 1;
    private boolean mIsLoadComplete;
    /**
     * Set in initComponent from the AppComponent and handed out by getSpUtil; it stays null until
     * initComponent has run.
     */
    private SPUtils spUtils;
    private OrderItemAdapter orderItemAdapter;
    /**
     * Set once in init from the fragment arguments; its getResult() supplies every text view and
     * the item list.
     */
    private OrderDetailBean orderDetail;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_orderdetails;
    }

    //初始化ui
    @Override
    protected void init(View rootView) {
        mRootView = rootView;
        // EventBus delivers onReceiveEvent only while this fragment is registered; onDestroyView
        // unregisters it, so each init must be matched by one view destruction.
        EventBus.getDefault().register(this);

        //初始化错误界面
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying only switches the widget to its loading layer; this handler does not
                // touch the bean or the list.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        });

        //初始化空界面
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        ImageView ivEmpty = (ImageView) mEmptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.drawable.shop_order);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        });
       //设定列表适配器
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
       //获取arg的值 进行订单详细数据填充
        orderDetail=(OrderDetailBean) getArguments().getSerializable("shop_ordedetail");
        // The bean read just above must be present in the arguments and have a non-null result;
        // otherwise this and each later getResult() call throws NullPointerException. The
        // sub-order list goes to the adapter as is and sets how many rows the list shows.
        orderItemAdapter=new OrderItemAdapter(R.layout.item_shop_order_detailitems,orderDetail.getResult().getSubOrders());
        mRvList.setAdapter(orderItemAdapter);
        mTvAdress.setText(orderDetail.getResult().getAddr());
        mTvPhonenum.setText(orderDetail.getResult().getPhoneNumber());
        // getShop() must also be non-null here, or filling the shop name throws.
        mTvShopname.setText(orderDetail.getResult().getShop().getShopName());
        // Amounts get the U+FFE5 currency sign in front of their String.valueOf text, so a fee
        // whose text is "12.5" is shown as ￥12.5; the amount paid below uses the same format.
        mTvPostfree.setText("\uffe5"+String.valueOf(orderDetail.getResult().getPostFee()));
        mTvRealpay.setText("\uffe5"+String.valueOf(orderDetail.getResult().getRealPay()));
        mTvOrderId.setText(String.valueOf(orderDetail.getResult().getOrderId()));
        // The created time is shown through String.valueOf with no date formatting, so it looks
        // exactly as the bean holds it.
        mTvOrderTime.setText(String.valueOf(orderDetail.getResult().getCreateedTime()));
        mTvPayway.setText(String.valueOf(orderDetail.getResult().getPaymentMethod()));
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        spUtils=appComponent.getSpUtil();
    }

    @Override
    public void startActivity(String url) {
        // Opens the screen registered under this route path through ARouter's default navigation.
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread, so the handler may touch views
     * directly; a null event name would make the string switch throw NullPointerException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "refresh_fragment_order":
                break;
        }
    }

    @Override
    public void showTip(String tipMsg) {
        // Tips appear as short toasts tied to the host activity.
        ToastUtil.makeshow(getActivity(), tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSuccessView(Object data) {
        // The data argument is not used, because the views were already filled from the arguments
        // in init.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void showErrorView(String errorMsg) {
        showTip(errorMsg);
        // The message is shown as a toast before the error layer appears; the layer's own
        // tv_error_msg view is left unchanged.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the view is gone, matching the register call in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Activity getActiviy() {
        return null;
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void aliPayStatus(String aliRetStatus) {

    }

    @Override
    public void afterOrderPay(ResultPayEntity orderPayEntity) {

    }

    @Override
    public void afterCreditPay(ResultPayEntity orderPayEntity) {

    }

    @Override
    public void afterOrderFinish() {

    }

    @Override
    public void payFail(String errorMsg) {

    }
}
