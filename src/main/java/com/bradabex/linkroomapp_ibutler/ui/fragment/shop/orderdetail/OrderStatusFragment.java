/*
 * Shows how far one shop order has progressed, as a StepView timeline built from an
 * OrderStatusBean that the caller stores in the fragment arguments under "shop_ordestatus". init
 * registers with EventBus, sets up the error and empty layers of the MultiStateView, reads the
 * bean and calls initStepView. initStepView gives the step list and the current status to the
 * StepView, binds each step's title, description and update time, then shows the content layer. A
 * "refresh_fragment_order" event calls init again with the saved root view, so the timeline is
 * rebuilt from the same arguments. initComponent injects the fragment through a Dagger component
 * built with an OrderStatusModule wrapping this fragment.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail;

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
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderItemEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderStatusBean;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerOrderStatusComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderStatusModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderStatusContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderStatusPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseFragment;
import com.bradabex.linkroomapp_ibutler.ui.widget.stepview.StepView;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderStatusFragment extends BaseFragment<OrderStatusPresenter> implements OrderStatusContract.View {
    static final int PAGE_SIZE = 10;
    @BindView(R.id.sv_status)
    StepView mSvStatus;
    Unbinder unbinder;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    /**
     * Saved so that onReceiveEvent can run init again on the same root view.
     */
    private View mRootView;
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mEmptyView;
    private View mBtEmptyRetry;

    private int mCurPage = 1;
    private boolean mIsLoadComplete;
    private SPUtils spUtils;
    /**
     * Replaced on every init from the arguments; initStepView reads its result.
     */
    private OrderStatusBean orderStatus;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_orderstatus;
    }

    //初始化ui
    @Override
    protected void init(View rootView) {
        mRootView = rootView;
        // init() is re-run on refresh events, so only register once
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //初始化错误界面
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        // setOnClickListener replaces any earlier listener, so running init again on refresh does
        // not stack retry handlers.
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        //获取arg的值  加载数据
        orderStatus = (OrderStatusBean) getArguments().getSerializable("shop_ordestatus");
        //设定状态数据填充
        initStepView();
    }

    /**
     * orderStatus must be non-null with a non-null result; otherwise the first line throws
     * NullPointerException.
     */
    private void initStepView() {
        // The StepView gets the whole step list together with the current status value, which it
        // uses to place the current step in the timeline.
        mSvStatus.setDatas(orderStatus.getResult().getList(), orderStatus.getResult().getCurStatus());
        mSvStatus.setBindViewListener(new StepView.BindViewListener() {
            @Override
            public void onBindView(TextView itemMsg, TextView itemDesc, TextView itemTime, Object data) {
                // Each step item must be an OrderItemEntity, or this cast throws
                // ClassCastException while a step is being bound.
                OrderItemEntity order = (OrderItemEntity) data;
                itemMsg.setText(order.getTitle());
                itemDesc.setText(order.getDesc());
                itemTime.setText(order.getUpdateTime());
            }
        });
        // The content layer is shown only after the data and the binder are in place, so a repeat
        // run of init also leaves the empty or error layer.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // The builder needs both the AppComponent and the module before build(); inject then fills
        // mPresenter and mSPUtils through OrderStatusFragment_MembersInjector.
        DaggerOrderStatusComponent.builder().appComponent(appComponent)
                .orderStatusModule(new OrderStatusModule(this))
                .build().inject(this);
        // This separate spUtils field comes directly from the AppComponent, and it is the one
        // getSpUtil returns, not the injected mSPUtils.
        spUtils = appComponent.getSpUtil();
    }

    @Override
    public void startActivity(String url) {
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        // Runs on the main thread because of ThreadMode.MAIN; a null event name makes the string
        // switch throw NullPointerException.
        switch (eventBusEntity.name) {
            case "refresh_fragment_order":
                // Rebuilds the error and empty handlers and the timeline; the existing comment in
                // init explains why registering again is avoided.
                init(mRootView);
                break;
        }
    }

    @Override
    public void showTip(String tipMsg) {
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
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void showErrorView(String errorMsg) {
        showTip(errorMsg);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, refresh events no longer reach the fragment, so init is not run again on a
        // destroyed view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }
}
