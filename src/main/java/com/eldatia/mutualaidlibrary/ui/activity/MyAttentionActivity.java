/*
 * Shows the people following the current user as a paged list. The list reloads on
 * pull-to-refresh, on a retry tap, or when a "refresh_myattention" event arrives, and it fetches
 * further pages when scrolled to its end. initData always requests page 0 and rebuilds the adapter
 * through setUpView, while onLoadMoreRequested requests mCurPage + 1 and appends to the existing
 * adapter. The two paths share mCurPage and mIsLoadComplete, so a full reload resets both before
 * the first-page request goes out. Swipe refresh is turned off while a next-page decision or
 * request is pending, and each branch and callback of onLoadMoreRequested turns it back on.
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
import com.eldatia.mutualaidlibrary.common.entity.MyAttentionBean;
import com.eldatia.mutualaidlibrary.common.entity.MyAttentionListBean;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.http.subscribers.NoProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.mutualaidlibrary.http.transformer.DefaultTransformer;
import com.eldatia.mutualaidlibrary.ui.adapter.MyAttentionAdapter;
import com.eldatia.mutualaidlibrary.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Serves as both the adapter's load-more listener and the swipe layout's refresh listener, so both
 * gestures come back into this activity.
 */
public class MyAttentionActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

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
    private View mErrorView;
    private View mEmptyView;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;

    /**
     * Backing list handed to the adapter in setUpView; a new list replaces it on each first-page
     * load, and item clicks index into it by adapter position.
     */
    private List<MyAttentionBean> mMyAttentionList;


    /**
     * Count of items held after the latest load; set to 0 when a reload starts and to the
     * adapter's item count after each page arrives.
     */
    private int mCurrentCounter;
    private MyAttentionAdapter mMyAttentionAdapter;
    private View mNoDataView;
    /**
     * Zero-based index of the last page loaded; the next-page request asks for mCurPage + 1, and
     * only a successful response advances it.
     */
    private int mCurPage;
    /**
     * Set when a next-page response reports a total below PAGE_SIZE; while it is true, further
     * scrolls end loading without a request. initData clears it.
     */
    private boolean mIsLoadComplete;
    /**
     * Items per request and the threshold for deciding whether more pages can exist; static and
     * not final, so every instance shares one value.
     */
    static int PAGE_SIZE = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_activity_my_attention;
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
        // The MultiStateView's error and empty layouts each carry their own bt_retry button, so
        // each button is looked up inside its own state view.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("我的关注");
        mIvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the loading state before reloading; the success callback in initData
                // later moves it to the content state.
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
        // Registered so onReceiveEvent gets bus events; unRegister must undo this, or the bus
        // keeps a reference to the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean eventBusBean) {
        // Only events named "refresh_myattention" act here; any other name falls through the
        // switch. Runs on the main thread because onRefresh touches views.
        switch (eventBusBean.getName()) {
            case "refresh_myattention":
                onRefresh();
                break;
        }
    }

    @Override
    public void showErrorView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    protected void initData() {
        // Pauses load-more on the old adapter while page 0 reloads, so a scroll to the end cannot
        // request mCurPage + 1 while the counters are being reset.
        if (mMyAttentionAdapter != null) {
            mMyAttentionAdapter.setEnableLoadMore(false);
        }
        mIsLoadComplete = false;
        mCurrentCounter = 0;
        mCurPage = 0;
        // Requests page 0 with PAGE_SIZE items, sending the value stored under
        // "mut_user_wkcommunityid" as the first argument.
        Subscription subscription = mApiService.getMyAttentionList(SharedPreferencesUtils.getString("mut_user_wkcommunityid"), mCurPage, PAGE_SIZE)
                .compose(new DefaultTransformer<MyAttentionListBean>())
                .subscribe(new NoProgressSubscriber(this, this, new SubscriberOnNextListener<MyAttentionListBean>() {
                    @Override
                    public void onNext(MyAttentionListBean myAttentionListBean) {
                        mMyAttentionList = new ArrayList<>();
                        // A total of 0 leaves the new list empty, and the adapter then shows the
                        // empty view built in setUpView.
                        if (myAttentionListBean.total != 0) {
                            List<MyAttentionBean> list = myAttentionListBean.list;
                            mMyAttentionList.addAll(list);
                        }
                        mCurrentCounter = mMyAttentionList.size();
                        // The content state is shown even for an empty result; the empty message
                        // comes from the adapter's empty view, not from MultiStateView's empty
                        // state.
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        setUpView();
                        mSwipeRefresh.setRefreshing(false);
                        // Turns load-more back on for the adapter that setUpView just created, now
                        // that mCurPage is back at 0.
                        if (mMyAttentionAdapter != null) {
                            mMyAttentionAdapter.setEnableLoadMore(true);
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
        addSubscription(subscription);
    }

    private void setUpView() {
        // Runs on every first-page load: a fresh layout manager and adapter replace the old ones,
        // so the listeners and the empty view are attached again each time.
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mMyAttentionAdapter = new MyAttentionAdapter(R.layout.ma_item_list_my_attention, mMyAttentionList);
        mMyAttentionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyAttentionActivity.this, UserProfileActivity.class);
                // position indexes mMyAttentionList, the list the adapter was built with; that
                // entry's userId goes to UserProfileActivity under "user_id".
                intent.putExtra("user_id", mMyAttentionList.get(position).userId);
                startActivity(intent);
            }
        });
        mMyAttentionAdapter.setOnLoadMoreListener(this, mRvList);
        // Inflated against the list's parent only to get layout parameters; attachToRoot is false,
        // so the adapter, not the parent, places this view.
        mNoDataView = getLayoutInflater().inflate(R.layout.ma_layout_empty_mutual_aid, (ViewGroup) mRvList.getParent(), false);
        mIvEmpty = (ImageView) mNoDataView.findViewById(R.id.iv_empty);
        mTvEmptyMsg = (TextView) mNoDataView.findViewById(R.id.tv_empty_msg);
        mMyAttentionAdapter.setEmptyView(mNoDataView);
        mIvEmpty.setImageResource(R.drawable.nocontent_nofouce_3x);
        mTvEmptyMsg.setText("你还没有关注任何人，快去关注邻居吧！");
        mRvList.setAdapter(mMyAttentionAdapter);
        mCurrentCounter = mMyAttentionAdapter.getData().size();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Blocks pull-to-refresh while the next page may be loading, so a reload cannot reset
        // mCurPage under an in-flight append.
        mSwipeRefresh.setEnabled(false);

        // Fewer than PAGE_SIZE items after the first load means page 0 was already the last; for
        // example, 7 items against 10 ends loading with no request.
        if (mMyAttentionAdapter.getData().size() < PAGE_SIZE) {
            mMyAttentionAdapter.loadMoreEnd(false);
            mSwipeRefresh.setEnabled(true);

        } else {
            if (mIsLoadComplete) {
                mMyAttentionAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                // Asks for the page after the last one loaded; for example, after page 0 this
                // requests page 1.
                Subscription subscription = mApiService.getMyAttentionList(SharedPreferencesUtils.getString("mut_user_wkcommunityid"), mCurPage + 1, PAGE_SIZE)
                        .compose(new DefaultTransformer<MyAttentionListBean>())
                        .subscribe(new NoProgressSubscriber(this, this, new SubscriberOnNextListener<MyAttentionListBean>() {
                            @Override
                            public void onNext(MyAttentionListBean myAttentionListBean) {

                                // A response total below PAGE_SIZE marks the last page. With 10
                                // items held and a total of 4, the 4 items are appended and
                                // mCurPage becomes 1. The next scroll then takes the
                                // mIsLoadComplete branch, because 14 is not below 10.
                                if (myAttentionListBean.total < PAGE_SIZE) {
                                    mIsLoadComplete = true;
                                } else {
                                    mIsLoadComplete = false;
                                }

                                if (myAttentionListBean.total != 0) {
                                    mMyAttentionAdapter.addData(myAttentionListBean.list);
                                }
                                // Advanced only here, after a successful append, so the page
                                // counter tracks pages that actually arrived.
                                mCurPage++;
                                mCurrentCounter = mMyAttentionAdapter.getData().size();

                                mMyAttentionAdapter.loadMoreComplete();
                                mSwipeRefresh.setEnabled(true);
                            }
                        }, new SubscriberOnErrorListener() {
                            @Override
                            public void onError(Throwable e) {
                                // Shows the adapter's load-failed footer and restores
                                // pull-to-refresh; mCurPage is unchanged, so the next load-more
                                // asks for the same page again.
                                mMyAttentionAdapter.loadMoreFail();
                                mSwipeRefresh.setEnabled(true);
                            }
                        }));
                addSubscription(subscription);
            }
        }

    }

}
