/*
 * Paged list of system messages with pull-to-refresh, load-more, and error and empty states shown
 * through a MultiStateView. init registers with EventBus, wires the retry buttons, requests the
 * first page and marks messages read through the presenter. The presenter answers through three
 * methods: showSuccessView for the first page or a refresh, which builds a new adapter;
 * afterLoadMoreSystemMessageList for later pages; and showErrorView for failures. mCurPage and
 * mIsLoadComplete are the paging state shared by onRefresh, onLoadMoreRequested and
 * afterLoadMoreSystemMessageList. Swipe refresh is disabled while a further page loads and
 * re-enabled when that load ends, fails or is refused.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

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
import com.bradabex.linkroomapp_ibutler.di.component.user.DaggerSystemMessageComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.SystemMessageModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SystemMessageContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.SystemMessagePresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.user.SystemMessageAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.cloudintercomlibrary.entity.SystemMessageBean;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/kokoko/SystemMessageActivity")
public class SystemMessageActivity extends BaseActivity<SystemMessagePresenter> implements SystemMessageContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Page length the paging logic expects: any page shorter than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Set from the length of the latest loaded page, and reset to false on refresh and on error
     * retry. While it is true, load-more requests end without a network call.
     */
    private boolean mIsLoadComplete;//是否全部加载完成
    /**
     * Starts at 1 for the first page. It advances only after a further page arrives, so a failed
     * load-more asks for the same page again.
     */
    private int mCurPage = 1;//当前页数

    private SPUtils spUtils;

    private SystemMessageBean mSystemMessageBean;
    private SystemMessageAdapter mSystemMessageAdapter;

    /**
     * Child views of the error and empty states, looked up once in init from the MultiStateView.
     */
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;

    private View mEmptyView;
    private TextView mTvEmptyMsg;
    private View mBtEmptyRetry;


    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systemmessage;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerSystemMessageComponent
                .builder()
                .appComponent(appComponent)
                .systemMessageModule(new SystemMessageModule(this))
                .build()
                .inject(this);
        this.spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {


        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
        // twice, so this must run only once per instance.
        EventBus.getDefault().register(this);//注册EventBus


        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("系统消息");

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault), getResources().getColor(R.color.colorDefault));
        mSwipeRefresh.setOnRefreshListener(this);


        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the loading state before reloading, so the retry button cannot
                // be pressed again while the request runs.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                // Resets paging so the reload starts again from page one.
                mCurPage = 1;
                mIsLoadComplete = false;
                mPresenter.getSystemMessageList();

            }
        });

        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mTvEmptyMsg = mEmptyView.findViewById(R.id.tv_empty_msg);
        mTvEmptyMsg.setText("暂无系统消息");
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.getSystemMessageList();

            }
        });




        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The first-page request and the mark-as-read request are sent together; the list
        // request's Disposable goes to addDisposable.
        Disposable disposable = mPresenter.getSystemMessageList();
        mPresenter.readSystemMessage();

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

    @Override
    public void showSuccessView(Object data) {
        // The cast expects the presenter to pass a SystemMessageBean. A new adapter replaces the
        // old one on each call, so a refresh drops every page loaded before it.
        mSystemMessageBean = (SystemMessageBean) data;
        mSystemMessageAdapter = new SystemMessageAdapter(mSystemMessageBean.list);
        mRvList.setAdapter(mSystemMessageAdapter);
        // The load-more listener is attached to each new adapter, because it belongs to the
        // adapter instance.
        mSystemMessageAdapter.setOnLoadMoreListener(this, mRvList);
        mSwipeRefresh.setRefreshing(false);
        // The list shows when it has items; otherwise the empty view.
        if (mSystemMessageBean.list.size() > 0) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg) {
        // Stops the refresh spinner and re-enables the swipe that onLoadMoreRequested may have
        // disabled. The adapter is still null if the very first load fails, hence the null check.
        mSwipeRefresh.setRefreshing(false);
        mSwipeRefresh.setEnabled(true);
        if (mSystemMessageAdapter != null) {
            mSystemMessageAdapter.loadMoreFail();
        }
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void afterLoadMoreSystemMessageList(SystemMessageBean data) {

        // With PAGE_SIZE 10, a page of 10 items leaves loading open. A page of 4 marks the list
        // complete, so the next load-more request ends without another call.
        if (data.list.size() < PAGE_SIZE) {
            mIsLoadComplete = true;
        } else {
            mIsLoadComplete = false;
        }
        if (data.list.size() != 0) {
            mSystemMessageAdapter.addData(data.list);
        }
        // Advanced only here, after a successful load. For example, with mCurPage at 1 the request
        // was for page 2, and mCurPage becomes 2.
        mCurPage++;//第二页开始往后
        mSystemMessageAdapter.loadMoreComplete();
        mSwipeRefresh.setEnabled(true);
    }

    @Override
    public void afterReadSystemMessageList() { //读取信息后的回调
        //发出EventBus,通知更新未读消息提示
        EventBus.getDefault().post(new EventBusEntity("main_unread_msg_count_gone", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑EventBus
    }

    /**
     * Delivered on the main thread. The event name "refresh_user_community" makes the presenter
     * reload through initData; other names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "refresh_user_community":
                mPresenter.initData();
                break;
        }
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        // When AntiShakeUtil.check returns true for the id, the tap is dropped.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Resets paging to page one. The reply arrives either in showSuccessView, which rebuilds
        // the adapter and stops the spinner, or in showErrorView.
        mSwipeRefresh.setRefreshing(true);
        mCurPage = 1;//从第一页开始
        mIsLoadComplete = false;
        Disposable disposable = mPresenter.getSystemMessageList();
        addDisposable(disposable);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is turned off so a refresh and a load-more do not run at the same time.
        // Each branch below that sends no request turns it back on, and
        // afterLoadMoreSystemMessageList or showErrorView does so for the branch that does.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }
        // Fewer than PAGE_SIZE items in total (7, for example) means the first page was already
        // short, so there is no next page to ask for.
        if (mSystemMessageAdapter.getData().size() < PAGE_SIZE) {
            //数据全部加载完毕
            mSystemMessageAdapter.loadMoreEnd(true);
            mSwipeRefresh.setEnabled(true);
        } else {
            if (mIsLoadComplete) {
                //判断是否加载完毕
                mSystemMessageAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                //分页请求数据
                Disposable disposable = mPresenter.loadMoreSystemMessageList(mCurPage + 1);
                addDisposable(disposable);
            }
        }
    }

}
