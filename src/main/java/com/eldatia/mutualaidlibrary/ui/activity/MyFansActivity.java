/*
 * Lists the users who follow the current user, one page of PAGE_SIZE at a time. A full reload
 * comes from pull-to-refresh, from either retry button, or from a "refresh_myfans" bus event.
 * initData fetches page 0, rebuilds the adapter in setUpView and resets the paging state that
 * onLoadMoreRequested then advances page by page. Each later page is appended to the same adapter
 * until a response total falls below PAGE_SIZE, and swipe refresh stays off while that decision or
 * request is pending.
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
import com.eldatia.mutualaidlibrary.common.entity.EventBusBean;
import com.eldatia.mutualaidlibrary.common.entity.MyFansBean;
import com.eldatia.mutualaidlibrary.common.entity.MyFansListBean;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.http.subscribers.NoProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.mutualaidlibrary.http.transformer.DefaultTransformer;
import com.eldatia.mutualaidlibrary.ui.adapter.MyFansAdapter;
import com.eldatia.mutualaidlibrary.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Implements both listener interfaces, so the adapter's end-of-list callback and the swipe gesture
 * both end up in this activity.
 */
public class MyFansActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private static final int TOTAL_COUNTER = 30;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private TextView mTvMiddle;
    private RecyclerView mRvList;
    private SwipeRefreshLayout mSwipeRefresh;
    private MultiStateView mMultiStateView;
    private TextView mTvEmptyMsg;
    private ImageView mIvEmpty;
    private RelativeLayout mLeft;

    /**
     * Last page index successfully loaded, starting at 0; next-page requests use mCurPage + 1.
     */
    private int mCurPage;
    /**
     * True once a next-page response reported fewer than PAGE_SIZE total items; it stops further
     * requests until initData resets it.
     */
    private boolean mIsLoadComplete;
    /**
     * Page length sent with each request and compared against item counts to detect the last page;
     * static and shared across instances.
     */
    static int PAGE_SIZE = 10;
    private View mBtErrorRetry;
    private View mErrorView;
    private View mEmptyView;
    private View mBtEmptyRetry;

    private MyFansAdapter mMyFansAdapter;
    /**
     * List the adapter was constructed with, recreated per first-page load; item clicks read
     * userId from it by position.
     */
    private List<MyFansBean> mMyFansList;


    /**
     * Latest item count, reset to 0 on reload and refreshed after each page.
     */
    private int mCurrentCounter;
    private View mNoDataView;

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
        // Each state view of the MultiStateView has its own bt_retry, so the buttons are found
        // inside the error and empty views separately.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("我的粉丝");
        mIvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state, then reloads from page 0.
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
        // Subscribing here is what lets onReceiveEvent run; the matching unregister is in
        // unRegister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean eventBusBean) {
        // Reacts only to the "refresh_myfans" name and ignores all others; delivered on the main
        // thread since the reload updates views.
        switch (eventBusBean.getName()) {
            case "refresh_myfans":
                onRefresh();
                break;
        }
    }
    @Override
    protected void initData() {
        // Stops the existing adapter from asking for more while the first page reloads and the
        // paging fields are reset.
        if (mMyFansAdapter != null) {
            mMyFansAdapter.setEnableLoadMore(false);
        }
        mIsLoadComplete = false;
        mCurPage = 0;
        mCurrentCounter = 0;

        // Always page 0 here, whatever was loaded before; the stored "mut_user_wkcommunityid"
        // value is the first request argument.
        Subscription subscription = mApiService.getMyFansList(SharedPreferencesUtils.getString("mut_user_wkcommunityid"), mCurPage, PAGE_SIZE)
                .compose(new DefaultTransformer<MyFansListBean>())
                .subscribe(new NoProgressSubscriber(this, this, new SubscriberOnNextListener<MyFansListBean>() {
                    @Override
                    public void onNext(MyFansListBean myFansListBean) {
                        mMyFansList = new ArrayList<>();
                        // When total is 0 nothing is added, so the adapter starts empty and shows
                        // its own empty view.
                        if (myFansListBean.total != 0) {
                            List<MyFansBean> list = myFansListBean.list;
                            mMyFansList.addAll(list);
                        }
                        mCurrentCounter = mMyFansList.size();
                        // Content state is used for empty results too, because the empty message
                        // lives in the adapter rather than in the MultiStateView.
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        setUpView();
                        mSwipeRefresh.setRefreshing(false);
                       // Load-more is re-enabled on the freshly built adapter only after the first
                       // page is in place.
                       if (mMyFansAdapter != null) {
                            mMyFansAdapter.setEnableLoadMore(true);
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
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /**
     * Called after every first-page load; it builds a new adapter over mMyFansList and sets it on
     * the list, replacing the previous one.
     */
    private void setUpView() {
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mMyFansAdapter = new MyFansAdapter(R.layout.ma_item_list_my_fans, mMyFansList);
        mMyFansAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyFansActivity.this, UserProfileActivity.class);
                // Opens the tapped follower's profile, passing that entry's userId as "user_id".
                intent.putExtra("user_id", mMyFansList.get(position).userId);
                startActivity(intent);
            }
        });
        mMyFansAdapter.setOnLoadMoreListener(this, mRvList);
        // The parent is passed only for layout parameters; with attachToRoot false, the adapter
        // shows this view when it has no items.
        mNoDataView = getLayoutInflater().inflate(R.layout.ma_layout_empty_mutual_aid, (ViewGroup) mRvList.getParent(), false);
        mIvEmpty = (ImageView) mNoDataView.findViewById(R.id.iv_empty);
        mTvEmptyMsg = (TextView) mNoDataView.findViewById(R.id.tv_empty_msg);
        mMyFansAdapter.setEmptyView(mNoDataView);
        mIvEmpty.setImageResource(R.drawable.nocontent_nofans_3x);
        mTvEmptyMsg.setText("你还没有粉丝哦，快去展示自己吧！");
        mRvList.setAdapter(mMyFansAdapter);
        mCurrentCounter = mMyFansAdapter.getData().size();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled first so that a reload and a page append do not overlap.
        mSwipeRefresh.setEnabled(false);

        // A first load shorter than PAGE_SIZE, such as 3 items against 10, means there is no
        // second page, so loading ends at once.
        if (mMyFansAdapter.getData().size() < PAGE_SIZE) {
            mMyFansAdapter.loadMoreEnd(false);
            mSwipeRefresh.setEnabled(true);

        } else {
            if (mIsLoadComplete) {
                mMyFansAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                // Requests the page following mCurPage; with mCurPage at 2, this asks for page 3.
                Subscription subscription = mApiService.getMyFansList(SharedPreferencesUtils.getString("mut_user_wkcommunityid"), mCurPage + 1, PAGE_SIZE)
                        .compose(new DefaultTransformer<MyFansListBean>())
                        .subscribe(new NoProgressSubscriber(this, this, new SubscriberOnNextListener<MyFansListBean>() {
                            @Override
                            public void onNext(MyFansListBean myFansListBean) {

                                // A total under PAGE_SIZE means this was the last page. With 20
                                // items held and a total of 6, the 6 items are appended, mCurPage
                                // goes from 1 to 2, and the next scroll ends loading without a
                                // request.
                                if (myFansListBean.total < PAGE_SIZE) {
                                    mIsLoadComplete = true;
                                } else {
                                    mIsLoadComplete = false;
                                }

                                if (myFansListBean.total != 0) {
                                    mMyFansAdapter.addData(myFansListBean.list);
                                }
                                // Incremented only on success, so mCurPage names the last page
                                // that arrived.
                                mCurPage++;
                                mCurrentCounter = mMyFansAdapter.getData().size();

                                mMyFansAdapter.loadMoreComplete();
                                mSwipeRefresh.setEnabled(true);
                            }
                        }, new SubscriberOnErrorListener() {
                            @Override
                            public void onError(Throwable e) {
                                // Shows the failed footer and re-enables refresh; the page index
                                // stays put, so the next load-more retries the same page.
                                mMyFansAdapter.loadMoreFail();
                                mSwipeRefresh.setEnabled(true);
                            }
                        }));
                addSubscription(subscription);
            }
        }
    }
}
