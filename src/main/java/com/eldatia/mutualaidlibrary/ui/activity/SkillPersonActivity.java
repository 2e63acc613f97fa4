/*
 * Shows a paged, pull-to-refresh list of people for one skill in one community, with the ids and
 * the toolbar title taken from the launching Intent. initViews binds the toolbar, the
 * swipe-refresh control and the retry buttons of the MultiStateView error and empty states.
 * initData fetches page 0 and rebuilds the adapter through setUpView, and onLoadMoreRequested
 * fetches page mCurPage + 1 and appends it. mCurPage, mIsLoadComplete, mSkillPersonList and the
 * adapter are shared by these paths. Each row can follow the person or open their profile, and an
 * EventBus event named "refresh_skillperson" reloads the list.
 */
package com.eldatia.mutualaidlibrary.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.eldatia.mutualaidlibrary.common.entity.EventBusBean;
import com.eldatia.mutualaidlibrary.common.entity.SkillPersonBean;
import com.eldatia.mutualaidlibrary.common.entity.SkillPersonListBean;
import com.eldatia.mutualaidlibrary.common.util.ActivityManager;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.http.subscribers.NoProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.ProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.mutualaidlibrary.http.transformer.DefaultTransformer;
import com.eldatia.mutualaidlibrary.ui.adapter.SkillPersonAdapter;
import com.eldatia.mutualaidlibrary.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class SkillPersonActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Sent as the page size with every request and also used as the threshold for deciding that no
     * further pages exist.
     */
    static int PAGE_SIZE = 10;
    private static final int TOTAL_COUNTER = 30;
    private RecyclerView mRvList;
    private SwipeRefreshLayout mSwipeRefresh;
    private MultiStateView mMultiStateView;
    private View mNoDataView;
    /**
     * Zero-based index of the last page loaded; initData resets it to 0 and only a successful
     * load-more response increments it.
     */
    private int mCurPage;
    private int mCurrentCounter;
    /**
     * Set when a load-more response reports a total below PAGE_SIZE, so the next load-more request
     * ends paging without a network call.
     */
    private boolean mIsLoadComplete;
    private View mErrorView;
    private View mBtErrorRetry;
    private ImageView mIvError;
    private TextView mTvError;
    private View mEmptyView;
    private View mBtEmptyRetry;
    private SkillPersonAdapter mSkillPersonAdapter;
    /**
     * Backing list for the adapter; the row click handler reads people from it by adapter
     * position.
     */
    private ArrayList<SkillPersonBean> mSkillPersonList;
    private String mSkillId;
    private RelativeLayout mLeft;
    private ImageView mIvLeft;
    private TextView mTvMiddle;
    private ImageView mIvRight;
    private ImageView mIvEmpty;
    private TextView mTvEmptyMsg;
    private String mCommunityId;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_activity_skill_person;
    }

    @Override
    protected void initViews() {
        // Both ids come from Intent extras and are passed unchanged to every page request; a
        // missing extra yields null.
        mCommunityId = getIntent().getStringExtra("community_id");
        mSkillId = getIntent().getStringExtra("skill_id");
        mLeft = findViewById(R.id.left);
        mIvLeft = findViewById(R.id.iv_left);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle = findViewById(R.id.tv_middle);
        mTvMiddle.setText(getIntent().getStringExtra("toolbar_title_name"));
        mIvRight = findViewById(R.id.iv_right);
        mIvRight.setVisibility(View.GONE);
        mRvList = findViewById(R.id.rv_list);
        mSwipeRefresh = findViewById(R.id.swipe_refresh);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault), getResources().getColor(R.color.colorDefault));
        mMultiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        mSwipeRefresh.setOnRefreshListener(this);
        // Both retry buttons switch to the loading state before calling initData, so the user sees
        // progress while the first page is re-requested.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mIvError = mErrorView.findViewById(R.id.iv_error);
        mTvError = mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                initData();
            }
        });
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                initData();
            }
        });
    }

    @Override
    protected void initListeners() {
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initRegister() {
        super.initRegister();
        // Registration is what lets onReceiveEvent receive posts; unRegister must undo it.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().addActivity(this);
    }

    /**
     * Runs on the main thread; any event name other than "refresh_skillperson" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean eventBusBean) {
        switch (eventBusBean.getName()) {
            case "refresh_skillperson":// 刷新数据
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                initData();
                // Re-running initViews re-reads the Intent extras and rebinds the toolbar and
                // retry listeners; the request started just above has already captured the earlier
                // ids.
                initViews();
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
        // Paging state is reset before the request so a refresh discards any load-more progress.
        mIsLoadComplete = false;
        mCurPage = 0;
        mCurrentCounter = 0;
        Subscription subscription = mApiService.getSkillPerson(mSkillId, mCommunityId
                , mCurPage, PAGE_SIZE).compose(new DefaultTransformer<>())
                .subscribe(new NoProgressSubscriber(this, this, new SubscriberOnNextListener<SkillPersonListBean>() {
                    @Override
                    public void onNext(SkillPersonListBean skillPersonListBean) {
                        List<SkillPersonBean> list = skillPersonListBean.list;
                        // A new list is built on every first-page load and setUpView wraps it in a
                        // new adapter, so both are replaced rather than updated.
                        mSkillPersonList = new ArrayList<>();
                        mSkillPersonList.addAll(list);
                        mCurrentCounter = mSkillPersonList.size();
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        setUpView();
                        mSwipeRefresh.setRefreshing(false);
                        // Re-enables load-more, which is guarded by null because the adapter only
                        // exists after the first successful response.
                        if (mSkillPersonAdapter != null) mSkillPersonAdapter.setEnableLoadMore(true);
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
        // Handed to the base activity alongside the load-more subscriptions.
        addSubscription(subscription);
    }

    @Override
    public void showErrorView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /**
     * Creates a fresh layout manager and adapter on each call, then attaches row click handling,
     * the empty view and the load-more listener before setting the adapter on the RecyclerView.
     */
    private void setUpView() {
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSkillPersonAdapter = new SkillPersonAdapter(R.layout.ma_item_list_skill_person, mSkillPersonList);

        mSkillPersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                if (view.getId() == R.id.bt_attention) {
                    // The follow button only acts when isFocus is 0; tapping it for someone
                    // already followed does nothing.
                    if (mSkillPersonList.get(position).isFocus == 0) {        //未关注
                        // Marked as followed before the request is sent, so a second tap while the
                        // request is pending sees 1 and is ignored; the error listener sets it
                        // back to 0.
                        mSkillPersonList.get(position).isFocus = 1;
                        mApiService.focus(SharedPreferencesUtils.getString("user_id")
                                , mSkillPersonList.get(position).userId
                                , 0).compose(new DefaultTransformer<>()).subscribe(new ProgressSubscriber(SkillPersonActivity.this, SkillPersonActivity.this, new SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String result) {
                                mSkillPersonList.get(position).isFocus = 1;
                                // The fans count is read from the sibling TextView in the same
                                // row, parsed as an int and incremented, e.g. "12" becomes "13".
                                TextView tvFansCount = (TextView) ((ViewGroup) view.getParent()).findViewById(R.id.tv_fans_count);
                                String fansCount = tvFansCount.getText().toString();
                                tvFansCount.setText("" + (Integer.parseInt(fansCount) + 1));
                                // The flag was set to 1 just above, so the followed style is
                                // applied here: grey border, dark grey text and "已关注".
                                if (mSkillPersonList.get(position).isFocus == 1) {        //已关注
                                    ((Button) view).setBackgroundResource(R.drawable.ma_shape_button_border_grey);
                                    ((Button) view).setTextColor(SkillPersonActivity.this.getResources().getColor(R.color.grey_dark1));
                                    ((Button) view).setText("已关注");
                                } else {                                //未关注
                                    ((Button) view).setBackgroundResource(R.drawable.ma_shape_button_border);
                                    ((Button) view).setTextColor(SkillPersonActivity.this.getResources().getColor(R.color.colorDefault));
                                    ((Button) view).setText("+ 关注");
                                }
                            }
                        }, new SubscriberOnErrorListener() {
                            @Override
                            public void onError(Throwable e) {
                                mSkillPersonList.get(position).isFocus = 0;
                            }
                        }));
                    }
                } else if (view.getId() == R.id.rl_skill_person) {
                    // The stored user id is compared as a string with the row's userId; the user's
                    // own row opens MeProfileActivity with no extras, while any other row passes
                    // its user_id to UserProfileActivity.
                    if (SharedPreferencesUtils.getString("user_id").equals("" + mSkillPersonList.get(position).userId)) {
                        Intent intent = new Intent(SkillPersonActivity.this, MeProfileActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SkillPersonActivity.this, UserProfileActivity.class);
                        intent.putExtra("user_id", mSkillPersonList.get(position).userId);
                        startActivity(intent);
                    }
                }
            }
        });

        // Inflated against the RecyclerView's parent for layout params but not attached (false);
        // the adapter shows it when its data is empty.
        mNoDataView = getLayoutInflater().inflate(R.layout.ma_layout_empty_mutual_aid, (ViewGroup) mRvList.getParent(), false);
        mIvEmpty = mNoDataView.findViewById(R.id.iv_empty);
        mTvEmptyMsg = mNoDataView.findViewById(R.id.tv_empty_msg);
        mSkillPersonAdapter.setEmptyView(mNoDataView);
        mIvEmpty.setImageResource(R.drawable.nocontent_nopeople_3x);
        mTvEmptyMsg.setText("暂无人员");
        // Binding to mRvList makes the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mSkillPersonAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setAdapter(mSkillPersonAdapter);
        mCurrentCounter = mSkillPersonAdapter.getData().size();
    }


    @Override
    public void onRefresh() {
        // Pull-down restarts from page 0 through initData, which also resets the load-complete
        // flag.
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is disabled while more rows load so a refresh cannot run at the same time,
        // and every branch below re-enables it.
        mSwipeRefresh.setEnabled(false);
        // Fewer rows than PAGE_SIZE means the first page was already short, so paging ends at
        // once; e.g. 7 rows with PAGE_SIZE 10 calls loadMoreEnd(false) without a request.
        if (mSkillPersonAdapter.getData().size() < PAGE_SIZE) {
            mSkillPersonAdapter.loadMoreEnd(false);
            mSwipeRefresh.setEnabled(true);
        } else {
            // An earlier load-more response already reported a short page, so paging ends here
            // without another request.
            if (mIsLoadComplete) {
                mSkillPersonAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                // mCurPage is only incremented on success, so after a failure the same next page
                // is requested again.
                Subscription subscription = mApiService.getSkillPerson(
                        mSkillId, mCommunityId
                        , mCurPage + 1, PAGE_SIZE).compose(new DefaultTransformer<>())
                        .subscribe(new NoProgressSubscriber(this, this, new SubscriberOnNextListener<SkillPersonListBean>() {
                            @Override
                            public void onNext(SkillPersonListBean skillPersonListBean) {
                                // The end of the data is judged by the response's total compared
                                // with PAGE_SIZE; e.g. a total of 4 sets the flag and the next
                                // request ends paging.
                                if (skillPersonListBean.total < PAGE_SIZE) {
                                    mIsLoadComplete = true;
                                } else {
                                    mIsLoadComplete = false;
                                }
                                // A zero total adds nothing, but the page index still advances and
                                // loading completes normally.
                                if (skillPersonListBean.total != 0) {
                                    mSkillPersonAdapter.addData(skillPersonListBean.list);
                                }
                                mCurPage++;
                                mCurrentCounter = mSkillPersonAdapter.getData().size();
                                mSkillPersonAdapter.loadMoreComplete();
                                mSwipeRefresh.setEnabled(true);
                            }
                        }, new SubscriberOnErrorListener() {
                            @Override
                            public void onError(Throwable e) {
                                // Marks the load as failed so the adapter can offer a retry,
                                // leaving mCurPage unchanged.
                                mSkillPersonAdapter.loadMoreFail();
                                mSwipeRefresh.setEnabled(true);
                            }
                        }));
                addSubscription(subscription);
            }
        }
    }
}
