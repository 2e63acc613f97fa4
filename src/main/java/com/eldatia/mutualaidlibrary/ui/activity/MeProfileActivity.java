/*
 * Shows the current user's profile: avatar, gender icon, name, location, follow and fan counts,
 * and a two-column grid of skills. initData fetches user details with the stored user id and
 * community id parsed as numbers and fills the header views. It then stores the skill list and
 * calls initViews again, so a new UserSkillAdapter is built over that list. A single onClick
 * routes taps to editing, fans, attention, conversations or the help list. A "refresh_meprofile"
 * event triggers a reload.
 */
package com.eldatia.mutualaidlibrary.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.R;
import com.bumptech.glide.Glide;
import com.kennyc.view.MultiStateView;
import com.eldatia.mutualaidlibrary.common.entity.EventBusBean;
import com.eldatia.mutualaidlibrary.common.entity.UserDetailBean;
import com.eldatia.mutualaidlibrary.common.entity.UserSkillBean;
import com.eldatia.mutualaidlibrary.common.util.ActivityManager;
import com.eldatia.mutualaidlibrary.common.util.AntiShakeUtil;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.http.subscribers.HttpProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.mutualaidlibrary.http.transformer.DefaultTransformer;
import com.eldatia.mutualaidlibrary.ui.adapter.UserSkillAdapter;
import com.eldatia.mutualaidlibrary.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.ui.base.ISwitchViewState;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * 个人主页
 */

public class MeProfileActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private LinearLayout ll_attention;
    private LinearLayout ll_fans;
    private LinearLayout ll_edit;
    private ImageView iv_gander;
    private CircleImageView ci_head;
    private TextView tv_fans;
    private TextView tv_focus;
    private TextView tv_useradress;
    private TextView tv_username;
    private RecyclerView mRvGrid;
    /**
     * Null until setSkillAdapter stores the response's skills, so the adapter made by the first
     * initViews call receives null.
     */
    private ArrayList<UserSkillBean> mSkillList;
    private SwipeRefreshLayout mSwipeRefresh;
    /**
     * Rebuilt on each edit tap by getEditSkillList.
     */
    private ArrayList<UserSkillBean> mEditSkillList;
    private MultiStateView mMultiStateView;
    private View mErrorView;
    private View mEmptyView;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    private View mLoadingView;
    private int mCurrentCounter;
    private UserSkillAdapter mSkillAdapter;
    private ImageView mIvLeft;
    private TextView mTvMiddle;
    private ImageView mIvRight;
    private TextView tv_recentcontact, tv_myhelp;

    @Override
    protected void initViews() {
        ll_attention = (LinearLayout) findViewById(R.id.ll_attention);
        ll_fans = (LinearLayout) findViewById(R.id.ll_fans);
        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault), getResources().getColor(R.color.colorDefault));
        mMultiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mLoadingView = mMultiStateView.getView(MultiStateView.VIEW_STATE_LOADING);
        iv_gander = (ImageView) findViewById(R.id.iv_gander);
        ci_head = (CircleImageView) findViewById(R.id.ci_head);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_useradress = (TextView) findViewById(R.id.tv_useradress);
        tv_focus = (TextView) findViewById(R.id.tv_focus);
        tv_fans = (TextView) findViewById(R.id.tv_fans);
        tv_recentcontact = (TextView) findViewById(R.id.tv_recentcontact);
        tv_myhelp = (TextView) findViewById(R.id.tv_myhelp);
        ll_edit = (LinearLayout) findViewById(R.id.ll_edit);
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle = (TextView) findViewById(R.id.tv_middle);
        mTvMiddle.setText(mContext.getResources().getString(R.string.myprofile_title));
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mIvRight.setVisibility(View.GONE);
        mRvGrid = (RecyclerView) findViewById(R.id.rv_grid);
        // initViews runs again after each load, so every view lookup, the layout manager and the
        // adapter are redone each time.
        mRvGrid.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        // Built over mSkillList as it is at the time of the call, which is how new skills reach
        // the grid.
        mSkillAdapter = new UserSkillAdapter(R.layout.ma_item_skill_tips, mSkillList);
        mSkillAdapter.notifyDataSetChanged();
        mRvGrid.setAdapter(mSkillAdapter);
        mCurrentCounter = mSkillAdapter.getData().size();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_activity_meprofile;
    }

    @Override
    protected void initListeners() {
        mSwipeRefresh.setOnRefreshListener(this);
        mBtErrorRetry.setOnClickListener(this);
        mBtEmptyRetry.setOnClickListener(this);
        mIvLeft.setOnClickListener(this);
        ll_edit.setOnClickListener(this);
        ll_attention.setOnClickListener(this);
        ll_fans.setOnClickListener(this);
        tv_recentcontact.setOnClickListener(this);
        tv_myhelp.setOnClickListener(this);
    }

    //初始化个人信息
    @Override
    protected void initData() {
        // Both stored strings must be numeric; otherwise parseLong or parseInt throws
        // NumberFormatException before any request is made.
        Subscription userDetailSubscription = mApiService.getUserDetail(Long.parseLong(SharedPreferencesUtils.getString("user_id")),
                Integer.parseInt(SharedPreferencesUtils.getString("mut_user_wkcommunityid")))
                .compose(new DefaultTransformer<UserDetailBean>())
                .subscribe(new HttpProgressSubscriber<>(mContext, //显示loading progress
                        new ISwitchViewState() {
                            // The error state is set by the onError listener below instead of
                            // here.
                            @Override
                            public void showErrorView() {
                            }
                        },
                        new SubscriberOnNextListener<UserDetailBean>() {
                            @Override
                            public void onNext(UserDetailBean userBean) {
                                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

                                // The header is filled before setSkillAdapter, which calls
                                // initViews and looks up the same views again.
                                setUserData(userBean);
                                setSkillAdapter(userBean);
                            }
                        },
                        new SubscriberOnErrorListener<Throwable>() {
                            @Override
                            public void onError(Throwable e) {
                                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                            }
                        }));
        // Added directly to BaseActivity's mCompositeSubscription.
        mCompositeSubscription.add(userDetailSubscription);
        // Runs as soon as subscribe returns, not in onNext, so the refresh spinner stops once the
        // request is started.
        mSwipeRefresh.setRefreshing(false);
        if (mSkillAdapter != null)
            mSkillAdapter.setEnableLoadMore(false);
    }

    /**
     * Stores the skills, then calls initViews, which creates a new UserSkillAdapter over
     * mSkillList; that is how the grid shows them.
     */
    private void setSkillAdapter(UserDetailBean userBean) {
        mSkillList = userBean.getSkillInfo();
        if (mSkillAdapter != null)
            mSkillAdapter.setEnableLoadMore(false);
        initViews();
    }

    private void setUserData(UserDetailBean userBean) {
        Glide.with(this)
                .load(userBean.getAvatar())
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.em_default_avatar)
                .into(ci_head);

        // A sex of 1 gets the man icon; any other value gets the women icon.
        Glide.with(this)
                .load(userBean.getSex() == 1 ? R.drawable.icon_man_3x : R.drawable.icon_women_3x)
                .centerCrop()
                .dontAnimate()
                .into(iv_gander);

        tv_username.setText(userBean.getNickName());
        tv_useradress.setText(userBean.getUserLocation());
        tv_focus.setText(String.valueOf(userBean.getFocusNum()));
        tv_fans.setText(String.valueOf(userBean.getFansNum()));
    }

    @Override
    public void onClick(View v) {
        // The click is handled only when AntiShakeUtil.check returns false for this view id;
        // otherwise it is dropped.
        if (!AntiShakeUtil.check(v.getId())) {
            int id = v.getId();
            if (id == R.id.iv_left) {
                onBackPressed();
            } else if (id == R.id.ll_edit) {
                Intent intent = new Intent(getApplicationContext(), EditProfileActivity.class);
                // Sends copies built by getEditSkillList, not the list the grid shows.
                intent.putParcelableArrayListExtra("skill_list", getEditSkillList());
                startActivity(intent);
            } else if (id == R.id.bt_retry) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                initData();
            } else if (id == R.id.ll_fans) {
                skipAct(MyFansActivity.class);
            } else if (id == R.id.ll_attention) {
                skipAct(MyAttentionActivity.class);
            } else if (id == R.id.tv_recentcontact) {
                skipAct(ConversationListActivity.class);
            } else if (id == R.id.tv_myhelp) {
                skipAct(HelpListActivity.class);
            }
        }
    }

    /**
     * Makes a new UserSkillBean for each skill, copying only the name, remark and default remark,
     * so the editor gets objects separate from mSkillList.
     */
    private ArrayList<UserSkillBean> getEditSkillList() {
        mEditSkillList = new ArrayList<>();
        for (int i = 0; i < mSkillList.size(); i++) {
            UserSkillBean skillbean = new UserSkillBean();
            skillbean.setSkillName(mSkillList.get(i).skillName);
            skillbean.setRemark(mSkillList.get(i).remark);
            skillbean.setDefaultRemark(mSkillList.get(i).defaultRemark);
            mEditSkillList.add(skillbean);
        }
        return mEditSkillList;
    }

    @Override
    protected void initRegister() {
        super.initRegister();
        EventBus.getDefault().register(this);
        // Besides EventBus, the activity is also added to the ActivityManager singleton.
        ActivityManager.getInstance().addActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean eventBusBean) {
        switch (eventBusBean.getName()) {
            case "refresh_meprofile":
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                // initViews runs right away with the current mSkillList, and runs again from
                // setSkillAdapter when the response arrives.
                initData();
                initViews();
                break;
        }
    }

    @Override
    protected void unRegister() {
        super.unRegister();
        // Undoes the EventBus registration from initRegister.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns initData, which stops the spinner as soon as the request starts.
        initData();
    }

    @Override
    public void showErrorView() {
        // Shows the error layout, whose retry button reruns initData through onClick.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

}
