/*
 * Shows the privacy policy as a vertical list of alternating title and body rows, built from two
 * string arrays, inside a state view with pull-to-refresh. init wires the toolbar, the retry
 * buttons of the error and empty layouts, and the list. It then pairs the arrays into rows and
 * asks the presenter to load, handing the returned subscription to addDisposable. The presenter
 * answers through the View callbacks: showLoading, showSuccessView or showErrorView switch the
 * state view. Pulling to refresh reruns init, so every step in it must be safe to repeat; the
 * EventBus guard exists for that reason.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.PrivacyContentBean;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.PrivacyTitleBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.user.DaggerPrivacyPolicyComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.PrivacyPolicyModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PrivacyPolicyContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.PrivacyPolicyPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.user.PrivacyPolicyAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 隐私政策界面
 */
@Route(path = "/kokoko/PrivacyPolicyActivity")
public class PrivacyPolicyActivity extends BaseActivity<PrivacyPolicyPresenter> implements PrivacyPolicyContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Retry buttons inside the empty and error layouts of mMultiStateView; init wires both to
     * restart loading the same way.
     */
    private View mBtEmptyRetry;
    private View mBtErrorRetry;
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mEmptyView;
    private SPUtils spUtils;
    private PrivacyPolicyAdapter mPrivacyPolicyAdapter;
    /**
     * Section titles and bodies from string resources; entry i of each array forms one pair, and
     * entries beyond the shorter array's length are dropped by the zip in init.
     */
    private String[] rule_title;
    private String[] rule_content;
    private Resources mResources;

    /**
     * Rows for the adapter, alternating PrivacyTitleBean and PrivacyContentBean in array order.
     */
    private List<MultiItemEntity> data;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacypolicy;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the screen's Dagger component around this view and injects it, which fills the
        // mPresenter that init and the retry buttons call; spUtils is then taken from the
        // AppComponent and is what getSpUtil returns.
        DaggerPrivacyPolicyComponent.builder().appComponent(appComponent).privacyPolicyModule(new PrivacyPolicyModule(this)).build().inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // init() is also run on pull-to-refresh, so only register once
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault),
                getResources().getColor(R.color.colorDefault));

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("隐私策略");

        // The error and empty layouts are fetched from the state view so their retry buttons can
        // be wired; each button shows the loading layout and calls the presenter's initData again.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        mRvList.setLayoutManager(new LinearLayoutManager(PrivacyPolicyActivity.this, LinearLayoutManager.VERTICAL, false));

        mResources = getResources();
        // Replaced on every init run, so a pull-to-refresh rebuilds the rows instead of appending
        // a second copy.
        data = new ArrayList<>();
        rule_title = mResources.getStringArray(R.array.rule_title);
        rule_content = mResources.getStringArray(R.array.rule_content);
        Observable<String> titleObservable = Observable.fromArray(rule_title);
        Observable<String> contentObservable = Observable.fromArray(rule_content);

        // zip pairs the two arrays index by index and stops at the shorter one; each pair appends
        // a title row, then a body row, to data and emits that same list. With 3 titles and 2
        // bodies, two lists are emitted and data ends as title0, body0, title1, body1.
        Observable.zip(titleObservable, contentObservable, new BiFunction<String, String, List<MultiItemEntity>>() {
            @Override
            public List<MultiItemEntity> apply(String s, String s2) throws Exception {
                data.add(new PrivacyTitleBean(s));
                data.add(new PrivacyContentBean(s2));
                return data;
            }
        }).subscribe(new Consumer<List<MultiItemEntity>>() {
            // Runs once per emitted pair, each time setting a new adapter over the same growing
            // list; fromArray emits synchronously, so the last adapter, holding every row, is in
            // place before the presenter call below.
            @Override
            public void accept(List<MultiItemEntity> datas) throws Exception {
                mPrivacyPolicyAdapter = new PrivacyPolicyAdapter(datas);
                mRvList.setAdapter(mPrivacyPolicyAdapter);
            }
        });

        // The subscription from the presenter's load goes to addDisposable; each refresh run adds
        // another one.
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);

    }

    @Override
    public void startActivity(String activityPath) {
        ARouter.getInstance().build(activityPath).navigation();
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this, tipMsg, 0);
    }

    /**
     * Covers the whole screen with the loading layout until the presenter reports success or
     * error.
     */
    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void dismissLoading() {
    }

    /**
     * Shows the content layout and stops the pull-to-refresh spinner; the rows come from the
     * resource arrays set up in init, not from the data argument.
     */
    @Override
    public void showSuccessView(Object data) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showEmptyView() {

    }

    /**
     * Toasts the message and shows the error layout, whose retry button reloads.
     */
    @Override
    public void showErrorView(String errorMsg) {
        ToastUtil.makeshow(this, errorMsg, 0);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    /**
     * Pairs with the register call in init so EventBus drops its reference to this finished
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity event) {
        switch (event.name) {
        }
    }

    /**
     * A click is dropped when AntiShakeUtil.check reports true for the view's id; otherwise the
     * back icon leads to onBackPressed.
     */
    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Reruns all of init: the listeners and adapter are set again, the rows are rebuilt and the
     * presenter is asked to load; showSuccessView then stops the spinner.
     */
    @Override
    public void onRefresh() {
        init();
    }
}
