/*
 * Shows the user's community details (name, address, property company, join time and member
 * count), loaded by CommunityPresenter, and uses a MultiStateView to switch between the loading,
 * content and error layouts. initComponent injects the presenter through Dagger and keeps the
 * SPUtils taken from AppComponent. init then sets up the title bar, wires both retry buttons to
 * reload, and starts the first load. The presenter reports back through the CommunityContract.View
 * callbacks, and showSuccessView fills the text fields. From init until onDestroy the activity is
 * registered on the default EventBus, so a "refresh_user_community" event, such as those
 * CommunityAdressActivity posts, triggers another load.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CommunityBean;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.user.DaggerCommunityComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunityModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunityPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter finds this activity by this path string, so every navigation to it must use the same
 * path.
 */
@Route(path = "/kokoko/CommunityActivity")
public class CommunityActivity extends BaseActivity<CommunityPresenter> implements CommunityContract.View {


    @BindView(R.id.tv_community_adress)
    TextView mTvAdress;
    @BindView(R.id.tv_community_member)
    TextView mTvMember;
    @BindView(R.id.tv_community_my)
    TextView mTvMyAdress;
    @BindView(R.id.tv_community_name)
    TextView mTvName;
    @BindView(R.id.tv_community_joinTime)
    TextView mTvJoinTime;
    @BindView(R.id.tv_community_property)
    TextView mTvProperty;
    private SPUtils spUtils;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    /**
     * These are filled in init from the layouts that MultiStateView holds for its error and empty
     * states.
     */
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mErrorView;
    private View mEmptyView;
    private View mBtEmptyRetry;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community;
    }


    @Override
    protected void initComponent(AppComponent appComponent) {
        // The injection sets mPresenter, which init uses right away, so this must complete before
        // init runs.
        DaggerCommunityComponent.builder()
                .appComponent(appComponent)
                .communityModule(new CommunityModule(this))
                .build()
                .inject(this);
        // Kept here so getSpUtil can hand the same instance back through the contract.
        this.spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Stays registered until onDestroy; in between, onReceiveEvent is delivered on the main
        // thread.
        EventBus.getDefault().register(this);

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);

        mTvMiddle.setText("我的小区");

        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("修改");


        // getView returns the layout for the given state, so its message text and retry button can
        // be reached.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);

        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to loading first replaces the error layout while the new request runs.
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

        /**
         * 首次进入页面加载数据
         */
        Disposable disposable = mPresenter.initData();
        // The first request's Disposable is handed to addDisposable, the same path the other
        // activity uses for its event-driven reloads.
        addDisposable(disposable);
    }


    @Override
    public void startActivity(String url) {
        // Navigation is by route path through ARouter; for example, the right title button passes
        // /kokoko/CommunitySwitchActivity.
        ARouter.getInstance()
                .build(url)
                .navigation();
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
        // The cast expects the presenter to pass a CommunityBean, and every field below is read
        // from its getResult().
        CommunityBean communityBean=(CommunityBean)data;

        mTvName.setText(communityBean.getResult().getName());
        mTvAdress.setText(communityBean.getResult().getAddress());
        mTvProperty.setText(communityBean.getResult().getPropertyCompany());
        mTvJoinTime.setText(communityBean.getResult().getJoinTime());
        // The count is printed with a households suffix, so a member number of 120 shows as
        // "120户".
        mTvMember.setText(String.valueOf(communityBean.getResult().getMemberNum())+"户");
        // The content state is set only after every field has been filled.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

    }


    @Override
    public void showEmptyView() {
    }

    @Override
    public void showErrorView(String errorMsg) {
        // This only changes the visible state; errorMsg is not written to any view here.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);

    }

    @Override
    public SPUtils getSpUtil() {

        // This is the instance stored in initComponent; the field stays null until that method has
        // run.
        return spUtils;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in init, so events stop reaching this instance once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        // Only the "refresh_user_community" name starts a reload; every other event name is
        // ignored.
        switch (eventBusEntity.name) {
            case "refresh_user_community":
                mPresenter.initData();
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        // A click is dropped whenever AntiShakeUtil.check returns true for the view id, so the
        // switch below runs only when the check passes.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                // The "修改" (modify) button opens the community switch screen through the same
                // route helper.
                startActivity("/kokoko/CommunitySwitchActivity");
                break;
            default:
                break;
        }
    }

}
