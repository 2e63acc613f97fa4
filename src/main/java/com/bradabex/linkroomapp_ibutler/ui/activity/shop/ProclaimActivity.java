/*
 * Shows the announcement list for the community whose id is stored under "ko_user_wkcommunityid",
 * ten items per page. init asks the presenter for the first page, and showSuccessView builds a
 * fresh adapter from it and picks the content or empty state. Scrolling to the end calls
 * onLoadMoreRequested, which either ends loading or asks for the next page;
 * afterLoadMoreProclaimList then appends that page and advances mCurPage. Pull-to-refresh and the
 * error retry reset paging and refetch page one, while swipe refresh stays disabled during a
 * load-more so the two requests cannot overlap.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerProclaimComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ProclaimModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ProclaimContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ProclaimPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.main.ProclaimListAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.cloudintercomlibrary.entity.ProclaimBean;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/kokoko/ProclaimActivity")
public class ProclaimActivity extends BaseActivity<ProclaimPresenter> implements ProclaimContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    private SPUtils spUtils;

    /* 状态页相关 */
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    private View mErrorView;
    private View mEmptyView;
    private TextView mTvErrorMsg;
    private TextView mTvEmptyMsg;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;

    /**
     * A page with fewer items than this is treated as the last one, both for the first page and
     * for load-more pages.
     */
    private static final int PAGE_SIZE = 10;
    private ProclaimBean mProclaimBean;
    private ProclaimListAdapter mProclaimListAdapter;
    /**
     * Number of the last page loaded; it starts at 1, and the next load-more asks for mCurPage +
     * 1.
     */
    private int mCurPage = 1;

    /**
     * Set once a load-more page comes back short; it blocks further requests until a refresh or
     * error retry clears it.
     */
    private boolean mIsLoadComplete = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_proclaimlist;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // The component supplies mPresenter, and init and every callback below call it without a
        // null check.
        DaggerProclaimComponent
                .builder()
                .appComponent(appComponent)
                .proclaimModule(new ProclaimModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("物业公告");

        // 设置下拉刷新颜色
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault), getResources().getColor(R.color.colorDefault));
        mSwipeRefresh.setOnRefreshListener(this);

        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);

        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                // The error retry resets paging before refetching page one, as onRefresh does.
                mCurPage = 1;
                mIsLoadComplete = false;
                mPresenter.getProclaimList(SharedPreferencesUtils.getString("ko_user_wkcommunityid"));
            }
        });


        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mTvEmptyMsg = (TextView) mEmptyView.findViewById(R.id.tv_empty_msg);
        mTvEmptyMsg.setText("暂无小区公告");
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                // The empty-state retry refetches page one without resetting mCurPage or
                // mIsLoadComplete.
                mPresenter.getProclaimList(SharedPreferencesUtils.getString("ko_user_wkcommunityid"));
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        Disposable disposable = mPresenter.getProclaimList(SharedPreferencesUtils.getString("ko_user_wkcommunityid"));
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
        ToastUtil.makeshow(this, tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void dismissLoading() {

    }

    /**
     * 请求数据成功，展示公告列表
     *
     * @param data 返回的数据
     */
    @Override
    public void showSuccessView(Object data) {
        // Each success builds a new adapter from this page, so pages appended by load-more are
        // dropped, and the load-more listener has to be attached to the new adapter again.
        mProclaimBean = (ProclaimBean) data;
        mProclaimListAdapter = new ProclaimListAdapter(mProclaimBean.list);
        mRvList.setAdapter(mProclaimListAdapter);
        mProclaimListAdapter.setOnLoadMoreListener(this, mRvList);
        mSwipeRefresh.setRefreshing(false);
        if (mProclaimBean.list.size() > 0) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }else{
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg) {
        // Errors end both kinds of request: the spinner stops, swipe is turned back on after
        // onLoadMoreRequested turned it off, and a pending load-more footer is marked failed when
        // an adapter exists.
        mSwipeRefresh.setRefreshing(false);
        mSwipeRefresh.setEnabled(true);
        if (mProclaimListAdapter != null) {
            mProclaimListAdapter.loadMoreFail();
        }
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void afterLoadMoreProclaimList(ProclaimBean data) {
        // Example: the first page has 10 items and mCurPage is 1. Load-more asks for page 2 and
        // gets 4 items, so mIsLoadComplete becomes true, 14 rows show and mCurPage becomes 2. The
        // next request then ends loading without calling the presenter.
        if (data.list.size() < PAGE_SIZE) {
            mIsLoadComplete = true;
        } else {
            mIsLoadComplete = false;
        }
        if (data.list.size() != 0)
            mProclaimListAdapter.addData(data.list);

        // The counter advances even for an empty page, because that page number was still
        // requested.
        mCurPage++;
        mProclaimListAdapter.loadMoreComplete();
        mSwipeRefresh.setEnabled(true);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            default:
                break;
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
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting paging here means the next load-more after the rebuilt adapter asks for page 2
        // again.
        mSwipeRefresh.setRefreshing(true);
        mCurPage = 1;
        mIsLoadComplete = false;
        Disposable disposable = mPresenter.getProclaimList(SharedPreferencesUtils.getString("ko_user_wkcommunityid"));
        addDisposable(disposable);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is off while a page loads so that a refresh cannot start alongside it;
        // each branch that ends without a request turns it back on.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }
        // Fewer than ten rows in total means the first page was already the last one;
        // loadMoreEnd(true) ends loading, and the true argument hides the end footer.
        if (mProclaimListAdapter.getData().size() < PAGE_SIZE) {
            mProclaimListAdapter.loadMoreEnd(true);
            mSwipeRefresh.setEnabled(true);
        } else if (mIsLoadComplete) {
            mProclaimListAdapter.loadMoreEnd();
            mSwipeRefresh.setEnabled(true);
        } else {
            // Requests the page after the last one loaded; the result arrives in
            // afterLoadMoreProclaimList, or in showErrorView on failure.
            Disposable disposable = mPresenter.loadMoreProclaimList(SharedPreferencesUtils.getString("ko_user_wkcommunityid"), mCurPage + 1);
            addDisposable(disposable);
        }

    }
}
