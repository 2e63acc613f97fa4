/*
 * Shows a two-page bill screen inside a MultiStateView. A TabLayout is bound to a ViewPager whose
 * pages are a CreditUnReadyFragment and a CreditReadyFragment. init styles the tabs, builds the
 * pages and opens the page named by the credit_type intent extra; showSuccessView rebuilds both
 * when the presenter reports data. setTabLine, posted after setup, narrows each tab through
 * reflection on TabLayout's tab strip. The inner ContentPagerAdapter reads the tabIndicators and
 * tabFragments lists that initContent assigns, so those two lists are the state shared by the
 * pager and its tabs.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.CreditBillDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.ScreenUtils;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerCreditBillComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditBillModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditBillContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditBillPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.creditbill.CreditReadyFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.creditbill.CreditUnReadyFragment;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/kokoko/CreditBillActivity")
public class CreditBillActivity extends BaseActivity<CreditBillPresenter> implements CreditBillContract.View {


    @BindView(R.id.vp_content)
    ViewPager mContentVp;

    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.tv_middle)
    TextView mTvMiddle;

    @BindView(R.id.tl_tab)
    TabLayout mTabTl;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;

    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mEmptyView;
    private View mBtEmptyRetry;
    private SPUtils spUtils;
    /**
     * tab的标题
     */
    private List<String> tabIndicators;
    /**
     * Replaced by a new adapter on each initContent call.
     */
    private ContentPagerAdapter contentAdapter;
    /**
     * 可滚动页面的内容
     */
    private List<Fragment> tabFragments;

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("借吧账单");
        // The content state is set before any data arrives, and init never calls the presenter, so
        // the pages show at once instead of the loading view.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Runs before the adapter exists. setupWithViewPager listens for adapter changes on the
        // pager, so the tabs are created when initContent sets the adapter just after.
        initTab();
        initContent(new CreditBillDataBean());
        //错误界面
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        // The error and empty layouts belong to MultiStateView, so their retry buttons are looked
        // up inside those inflated views.
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //空页面
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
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
        ToastUtil.makeshow(this, tipMsg, Toast.LENGTH_SHORT);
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
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // The presenter must pass a CreditBillDataBean; any other type throws ClassCastException
        // here.
        CreditBillDataBean creditBillDataBean = (CreditBillDataBean) data;
        // Runs the tab styling and the page build again, so each successful load replaces the
        // adapter and fragment list built in init.
        initTab();
        initContent(creditBillDataBean);
    }

    /**
     * Rebuilds both lists on every call, adding titles and fragments in matching order. Index 0 is
     * the CreditUnReadyFragment page and index 1 the CreditReadyFragment page, because getItem and
     * getPageTitle use the same position for both lists.
     */
    private void initContent(CreditBillDataBean creditBillDataBean) {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("未出账单");
        tabIndicators.add("已出账单");
        tabFragments = new ArrayList<>();
        tabFragments.add(new CreditUnReadyFragment());
        tabFragments.add(new CreditReadyFragment());
        // Both lists must be assigned before setAdapter, because the adapter reads them when the
        // pager asks. FragmentPagerAdapter calls getItem only for positions where the
        // FragmentManager has no fragment yet.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        mContentVp.setAdapter(contentAdapter);
        // credit_unready opens page 0 and credit_ready opens page 1. Any other value, or no extra,
        // skips setCurrentItem. equals is called on the constant, so a null extra is just a
        // non-match.
        if ("credit_unready".equals(getIntent().getStringExtra("credit_type"))) {
            mContentVp.setCurrentItem(0);
        } else  if ("credit_ready".equals(getIntent().getStringExtra("credit_type"))) {
            mContentVp.setCurrentItem(1);
        }
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * The first color passed to setTabTextColors is for unselected tab text and the second for the
     * selected tab.
     */
    private void initTab() {
        mTabTl.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabTl.setTabTextColors(
                ContextCompat.getColor(this, R.color.gray_pressed),
                ContextCompat.getColor(this, R.color.black));
        mTabTl.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorDefault));
        //显示分割线
        LinearLayout linearLayout = (LinearLayout) mTabTl.getChildAt(0);
        // getChildAt(0) is TabLayout's inner strip that holds the tab views. Dividers go only
        // between tabs, inset at both ends by the padding from ScreenUtils.dp2px with 13.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_vertical));
        linearLayout.setDividerPadding(ScreenUtils.dp2px(this, 13));

        // ViewCompat takes the elevation in pixels.
        ViewCompat.setElevation(mTabTl, 10);
        mTabTl.setupWithViewPager(mContentVp);

        // Posted so it runs after init returns. Run inline, it would find an empty strip, because
        // initContent adds the tabs only after initTab.
        mTabTl.post(new Runnable() {
            @Override
            public void run() {
                setTabLine(mTabTl,45,45);
            }
        });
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

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_creditbill;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerCreditBillComponent
                .builder()
                .appComponent(appComponent)
                .creditBillModule(new CreditBillModule(this))
                .build()
                .inject(this);
        this.spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the bus registration made in init.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
        }
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    /*
     * tabLayout 指示器线宽度修改
     */
    public void setTabLine(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private slidingTabIndicator through reflection, so this depends on the TabLayout
        // class in use declaring a field by that name.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip=null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        }catch (NoSuchFieldException e){
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }
        // Converts the dip arguments with the system display metrics and truncates to int; at
        // density 2.0, 45 dip becomes 90 px on each side.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                rightDip, Resources.getSystem().getDisplayMetrics());
        // Each tab gets width 0 and weight 1, so tabs split the space left after margins. Two tabs
        // on a 1080 px strip with 90 px margins each get (1080 - 4 * 90) / 2 = 360 px. Clearing
        // the padding keeps the content from being pushed further in.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // setLayoutParams already requests a new layout; invalidate also asks for a redraw.
            child.invalidate();
        }
    }


    /**
     * Serves pages and titles straight from the activity's current tabIndicators and tabFragments,
     * so it sees whatever initContent last assigned. The count comes from the title list, so the
     * fragment list needs at least as many entries.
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
        public int getCount() {
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }

}
