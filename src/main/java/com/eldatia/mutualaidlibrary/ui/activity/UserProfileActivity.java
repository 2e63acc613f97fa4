/*
 * Shows one user's profile, chosen by the "user_id" long extra, and lets the viewer follow or
 * unfollow that user or open a chat with them. initData requests the user detail; on success the
 * response is stored in userDetailBean, the header views are filled by setUserData, and
 * setSkillAdapter rebuilds the two-column skill grid. The follow button goes through focus(),
 * which sends the toggle request, flips the follow flag and fan count in the stored bean, redraws
 * the header and posts refresh events on EventBus. initListeners uses views that initViews looks
 * up, so initViews has to have run before it.
 */
package com.eldatia.mutualaidlibrary.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.R;
import com.bumptech.glide.Glide;
import com.hyphenate.chatuidemo.cache.UserCacheManager;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.kennyc.view.MultiStateView;
import com.eldatia.mutualaidlibrary.common.entity.EventBusBean;
import com.eldatia.mutualaidlibrary.common.entity.UserDetailBean;
import com.eldatia.mutualaidlibrary.common.entity.UserSkillBean;
import com.eldatia.mutualaidlibrary.common.util.AntiShakeUtil;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;
import com.eldatia.mutualaidlibrary.http.subscribers.HttpProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.ProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.mutualaidlibrary.http.transformer.DefaultTransformer;
import com.eldatia.mutualaidlibrary.ui.adapter.UserSkillAdapter;
import com.eldatia.mutualaidlibrary.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.ui.base.ISwitchViewState;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * @Description: 用户详情
 */
public class UserProfileActivity extends BaseActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener{
    private MultiStateView mMultiStateView;
    private TextView mTvMiddle;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRvGrid;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private Button btn_talk;
    private Button btn_foucs;
    private TextView tv_username;
    private TextView tv_useradress;
    private TextView tv_focus;
    private TextView tv_fans;
    private CircleImageView ci_head;
    private ImageView iv_gander;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    /**
     * Latest profile from the server. It is null until the first load succeeds, and focus()
     * changes it in place after each successful toggle.
     */
    private UserDetailBean userDetailBean;
    private ArrayList<UserSkillBean> mSkillList;
    private UserSkillAdapter mSkillAdapter;
    /**
     * Id of the profile being shown. It is 0 when the intent carries no "user_id" extra.
     */
    private long useId;
    private int mCurrentCounter=0;
    @Override
    protected void initListeners() {
        mSwipeRefresh.setOnRefreshListener(this);
        mBtErrorRetry.setOnClickListener(this);
        mBtEmptyRetry.setOnClickListener(this);
        mIvLeft.setOnClickListener(this);
        btn_talk.setOnClickListener(this);
        // throttleFirst lets only the first tap in each two-second window reach focus(). Taps made
        // before any profile has loaded are dropped by the null check.
        RxView.clicks(btn_foucs).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (userDetailBean == null) {
                    return;
                }
                focus(userDetailBean.getIsFocus());
            }
        });
    }

    @Override
    protected void initData() {
        useId=getIntent().getLongExtra ("user_id",0);
        // The community id is kept as a string in preferences and parsed here. A stored value that
        // is not a decimal integer makes parseInt throw before any request is sent.
        Subscription subscription = mApiService.getUserDetail(useId,Integer.parseInt(SharedPreferencesUtils.getString ("mut_user_wkcommunityid")))
                .compose(new DefaultTransformer<UserDetailBean>())
                .subscribe(new HttpProgressSubscriber(mContext,new ISwitchViewState(){
                    // This view-state callback does nothing. On failure the error listener below
                    // switches to the error view instead.
                    @Override
                    public void showErrorView() {

                    }
                }, new SubscriberOnNextListener<UserDetailBean>() {
            @Override
            public void onNext(UserDetailBean user) {
                // The bean must be stored before setUserData runs, because setUserData reads the
                // follow state from this field and not from its parameter.
                userDetailBean=user;
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                setUserData(user);
                setSkillAdapter(user);
            }
        }, new SubscriberOnErrorListener<Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            }
        }));
        mCompositeSubscription.add(subscription);
        // The refresh spinner is stopped as soon as the request is subscribed, not when the
        // response arrives.
        mSwipeRefresh.setRefreshing(false);
        if(mSkillAdapter!=null){
            mSkillAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Takes the response's skill list and calls initViews, which looks up the views again and
     * builds a new UserSkillAdapter over mSkillList. So each load replaces the grid's adapter
     * rather than updating the old one.
     */
    private void setSkillAdapter(UserDetailBean user){
        mSkillList=user.getSkillInfo();
        if(mSkillAdapter!=null){
            mSkillAdapter.setEnableLoadMore(false);
        }
        initViews();
    }

    private void setUserData(UserDetailBean user){
        Glide.with(this)
                .load(user.getAvatar())
                .centerCrop().dontAnimate()
                .placeholder(R.drawable.em_default_avatar)
                .into(ci_head);
        // A sex value of 1 shows the man icon; any other value shows the women icon.
        Glide.with(this)
                .load(user.getSex()==1?R.drawable.icon_man_3x:R.drawable.icon_women_3x)
                .centerCrop().dontAnimate()
                .into(iv_gander);
        tv_username.setText(user.getNickName());
        tv_useradress.setText(user.getUserLocation());
        tv_focus.setText(String.valueOf(user.getFocusNum()));
        tv_fans.setText(String.valueOf(user.getFansNum()));
        mTvMiddle.setText(user.getNickName());
        // A follow flag of 1 shows the "added" text with a grey border and dark grey text. Any
        // other value shows the add-friend text in the default border and colour.
        btn_foucs.setText(userDetailBean.getIsFocus()==1? mContext.getResources().getString(R.string.helpdetail_added)
                : mContext.getResources().getString(R.string.helpdetail_addfrient));
        btn_foucs.setBackgroundResource(userDetailBean.getIsFocus()==1?
                R.drawable.ma_shape_button_border_grey: R.drawable.ma_shape_button_border);
        btn_foucs.setTextColor(getResources().getColor(userDetailBean.getIsFocus()==1? R.color.grey_dark1: R.color.colorDefault));
    }
    @Override
    protected void initViews() {
        // Besides the first setup, this also runs after every successful load through
        // setSkillAdapter, so each lookup and setting here must stay safe to repeat.
        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault),
                                                getResources().getColor(R.color.colorDefault));
        mMultiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mLoadingView = mMultiStateView.getView(MultiStateView.VIEW_STATE_LOADING);
        mRvGrid = (RecyclerView) findViewById(R.id.rv_grid);
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle = (TextView) findViewById(R.id.tv_middle);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mIvRight.setVisibility(View.GONE);
        btn_talk= (Button) findViewById(R.id.btn_talk);
        btn_talk.setTextColor(mContext.getResources().getColor(R.color.white));
        btn_foucs= (Button) findViewById(R.id.btn_foucs);
        iv_gander= (ImageView) findViewById(R.id.iv_gander);
        ci_head= (CircleImageView) findViewById(R.id.ci_head);
        tv_useradress= (TextView) findViewById(R.id.tv_useradress);
        tv_username= (TextView) findViewById(R.id.tv_username);
        tv_focus= (TextView) findViewById(R.id.tv_focus);
        tv_fans= (TextView) findViewById(R.id.tv_fans);

        btn_talk.setEnabled(true);
        btn_foucs.setEnabled(true);
        //网格布局
        mRvGrid.setLayoutManager(new GridLayoutManager(mContext,2, LinearLayoutManager.VERTICAL,false));
        // mSkillList is null until the first response arrives, so the first grid is built before
        // any skills exist.
        mSkillAdapter=new UserSkillAdapter(R.layout.ma_item_skill_tips,mSkillList);
        mSkillAdapter.notifyDataSetChanged();
        mRvGrid.setAdapter(mSkillAdapter);
        mCurrentCounter = mSkillAdapter.getData().size();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_activity_userprofile;
    }

    @Override
    public void onClick(View v) {
        // The click goes ahead only when AntiShakeUtil.check returns false for this view id.
        if(!AntiShakeUtil.check(v.getId())) {
            int id = v.getId();
            if (id == R.id.iv_left) {
                onBackPressed();
            } else if (id == R.id.btn_foucs) {
                focus(userDetailBean.getIsFocus());
            } else if (id == R.id.btn_talk) {
                if (userDetailBean == null) {
                    return;
                }
                // Caches the chat account's nickname and avatar under that account, then opens
                // ChatActivity with the account as "userId".
                UserCacheManager.save(userDetailBean.getEasemobAccount(),userDetailBean.getNickName(),userDetailBean.getAvatar());
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("userId", userDetailBean.getEasemobAccount());
                startActivity(intent);
            } else if (id == R.id.bt_retry) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                initData();
            }
        }
    }

    /**
     * A flag of 0 means "not following" and is sent as 0; any other value is sent as 1. On success
     * the local state flips. For example, a flag of 0 with 5 fans becomes a flag of 1 with 6 fans
     * and a success toast; a flag of 1 with 6 fans becomes 0 with 5.
     */
    private void focus(final Integer isFocus){
        // The first argument is the signed-in user's id from preferences, and the second is the id
        // of the profiled user.
        Subscription subscription = mApiService.focus(SharedPreferencesUtils.getString("user_id"),userDetailBean.getUserId(),isFocus==0?0:1)
                .compose(new DefaultTransformer<String>())
                .subscribe(new ProgressSubscriber(this, this, new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (isFocus == 0) {
                            userDetailBean.setIsFocus(1);
                            userDetailBean.setFansNum(userDetailBean.getFansNum() + 1) ;
                            ToastUtil.makeshow(UserProfileActivity.this, mContext.getResources().getString(R.string.foucs_suc), Toast.LENGTH_SHORT);
                        } else {
                            userDetailBean.setIsFocus(0);
                            userDetailBean.setFansNum(userDetailBean.getFansNum() - 1);
                            ToastUtil.makeshow(UserProfileActivity.this, mContext.getResources().getString(R.string.unfoucs_suc), Toast.LENGTH_SHORT);
                        }
                        // The header is redrawn from the updated bean, without fetching the
                        // profile again.
                        setUserData(userDetailBean);
                        // Six refresh events are posted, so screens that show follow or fan data
                        // can reload.
                        EventBus.getDefault().post(new EventBusBean(0, "refresh_myfans"));
                        EventBus.getDefault().post(new EventBusBean(0, "refresh_myattention"));
                        EventBus.getDefault().post(new EventBusBean(0, "refresh_main"));
                        EventBus.getDefault().post(new EventBusBean(0, "refresh_meprofile"));
                        EventBus.getDefault().post(new EventBusBean(0, "refresh_helpdetail"));
                        EventBus.getDefault().post(new EventBusBean(0, "refresh_skillperson"));
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
        addSubscription(subscription);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole profile and rebuilds the skill grid.
        initData();
    }

    @Override
    public void showErrorView() {
        // Switches the state view to its error layout.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
