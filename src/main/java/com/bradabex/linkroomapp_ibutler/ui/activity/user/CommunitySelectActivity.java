/*
 * Shows a list of communities grouped under city headers and lets the user pick one as their
 * address. initComponent injects the presenter through Dagger. init then wires the retry buttons
 * of the multi-state view and asks the presenter for data, and the presenter answers through
 * showSuccessView or showErrorView. Tapping a community row calls adressSelect on the presenter.
 * The presenter's callback afterAdressSelect updates the mutual aid library, posts refresh events
 * over EventBus and closes the screen, and the EventBus registration made in init is undone in
 * onDestroy.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CityBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CommunitysBean;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.user.DaggerCommunitySelectComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunitySelectModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySelectContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunitySelectPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.user.CommunityAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.cloudintercomlibrary.entity.CommunityBean;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.MutualAidLibrary;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observables.GroupedObservable;

/**
 * @Describe:小区选择
 */
@Route(path = "/kokoko/CommunitySelectActivity")
public class CommunitySelectActivity extends
        BaseActivity<CommunitySelectPresenter>
        implements CommunitySelectContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    private View mErrorView;
    private View mEmptyView;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    private TextView mTvErrorMsg;
    /**
     * One row per community, converted from the presenter's data before grouping.
     */
    private List<CommunitysBean> communityList;
    /**
     * Raw list cast from the object passed to showSuccessView.
     */
    private List<CommunityBean> communtiyList;
    private CommunityAdapter mCommunityAdapter;
    /**
     * Flattened adapter data: each city header followed by that city's communities.
     */
    private List<MultiItemEntity> mCommunityList;
    private int mSuspensionHeight;
    private int mCurrentPosition = 0;
    private String cityId;
    private String communityId;
    private SPUtils spUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_communityselect;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerCommunitySelectComponent.builder()
                .appComponent(appComponent)
                .communitySelectModule(new CommunitySelectModule(this))
                .build()
                .inject(this);
        // Kept so getSpUtil can return the shared preferences helper taken from the app component.
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // EventBus rejects a registering class that has no @Subscribe method, which is why the
        // empty onReceiveEvent exists; onDestroy undoes this registration.
        EventBus.getDefault().register(this);

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("小区选择");
        // Pull-to-refresh is off, so a reload happens only through the retry buttons on the error
        // and empty states.
        mSwipeRefresh.setEnabled(false);

        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        // Both retry buttons switch to the loading state first, then request the data again; the
        // result arrives through showSuccessView or showErrorView.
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

        mRvList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // Initial load; the returned subscription is handed to addDisposable rather than dropped.
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
    }

    @Override
    public void startActivity(String url) {
        ARouter.getInstance()
                .build(url)
                .navigation();
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this, tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
    }

    @Override
    public void showSuccessView(Object data) {
        // An empty list still shows the content state, with an adapter that has no rows.
        communityList = new ArrayList<>();

        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // The unchecked cast assumes the presenter passes a List of CommunityBean; any other
        // element type fails with a ClassCastException when the loop reads it.
        communtiyList = (List<CommunityBean>) data;

        // Copies the city name, community name and id into a CommunitysBean, the type the click
        // handler later casts rows back to.
        for (int i = 0; i < communtiyList.size(); i++) {
            CommunitysBean communitysBean = new CommunitysBean();
            communitysBean.cityName = communtiyList.get(i).cityName;
            communitysBean.communityName = communtiyList.get(i).communityName;
            communitysBean.communityId = communtiyList.get(i).communityId;
            communityList.add(communitysBean);
        }

        // Group communities by city, each group headed by its city entry
        Observable.<MultiItemEntity>concat(
                Observable.from(communityList)
                        .groupBy(
                                new Func1<CommunitysBean, String>() {
                                    @Override
                                    public String call(CommunitysBean communitysBean) {
                                        return communitysBean.cityName;
                                    }
                                })
                        .map(new Func1<GroupedObservable<String, CommunitysBean>, Observable<? extends MultiItemEntity>>() {
                            @Override
                            public Observable<? extends MultiItemEntity> call(GroupedObservable<String, CommunitysBean> groupedObservable) {
                                // The CityBean header comes before that city's communities, and
                                // concat keeps the groups in the order each city first appears:
                                // input A1, B1, A2 becomes header A, A1, A2, header B, B1.
                                return Observable.<MultiItemEntity>just(new CityBean(groupedObservable.getKey())).concatWith(groupedObservable);
                            }
                        })
        ).toList().subscribe(new Action1<List<MultiItemEntity>>() {
            @Override
            public void call(List<MultiItemEntity> list) {
                // The adapter below is built from mCommunityList, so this must run first; the
                // chain has no scheduler, so it depends on the subscription finishing on the
                // calling thread.
                mCommunityList = list;
            }
        });

        mCommunityAdapter = new CommunityAdapter(mCommunityList);
        mCommunityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the ll_community child triggers a selection, and the item at that position
                // is cast to CommunitysBean, so city header rows must not expose that child.
                if (view.getId() == R.id.ll_community) {
                    // communityId is turned into a String by concatenation and sent to the
                    // presenter together with the community name.
                    mPresenter.adressSelect("" + ((CommunitysBean) adapter.getData().get(position)).communityId, ((CommunitysBean) adapter.getData().get(position)).communityName);
                }
            }
        });
        mRvList.setAdapter(mCommunityAdapter);
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showErrorView(String errorMsg) {
        // Only the view state changes; errorMsg is not displayed.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void afterAdressSelect() {

        showTip("修改地址成功");
        // Reads the community id stored under the ko_user_wkcommunityid preference and passes it
        // to the mutual aid library before the other screens are told to refresh.
        MutualAidLibrary.getInstance().setCommunityId(SharedPreferencesUtils.getString("ko_user_wkcommunityid"));
        // Each event tag names a screen to reload for the new community, and all are posted before
        // finish closes this screen.
        EventBus.getDefault().post(new EventBusEntity("refresh_main_fragment", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_user_community", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_shop_fragment", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_mutulaid_fragment", ""));
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the destroyed activity no longer stays
        // subscribed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        // When AntiShakeUtil.check returns true for this view id, the tap is ignored.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }
}
