/*
 * Shows one shop order in two swipeable tabs, order status and order detail, and lets the user
 * cancel the order or ask for a refund from the header's right button. init() asks the presenter
 * for the order using the "shop_ordeid" extra. The result comes back through getOrderDetailSuc,
 * which builds both fragments and switches the MultiStateView to its content state. The right
 * button's label and action both depend on the order's trade status. EventBus events posted
 * elsewhere, or by afterOrderCancel itself, either reload the screen through init() or close it.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.OrderDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.OrderDetailDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.ScreenUtils;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerOrderDetailComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderDetailModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderDetailPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail.OrderDetailInfo2Fragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail.OrderStatusFragment;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/kokoko/OrderDetailActivity")
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    /**
     * Set by ButterKnife from the layout; these views exist only after the base class binds them.
     */
    @BindView(R.id.vp_content)
    ViewPager mContentVp;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tl_tab)
    TabLayout mTabTl;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    private View mErrorView;
    private View mEmptyView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;

    /**
     * Serializable order passed in as the "shop_orde" extra and forwarded to the detail tab,
     * separate from the server response held in orderBean.
     */
    private boolean mIsLoadComplete;
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    private OrderDetailDataBean orderBean;

    private Dialog mDialog;
    private OrderDataBean orderDataBean;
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
        ToastUtil.makeshow(this,tipMsg,Toast.LENGTH_SHORT);
    }

    /**
     * Builds a new non-cancelable dialog on each call and keeps only the latest in mDialog, so
     * dismissLoading closes only that one.
     */
    @Override
    public void showLoading() {
        mDialog=new Dialog(this,R.style.default_dialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.dialog_loading);
        mDialog.show();
    }

    @Override
    public void dismissLoading() {
        if(mDialog!=null){
            mDialog.dismiss();
        }
    }

    /**
     * Errors are shown as a toast rather than through the MultiStateView error page.
     */
    @Override
    public void showSuccessView(Object data) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg) {
        showTip(errorMsg);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    /**
     * Taken from the AppComponent in initComponent and returned by getSpUtil.
     */
    private SPUtils spUtils;
    private ContentPagerAdapter contentAdapter;
    /**
     * Offset added to each page id in ContentPagerAdapter.getItemId, so a rebuilt adapter never
     * reuses the ids of the fragments it replaces.
     */
    private long mPageIdBase;

    /**
     * Success callback for the order request; the data is cast to OrderDetailDataBean, and the
     * pager is only filled at this point.
     */
    @Override
    public void getOrderDetailSuc(Object data) {
        orderBean = (OrderDetailDataBean) data;
        initContent();
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * The second event reaches this activity's own onReceiveEvent, which finishes the screen once
     * the cancel has succeeded.
     */
    @Override
    public void afterOrderCancel() {
        showTip("取消订单成功~");

        //刷新订单页面数据
        EventBus.getDefault().post(new EventBusEntity("refresh_fragment_order", ""));
        EventBus.getDefault().post(new EventBusEntity("finish_orderdetail",""));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_orderdetail;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the component with a module that holds this activity as the contract view, then
        // injects mPresenter before init() can use it.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();

    }

    @Override
    protected void init() {
        // init() is re-run on refresh events, so only register once
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("订单详情");

        // Both retry buttons, on the error page and on the empty page, show the loading state and
        // repeat the same request with the same intent extra.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.getOrderDetail(OrderDetailActivity.this.getIntent().getStringExtra("shop_ordeid"));
            }
        });
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.getOrderDetail(OrderDetailActivity.this.getIntent().getStringExtra("shop_ordeid"));
            }
        });
        // The tabs are linked to the pager before any adapter is set; they fill in once
        // initContent sets the adapter.
        initTab();//初始化tab位置

        orderDataBean= (OrderDataBean) getIntent().getSerializableExtra("shop_orde");
        LogUtil.e("getIntent",orderDataBean);
        // The request's Disposable goes to the base class through addDisposable.
        Disposable subscribe = mPresenter.getOrderDetail(OrderDetailActivity.this.getIntent().getStringExtra("shop_ordeid"));
        addDisposable(subscribe);
    }

    /**
     * Runs on the main thread, so both init() and finish() touch views safely whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "refresh_acitvity_orderdetail": //刷新订单详情页面数据
                init();
                break;
            case "finish_orderdetail": //退出订单详情页面
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in init().
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the tab titles and both fragments from orderBean, so it must run only after
     * getOrderDetailSuc has stored it.
     */
    private void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("订单状态");
        tabIndicators.add("订单详情");

        tabFragments = new ArrayList<>();

        // A single Bundle is shared by both fragments, so each one's arguments end up holding all
        // three keys: "shop_ordestatus", "shop_ordedetail" and "shop_orde".
        Bundle params = new Bundle();
        Fragment fragment;
          fragment = new OrderStatusFragment();
        params.putSerializable("shop_ordestatus", orderBean.getOrderStatus());
        fragment.setArguments(params);
        tabFragments.add(fragment);

        fragment = new OrderDetailInfo2Fragment();
        params.putSerializable("shop_ordedetail", orderBean.getOrderDetail());

        LogUtil.e("orderDataBean",orderDataBean);
        params.putSerializable("shop_orde",orderDataBean);

        fragment.setArguments(params);
        tabFragments.add(fragment);
        // On a reload the base moves past the old ids. For example, the first load uses ids 0 and
        // 1; after a refresh the base becomes 2, giving ids 2 and 3. FragmentPagerAdapter then
        // creates new fragments instead of finding the old ones by tag.
        if (contentAdapter != null) {
            mPageIdBase += tabFragments.size();
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        mContentVp.setAdapter(contentAdapter);
        mContentVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.e("position :" + position);
                //根据订单状态判断右方按钮是否显示
                if (position == 1 && (orderBean.getOrderDetail().getResult().getTradeStatus() == 0
                        || orderBean.getOrderDetail().getResult().getTradeStatus() == 1
                        || orderBean.getOrderDetail().getResult().getTradeStatus() == 2)) {
                    if (orderBean.getOrderDetail().getResult().getTradeStatus() == 0) {
                        mTvRight.setText("取消订单");
                        mTvRight.setVisibility(View.VISIBLE);
                    } else if (orderBean.getOrderDetail().getResult().getTradeStatus() == 1) {
                        mTvRight.setText("申请退款");
                        mTvRight.setVisibility(View.VISIBLE);
                    } else if (orderBean.getOrderDetail().getResult().getTradeStatus() == 2) {
                        mTvRight.setText("申请退款");
                        mTvRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    mTvRight.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    //设置TabLayout位置
    private void initTab() {
        mTabTl.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabTl.setTabTextColors(ContextCompat.getColor(this, R.color.gray_pressed), ContextCompat.getColor(this, R.color.black));
        mTabTl.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorDefault));
        // Child 0 of the TabLayout is the strip holding the tab views. It gets vertical dividers
        // between tabs, inset 13 dp from the top and bottom.
        LinearLayout linearLayout = (LinearLayout) mTabTl.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_vertical));
        linearLayout.setDividerPadding(ScreenUtils.dp2px(this, 13));
        ViewCompat.setElevation(mTabTl, 10);
        mTabTl.setupWithViewPager(mContentVp);
        //延时设置Tab下划线长度
        mTabTl.postDelayed(new Runnable() {
            @Override
            public void run() {
                setTabLine(mTabTl, 45, 45);
            }
        }, 300);
    }

    //设置Tab长度
    public void setTabLine(final TabLayout tabs, final int leftDip, final int rightDip) {
        // getDeclaredField looks only at the runtime class, so "slidingTabIndicator" is found only when tabs
        // is exactly a TabLayout and not a subclass.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels using the system display density; for example, 45 dp at density
        // 2.0 gives 90 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        // Each tab gets zero width with weight 1, so all tabs share the strip's width equally. The
        // left and right margins then narrow each tab, and with it the selected-tab underline.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        // The click is handled only when AntiShakeUtil.check returns false for this view id.
        if (!AntiShakeUtil.check(view.getId()))
            switch (view.getId()) {
                case R.id.iv_left:
                    onBackPressed();
                    break;
                // Reads orderBean without a null check. The button only becomes visible after the
                // detail has loaded and page 1 has been selected.
                case R.id.tv_right:
                    // Status 0 asks for confirmation before cancelling; status 1 and 2 open the
                    // refund screen with the order's result object.
                    if (orderBean.getOrderDetail().getResult().getTradeStatus() == 0) {
                        orderCancelDialog();
                    } else if (orderBean.getOrderDetail().getResult().getTradeStatus() == 1) {
                        Bundle paramsOrder = new Bundle();
                        paramsOrder.putSerializable("shop_ordedata", orderBean.getOrderDetail().getResult());
                        ARouter.getInstance().build("/kokoko/ApplyRefundActivity").with(paramsOrder).navigation();
                    } else if (orderBean.getOrderDetail().getResult().getTradeStatus() == 2) {
                        Bundle paramsOrder = new Bundle();
                        paramsOrder.putSerializable("shop_ordedata", orderBean.getOrderDetail().getResult());
                        ARouter.getInstance().build("/kokoko/ApplyRefundActivity").with(paramsOrder).navigation();
                    }
                    break;
            }
    }

    /**
     * Serves the fragments and titles built by initContent; the tab count comes from
     * tabIndicators.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {
        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter uses this id in each fragment's tag, which is why mPageIdBase
            // changes on every rebuild.
            return mPageIdBase + position;
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }

    /**
     * 展示联系客服弹框~
     *
     * @param phoneNum 服务电话
     */
    private void showCallServiceDialog(final String phoneNum) {
        // Confirming opens the dialer with the number filled in through a tel: URI; ACTION_DIAL
        // does not place the call by itself.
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
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // A negative y moves the centred dialog up by 100 px from the middle.
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Kept in a field so the button listeners in orderCancelDialog can dismiss it.
     */
    private Dialog mCacnelDialog;

    private void orderCancelDialog() {
        mCacnelDialog = new Dialog(this, R.style.default_dialog);
        mCacnelDialog.setCancelable(false);
        mCacnelDialog.setCanceledOnTouchOutside(false);
        View dialogView = View.inflate(this, R.layout.dialog_orderfinish, null);
        View btn_cancle = dialogView.findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCacnelDialog.dismiss();
            }
        });
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
        tv_content.setText("取消订单？");

        View btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric order id is turned into a string by concatenation; the outcome
                // returns through afterOrderCancel.
                mPresenter.orderCancel(orderBean.getOrderDetail().getResult().getOrderId() + "");
                mCacnelDialog.dismiss();
            }
        });
        mCacnelDialog.setContentView(dialogView);
        mCacnelDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = mCacnelDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        mCacnelDialog.show();

    }
}
