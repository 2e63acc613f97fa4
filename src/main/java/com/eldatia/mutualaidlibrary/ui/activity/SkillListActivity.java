/*
 * Loads every skill from the API and shows the skills grouped by category in a four-column grid,
 * each group headed by a full-width section title. The flat list built in initData is stored in
 * mSkillList and then read by setUpView, both for the adapter data and for span sizes and item
 * clicks. Swipe-to-refresh and the retry buttons on the error and empty views call initData again.
 * Tapping a skill opens SkillPersonActivity with its name, id and this screen's community id.
 */
package com.eldatia.mutualaidlibrary.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kennyc.view.MultiStateView;
import com.eldatia.mutualaidlibrary.common.entity.AllSkillBean;
import com.eldatia.mutualaidlibrary.common.entity.SkillSectionTitleBean;
import com.eldatia.mutualaidlibrary.http.subscribers.NoProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.mutualaidlibrary.http.transformer.DefaultTransformer;
import com.eldatia.mutualaidlibrary.ui.adapter.SkillSectionAdapter;
import com.eldatia.mutualaidlibrary.ui.base.BaseActivity;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observables.GroupedObservable;

public class SkillListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ImageView mIvLeft;
    private TextView mTvMiddle;
    private ImageView mIvRight;
    private RecyclerView mRvList;
    private SwipeRefreshLayout mSwipeRefresh;
    private SkillSectionAdapter mSkillSectionAdapter;
    private MultiStateView mMultiStateView;
    private View mErrorView;
    private View mEmptyView;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    /**
     * Flat mixed list of section titles and skills, indexed by adapter position.
     */
    private List<MultiItemEntity> mSkillList;
    private RelativeLayout mLeft;
    /**
     * Taken from the launching intent and passed through unchanged to SkillPersonActivity.
     */
    private String mCommunityId;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_activity_skill_list;
    }

    @Override
    protected void initViews() {
        mCommunityId = getIntent().getStringExtra("community_id");
        mLeft = (RelativeLayout) findViewById(R.id.left);
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle = (TextView) findViewById(R.id.tv_middle);
        mTvMiddle.setText("技能");
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mIvRight.setVisibility(View.GONE);
        mRvList = (RecyclerView) findViewById(R.id.rv_list);
        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault), getResources().getColor(R.color.colorDefault));
        mMultiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        mSwipeRefresh.setOnRefreshListener(this);
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both retry buttons switch to the loading state before requesting again, so the
                // error or empty view is replaced at once.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                initData();
            }
        });
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                initData();
            }
        });

    }

    @Override
    protected void initListeners() {
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        Subscription subscription = mApiService.getAllSkillList()
                .compose(new DefaultTransformer<List<AllSkillBean>>())
                .subscribe(new NoProgressSubscriber(this, this, new SubscriberOnNextListener<List<AllSkillBean>>() {
                    @Override
                    public void onNext(List<AllSkillBean> allSkillBeen) {
                        // Group skills by category, each group preceded by a section title
                        Observable.concat(Observable.from(allSkillBeen).groupBy(new Func1<AllSkillBean, String>() {
                            @Override
                            public String call(AllSkillBean allSkillBean) {
                                return allSkillBean.categoryName;
                            }
                        }).map(new Func1<GroupedObservable<String, AllSkillBean>, Observable<MultiItemEntity>>() {
                            @Override
                            public Observable<MultiItemEntity> call(GroupedObservable<String, AllSkillBean> stringAllSkillBeanGroupedObservable) {
                                return Observable.<MultiItemEntity>just(new SkillSectionTitleBean(stringAllSkillBeanGroupedObservable.getKey())).concatWith(stringAllSkillBeanGroupedObservable);
                            }
                        })).toList().subscribe(new Action1<List<MultiItemEntity>>() {
                            @Override
                            public void call(List<MultiItemEntity> multiItemEntities) {
                                Log.d("SkillListActivity", "list:" + multiItemEntities);
                                // The chain is synchronous on this thread, so mSkillList is
                                // assigned before setUpView reads it below.
                                mSkillList = multiItemEntities;
                            }
                        });
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        setUpView();
                        // Stops the swipe spinner after a successful load.
                        mSwipeRefresh.setRefreshing(false);
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
        // Registers the request with the base activity's subscription handling.
        addSubscription(subscription);
    }

    @Override
    public void showErrorView() {
        // Shows the error view, whose retry button reloads the list.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    private void setUpView() {
        // A new layout manager and adapter are built on every load, replacing the previous ones.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(gridLayoutManager);
        mSkillSectionAdapter = new SkillSectionAdapter(this, mSkillList);
        mSkillSectionAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Defaults to a full row of 4 spans. Type 0 items take 1 span, so four fit in a
                // row. Type 1 items span the whole row. Unknown types and lookup failures, such as
                // an out-of-range position, fall back to 4.
                int spanSize = 4;
                try {
                    switch (mSkillList.get(position).getItemType()) {
                        case 0:
                            spanSize = 1;
                            break;
                        case 1:
                            spanSize = 4;
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return spanSize;
            }
        });
        mSkillSectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the ll_skill child reacts. Its position is read from mSkillList, so it must
                // be a skill entry for the AllSkillBean cast to hold.
                if (view.getId() == R.id.ll_skill) {
                    Intent i = new Intent(SkillListActivity.this, SkillPersonActivity.class);
                    i.putExtra("toolbar_title_name", ((AllSkillBean) mSkillList.get(position)).skillName)
                            .putExtra("skill_id", ((AllSkillBean) mSkillList.get(position)).id)
                            .putExtra("community_id", mCommunityId);
                    startActivity(i);
                }
            }
        });
        mRvList.setAdapter(mSkillSectionAdapter);
    }

    @Override
    public void onRefresh() {
        // Reloads the full list. The spinner is cleared in onNext.
        initData();
    }
}
