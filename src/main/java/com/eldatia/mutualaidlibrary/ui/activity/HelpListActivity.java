/*
 * Shows the signed-in user's own help requests as a paged list with pull-to-refresh and load-more.
 * Each load first calls the community-info endpoint for the stored user id, then flat-maps to the
 * appeal request, so the list request only starts once the first one emits. initData resets paging
 * and rebuilds the adapter from page 0, while onLoadMoreRequested appends the next page. Both
 * share mCurPage, mIsLoadComplete and the adapter. A "help_delect" event from EventBus triggers a
 * full reload.
 */
package com.eldatia.mutualaidlibrary.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.eldatia.mutualaidlibrary.common.entity.CommunityBean;
import com.eldatia.mutualaidlibrary.common.entity.EventBusBean;
import com.eldatia.mutualaidlibrary.common.entity.HelpInfoBean;
import com.eldatia.mutualaidlibrary.common.entity.HelpInfoListBean;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.http.subscribers.NoProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.mutualaidlibrary.http.transformer.DefaultTransformer;
import com.eldatia.mutualaidlibrary.ui.adapter.MyHelpListAdapter;
import com.eldatia.mutualaidlibrary.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * 求助界面
 */

public class HelpListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mRvList;
    private SwipeRefreshLayout mSwipeRefresh;
    private MultiStateView mMultiStateView;
    private View mErrorView;
    private View mEmptyView;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    private RelativeLayout mLeft;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private TextView mTvMiddle;
    /**
     * Null until the first successful load; setUpView replaces it with a new adapter on every
     * refresh.
     */
    private MyHelpListAdapter mMyHelpListAdapter;
    private List<HelpInfoBean> mHelpInfoList;
    /**
     * Zero-based index of the last page loaded; initData resets it to 0, and it only advances
     * after a load-more response arrives.
     */
    private int mCurPage;
    /**
     * Item count in the list after the latest refresh or append.
     */
    private int mCurrentCounter;
    private String mCommunityId;
    /**
     * Page size sent with each request, and also the threshold for treating a page as the last
     * one.
     */
    static int PAGE_SIZE = 10;
    private View mNoDataView;
    private ImageView mIvEmpty;
    private TextView mTvEmptyMsg;
    /**
     * Set when a load-more response reports a total below PAGE_SIZE; initData clears it so a
     * refreshed list can page again.
     */
    private boolean mIsLoadComplete;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_activity_my_fans;
    }

    @Override
    protected void initViews() {
        mRvList = (RecyclerView) findViewById(R.id.rv_list);
        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault), getResources().getColor(R.color.colorDefault));
        mMultiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        mLeft = (RelativeLayout) findViewById(R.id.left);
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mTvMiddle = (TextView) findViewById(R.id.tv_middle);
        mSwipeRefresh.setOnRefreshListener(this);
        // Both retry buttons use the id bt_retry, so each is looked up inside its own state view
        // rather than through the activity.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText(mContext.getResources().getString(R.string.myhelp_title));
        mIvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading state is shown until initData's success path switches to the content
                // state.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                initData();
            }
        });
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                initData();
            }
        });
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void initRegister() {
        super.initRegister();
        // Registration requires at least one @Subscribe method, which onReceiveEvent provides;
        // unRegister undoes it.
        EventBus.getDefault().register(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean eventBusBean) {
        // Only "help_delect" is handled; any other event name falls through and does nothing.
        switch (eventBusBean.getName()) {
            case "help_delect":
                initData();
                break;
        }

    }
    @Override
    protected void unRegister() {
        super.unRegister();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void initData() {
        // Load-more is turned off while a refresh runs, so no page request uses the paging state
        // being reset below; onNext turns it back on.
        if (mMyHelpListAdapter != null) {
            mMyHelpListAdapter.setEnableLoadMore(false);
        }
        mIsLoadComplete = false;
        mCurPage = 0;
        mCurrentCounter = 0;
        // The community list this emits is not read by the flatMap below; it only orders the
        // appeal request after this call.
        Observable<List<CommunityBean>> communityListObservable = mApiService.getCommunityInfo(SharedPreferencesUtils.getString("user_id"))
                .compose(new DefaultTransformer<List<CommunityBean>>());
        Subscription subscription = communityListObservable
                .flatMap(new Func1<List<CommunityBean>, Observable<HelpInfoListBean>>() {
                    @Override
                    public Observable<HelpInfoListBean> call(List<CommunityBean> communityBeanList) {
                        // The community id is read inside flatMap, so its value is taken when the
                        // first response arrives, not when initData is called.
                        mCommunityId = SharedPreferencesUtils.getString("mut_user_wkcommunityid");
                        // mCurPage is 0 here because of the reset above, so a refresh always
                        // fetches the first page.
                        return mApiService.getMyAppeal(mCommunityId, mCurPage, PAGE_SIZE)
                                .compose(new DefaultTransformer<HelpInfoListBean>());
                    }
                })
                .subscribe(new NoProgressSubscriber<HelpInfoListBean>(this, this, new SubscriberOnNextListener<HelpInfoListBean>() {
                    @Override
                    public void onNext(HelpInfoListBean myHelpInfoListBean) {
                        // A fresh list is made on each refresh, so old items are dropped rather
                        // than appended.
                        mHelpInfoList = new ArrayList<>();
                        // When total is 0, the list stays empty and the adapter built in setUpView
                        // shows mNoDataView.
                        if (myHelpInfoListBean.total != 0) {
                            List<HelpInfoBean> list = myHelpInfoListBean.list;
                            mHelpInfoList.addAll(list);
                            LogUtil.e(mHelpInfoList);
                        }
                        mCurrentCounter = mHelpInfoList.size();//重刷的时候更新下原有的总数
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        // setUpView builds a new adapter, so the setEnableLoadMore(true) below
                        // acts on that new instance.
                        setUpView();
                        mSwipeRefresh.setRefreshing(false);
                        if (mMyHelpListAdapter != null) {
                            mMyHelpListAdapter.setEnableLoadMore(true);
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
        addSubscription(subscription);
    }

    @Override
    public void showErrorView() {
        // Shows the error layout, whose retry button reruns initData.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /**
     * Runs after each successful refresh and builds a new layout manager and adapter over
     * mHelpInfoList.
     */
    private void setUpView() {
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mMyHelpListAdapter = new MyHelpListAdapter(R.layout.ma_item_list_myhelp, mHelpInfoList);
        mMyHelpListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, HelpDetailActivity.class);
                // The clicked item is passed to HelpDetailActivity under the key
                // help_info_from_list; putExtra needs HelpInfoBean to be Serializable or
                // Parcelable.
                intent.putExtra("help_info_from_list", mHelpInfoList.get(position));
                startActivity(intent);
            }
        });
        // Binds this activity's onLoadMoreRequested to scrolling in mRvList.
        mMyHelpListAdapter.setOnLoadMoreListener(this, mRvList);
        // The list's parent is passed only so layout params resolve; false keeps the view
        // unattached until the adapter uses it.
        mNoDataView = getLayoutInflater().inflate(R.layout.ma_layout_empty_mutual_aid, (ViewGroup) mRvList.getParent(), false);
        mIvEmpty = (ImageView) mNoDataView.findViewById(R.id.iv_empty);
        mTvEmptyMsg = (TextView) mNoDataView.findViewById(R.id.tv_empty_msg);
        mMyHelpListAdapter.setEmptyView(mNoDataView);
        mIvEmpty.setImageResource(R.drawable.nocontent_nofans_3x);
        mTvEmptyMsg.setText("你还没有求助信息，快去发布吧！");
        mRvList.setAdapter(mMyHelpListAdapter);
        mCurrentCounter = mMyHelpListAdapter.getData().size();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 0 rather than fetching new items only.
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads so a refresh and a load-more don't
        // overlap; every branch below turns it back on.
        mSwipeRefresh.setEnabled(false);

        // Example: if the first page returned 7 items, 7 < 10, so no request is sent and the
        // footer shows the end of the list.
        if (mMyHelpListAdapter.getData().size() < PAGE_SIZE) {
            //num<10 的时候 直接结束刷新 避免多余的请求 获取是否是最后一页 通过total来判断
            mMyHelpListAdapter.loadMoreEnd(false);
            mSwipeRefresh.setEnabled(true);
        } else {
            // Set by the previous load-more response when it reported fewer than PAGE_SIZE items
            // in total.
            if (mIsLoadComplete) {
                mMyHelpListAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                Observable<List<CommunityBean>> communityListObservable = mApiService.getCommunityInfo(SharedPreferencesUtils.getString("user_id"))
                        .compose(new DefaultTransformer<List<CommunityBean>>());
                Subscription subscription = communityListObservable
                        .flatMap(new Func1<List<CommunityBean>, Observable<HelpInfoListBean>>() {
                            @Override
                            public Observable<HelpInfoListBean> call(List<CommunityBean> communityBeanList) {
                                mCommunityId = SharedPreferencesUtils.getString("mut_user_wkcommunityid");
                                // Requests the page after mCurPage. Example: after a refresh
                                // mCurPage is 0, so page 1 is asked for, and on success mCurPage
                                // becomes 1. A failed page keeps mCurPage, so retrying asks for
                                // the same page.
                                return mApiService.getMyAppeal(mCommunityId, mCurPage + 1, PAGE_SIZE)
                                        .compose(new DefaultTransformer<HelpInfoListBean>());
                            }
                        })
                        .subscribe(new NoProgressSubscriber<HelpInfoListBean>(this, this, new SubscriberOnNextListener<HelpInfoListBean>() {
                            @Override
                            public void onNext(HelpInfoListBean myHelpInfoBean) {
                                // Example: a total of 4 marks the list complete, so the next
                                // load-more calls loadMoreEnd without sending a request.
                                if (myHelpInfoBean.total < PAGE_SIZE) {
                                    mIsLoadComplete = true;
                                } else {
                                    mIsLoadComplete = false;
                                }
                                if (myHelpInfoBean.total != 0) {
                                    mMyHelpListAdapter.addData(myHelpInfoBean.list);
                                }
                                // Advances even when total is 0, so the next request moves past an
                                // empty page.
                                mCurPage++;
                                mCurrentCounter = mMyHelpListAdapter.getData().size();
                                // Lets the adapter fire onLoadMoreRequested again on the next
                                // scroll to the bottom.
                                mMyHelpListAdapter.loadMoreComplete();
                                mSwipeRefresh.setEnabled(true);
                            }
                        }, new SubscriberOnErrorListener() {
                            @Override
                            public void onError(Throwable e) {
                                // Shows the adapter's failure footer; mCurPage is unchanged, so
                                // the next attempt asks for the same page.
                                mMyHelpListAdapter.loadMoreFail();
                                mSwipeRefresh.setEnabled(true);
                            }
                        }));
                addSubscription(subscription);
            }
        }
    }

}
