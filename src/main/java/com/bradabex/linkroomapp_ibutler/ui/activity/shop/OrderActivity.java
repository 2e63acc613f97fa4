/*
 * Shows an order screen with three tabs, each page a fragment, and takes its data from a presenter
 * injected in initComponent. init registers with EventBus, sets the title, wires the retry buttons
 * of the error and empty states, and starts the first load. The presenter answers through the View
 * callbacks. showSuccessView builds the tabs and a fresh pager adapter, and the loaded
 * OrderDataBean goes to the first page. The event "refresh_order_activity" reloads the data and
 * "finish_order_activity" closes the screen, and onDestroy undoes the registration made in init.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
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
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.ScreenUtils;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerOrderComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderCancelFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderFinishFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderUnFinishFragment;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers this screen under this path, and other screens open it by building the same
 * path, the way startActivity here opens its own targets.
 */
@Route(path = "/kokoko/OrderActivity")
public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.tv_middle)
    TextView mTvMiddle;

    @BindView(R.id.tl_tab)
    TabLayout mTabTl;

    @BindView(R.id.vp_content)
    ViewPager mContentVp;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;

    /**
     * The error and empty layouts of the MultiStateView supply these views in init.
     */
    private View mErrorView;
    private View mEmptyView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    private OrderDataBean orderDataBean;
    private ContentPagerAdapter contentAdapter;
    /**
     * Tab titles and their page fragments share the same index, and both lists are rebuilt on
     * every successful load.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    /**
     * This offset is added to page positions in getItemId and grows by the page count each time a
     * new adapter replaces an old one, so ids never repeat across reloads.
     */
    private long mPageIdBase;


    @Override
    public void startActivity(String targetUrl) {
        // targetUrl is an ARouter path, and navigation with no context argument starts the screen
        // that matches it.
        ARouter.getInstance()
                .build(targetUrl)
                .navigation();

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

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * initComponent sets this from the AppComponent, and getSpUtil hands it out.
     */
    private SPUtils spUtils;

    /**
     * 加载数据成功后，视图UI布局展示
     */
    @Override
    public void showSuccessView(Object object) {
        // The cast assumes the presenter passes an OrderDataBean; any other type throws
        // ClassCastException.
        OrderDataBean orderDataBean = (OrderDataBean) object;
        // initTab runs first, so the TabLayout is attached to the pager before initContent sets
        // the adapter, and setupWithViewPager then picks up the page titles of the new adapter.
        initTab();
        initContent(orderDataBean);
    }


    @Override
    public void showEmptyView() {


    }

    /**
     * 提供给View的回调图层，当加载数据异常的时，显示
     */
    @Override
    public void showErrorView(String errorMsg) {
        // Only the state changes to the error layout here; errorMsg is not displayed.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        // Events are matched on their name string, and any other name is ignored; ThreadMode.MAIN
        // delivers them on the UI thread, which finish and the view updates require.
        switch (eventBusEntity.name) {
            case "refresh_order_activity":
                // The returned Disposable goes to addDisposable, the same as for the first load in
                // init.
                Disposable disposable = mPresenter.initData();
                addDisposable(disposable);
                break;
            case "finish_order_activity":
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the order component on top of the app component and injects this activity, which
        // fills mPresenter and mSPUtils.
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Registration comes before the first load, so refresh and finish events can arrive while
        // that load is running.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("订单");
        // getView returns the layout the MultiStateView uses for a given state, and the retry
        // buttons are looked up inside it.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to the loading layout first keeps it visible until the presenter calls
                // one of the show*View callbacks.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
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
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);

    }

    private boolean mIsLoadComplete;
    private void initContent(OrderDataBean mOrderDataBean) {

        // Both lists are created anew on each call, so a reload replaces the three pages instead
        // of adding more.
        tabIndicators = new ArrayList<>();
        tabIndicators.add("未完成");
        tabIndicators.add("已完成");
        tabIndicators.add("已取消");

        tabFragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        OrderUnFinishFragment orderUnFinishFragment=new OrderUnFinishFragment();
        // Only the unfinished-orders page gets the loaded data, under the key "shop_orde"; the
        // other two pages get no arguments.
        bundle.putSerializable("shop_orde",mOrderDataBean);
        orderUnFinishFragment.setArguments(bundle);
        tabFragments.add(orderUnFinishFragment);
        tabFragments.add(new OrderFinishFragment());
        tabFragments.add(new OrderCancelFragment());

        // This is skipped on the first load, so ids start at 0, 1, 2, and each later load shifts
        // them by 3, for example to 3, 4, 5 on the second load. FragmentPagerAdapter tags
        // fragments by item id, so the new ids make it use the new fragments instead of
        // reattaching the old ones.
        if (contentAdapter != null) {
            mPageIdBase += tabFragments.size();
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        mContentVp.setAdapter(contentAdapter);
        // The content layout is shown only once the new adapter is in place.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

    }

    private void initTab() {
        mTabTl.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabTl.setTabTextColors(ContextCompat.getColor(this, R.color.gray_pressed), ContextCompat.getColor(this, R.color.black));
        mTabTl.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorDefault));
        // The first child of the TabLayout is the strip that holds the tab views, and the dividers
        // between tabs are drawn on it.
        LinearLayout linearLayout = (LinearLayout) mTabTl.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_vertical));
        linearLayout.setDividerPadding(ScreenUtils.dp2px(this, 13));
        ViewCompat.setElevation(mTabTl, 10f);
        mTabTl.setupWithViewPager(mContentVp);
        // Posting defers the call until initContent has set the adapter and the tab views exist;
        // called right away, it would find a strip with no tab children.
        mTabTl.post(new Runnable() {
            @Override
            public void run() {
                setTabLine(mTabTl, 25, 25);
            }
        });
    }

    /**
     * 通过反射去实现TabLayout指示器的宽度
     */
    public void setTabLine(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private slidingTabIndicator field by reflection to reach the strip of
        // tab views.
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

        // Converts dip to pixels with the system display metrics; for example, 25 dip at density
        // 2.0 gives 50 px, and the int cast drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives each tab an equal share of the strip, and the margins
            // then narrow each tab view by left plus right pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        // The click is handled only when AntiShakeUtil.check returns false for this view id, so
        // repeated taps on the same view can be dropped.
        if (!AntiShakeUtil.check(view.getId())) {
            switch (view.getId()) {
                case R.id.iv_left:
                    onBackPressed();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the activity's current tabFragments and tabIndicators, so it must be created only
     * after initContent has filled both lists.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public long getItemId(int position) {
            // Each adapter uses its own ids, so fragments from an earlier adapter are not reused.
            return mPageIdBase + position;
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when no fragment tagged with this item id exists yet; it returns the
            // prebuilt instance instead of creating a new one.
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles list, which must stay the same length as
            // tabFragments.
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }
}
