/*
 * Runs the home screen: a header bar and a paged list of banner, center and title rows followed by
 * shop rows, fed by MainPresenter. init starts initData, whose result reaches showSuccessView, and
 * that builds a fresh MainAdapter. Pull-to-refresh and the "refresh_main_fragment" event reset
 * mCurPage and mIsLoadComplete and load page 1 again. Reaching the list end calls loadMore for
 * mCurPage + 1, and afterLoadMore appends that page and advances the counter. The scan button only
 * opens the scanner after the camera and storage permissions are granted.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.MainDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BannerEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CenterBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.MainEmptyBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.TitleBean;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.main.DaggerMainComponent;
import com.bradabex.linkroomapp_ibutler.di.module.main.MainModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.main.MainContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.main.MainPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.main.MainAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseFragment;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainFragment extends BaseFragment<MainPresenter> implements MainContract.View, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.iv_circle)
    ImageView mIvCircle;
    @BindView(R.id.tv_community)
    TextView mTvCommunity;
    @BindView(R.id.iv_middle)
    ImageView mIvMiddle;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;

    Unbinder unbinder;

    // mainadapter设置数据
    private MainAdapter mMainAdapter;
    // 列表数据
    private List<MultiItemEntity> mMainList;
    // 是否加载完成
    private boolean mIsLoadComplete;
    // 自定义页数
    private static final int PAGE_SIZE = 10;
    // 第几页
    private int mCurPage = 1;
    // 错误布局
    private View mErrorView;
    // 错误布局加载重试
    private View mBtErrorRetry;
    private TextView mTvErrorMsg;
    // 空布局
    private View mEmptyView;
    // 空布局重试
    private View mBtEmptyRetry;
    private View mRootView;
    /**
     * Holds the last page of data received, replaced by both showSuccessView and afterLoadMore.
     */
    private MainDataBean mainBean;
    /**
     * Taken from the app component in initComponent and returned by getSpUtil. It is null until
     * initComponent has run.
     */
    private SPUtils spUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void init(View rootView) {
        mRootView = rootView;
        // Paired with the unregister in onDestroyView, so refresh events stop once the views are
        // gone.
        EventBus.getDefault().register(this);
        mTvMiddle.setVisibility(View.GONE);
        mIvMiddle.setVisibility(View.VISIBLE);
        mLlRight.setVisibility(View.VISIBLE);
        mTvCommunity.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.GONE);
        mIvCircle.setVisibility(View.VISIBLE);
        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorDefault),
                getActivity().getResources().getColor(R.color.colorDefault));

        // The error and empty layouts come from MultiStateView. Their retry buttons put the view
        // back into the loading state and call initData again.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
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
        //初始化列表
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // First load of page 1. The Disposable goes to addDisposable, as later loads do.
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Injects this fragment, which fills mPresenter. Every load and reload in this class
        // depends on mPresenter.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();

    }

    @OnClick({R.id.tv_community, R.id.iv_circle, R.id.ll_right})
    public void onViewClicked(View view) {

        // When AntiShakeUtil.check reports true for this view id, the click is dropped before any
        // navigation.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The community label and the circle icon both open community selection.
            case R.id.tv_community:
                startActivity("/kokoko/CommunitySelectActivity");
                break;
            case R.id.iv_circle:
                startActivity("/kokoko/CommunitySelectActivity");
                break;
            case R.id.ll_right:
                // Goes through the dispatcher rather than calling scanQrCode directly. scanQrCode
                // then runs only once all three permissions are granted.
                MainFragmentPermissionsDispatcher.scanQrCodeWithCheck(this);
                break;
            default:
                break;
        }
    }

    //===============================================扫码权限申请==================================================

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.CAMERA})
    public void scanQrCode() {
        startActivity("/kokoko/ScanQrcodeActivity");
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.CAMERA})
    void showRationaleForCamera(PermissionRequest request) {
        // Explains why the permissions are needed before asking for them again.
        showRationaleStorage(R.string.permission_camera, request);
    }

    //引导用户到应用设置页开启权限
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.CAMERA})
    void onCameraDenied() {
        // Runs when the user refuses the permissions, including through the deny button of the
        // rationale dialog.
        showTip("照相权限拒绝，请重新到设置界面开启");
    }

    /**
     * The dialog can't be dismissed by tapping outside it, so the request always ends in proceed
     * or cancel. Allow carries on to the system permission prompt. Deny cancels the request, which
     * leads to onCameraDenied.
     */
    private void showRationaleStorage(@StringRes int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }

    //================================================================================================

    // 上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is switched off while a page loads, so a refresh can't reset mCurPage in
        // the middle of a load. Every branch below, or afterLoadMore, switches it back on.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }

        // The list holds three header rows before any shops. With 8 shops it has 11 rows, fewer
        // than 12, so loading ends and the end footer is hidden. With no shops it has 4 rows
        // (headers plus the empty row) and ends the same way.
        if (mMainAdapter.getData().size() < PAGE_SIZE + 2) {
            //数据不满一页时结束加载
            mMainAdapter.loadMoreEnd(true);
            mSwipeRefresh.setEnabled(true);
        } else {
            // Set by the previous afterLoadMore when that page came back short. The end footer is
            // then shown instead of asking for another page.
            if (mIsLoadComplete) {
                mMainAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                // Asks for the page after the last one loaded, so after a refresh this is page 2.
                // mCurPage itself only moves forward in afterLoadMore.
                Disposable disposable = mPresenter.loadMore(mCurPage + 1);
                addDisposable(disposable);
            }
        }
    }


    //  每页获取结果
    @Override
    public void afterLoadMore(Object data) {
        mainBean = ((MainDataBean) data);
        // A page with fewer than PAGE_SIZE shops marks the end. The flag is read on the next
        // load-more request, not this one.
        if (mainBean.getShopList().size() < PAGE_SIZE) {
            mIsLoadComplete = true;
        } else {
            mIsLoadComplete = false;
        }
        // An empty page adds no rows but still counts as loaded, so mCurPage advances anyway.
        if (mainBean.getShopList().size() != 0) {
            mMainAdapter.addData(mainBean.getShopList());
        }
        mCurPage++;
        // Clears the loading state so the adapter can fire onLoadMoreRequested again at the list
        // end.
        mMainAdapter.loadMoreComplete();
        //恢复SwipeRefreshLayout刷新模式
        mSwipeRefresh.setEnabled(true);
    }

    @Override
    public void startActivity(String url) {
        // Navigates by ARouter route path with no extras. The shop rows build their own extras in
        // showSuccessView.
        ARouter.getInstance().build(url).navigation();
    }

    /**
     * Left empty, so a finishActivity call from the presenter leaves the host activity open.
     */
    @Override
    public void finishActivity() {
    }

    /**
     * EventBus接收刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        // Events are told apart by name. Only "refresh_main_fragment" is handled, and it shows the
        // loading state before refreshing. Delivery on the main thread lets the handler touch
        // views.
        switch (eventBusEntity.name) {
            case "refresh_main_fragment":
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(getActivity(), tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // Loading is shown with the swipe refresh spinner, not with the MultiStateView loading
        // state.
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showErrorView(String errorMsg) {
        // Switches to the error layout, whose retry button reloads page 1.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /**
     * An empty shop list is shown inside the list instead: showSuccessView adds a MainEmptyBean
     * row.
     */
    @Override
    public void showEmptyView() {

    }

    @Override
    public void showSuccessView(Object data) {
        // Rebuilds the list from scratch on each success. It holds three header rows, then either
        // every shop or one empty row. Ten shops give 13 rows.
        mMainList = new ArrayList<>();
        mainBean = ((MainDataBean) data);
        mMainList.add(new BannerEntity());
        mMainList.add(new CenterBean());
        mMainList.add(new TitleBean());
        if (mainBean.getShopList().size() > 0) {
            mMainList.addAll(mainBean.getShopList());
        } else {
            mMainList.add(new MainEmptyBean());
        }

        // A new adapter replaces the old one on every success, so the old rows and their load-more
        // state go with it. The banner and proclaim data go to the adapter separately from the row
        // list.
        mMainAdapter = new MainAdapter(getActivity(), mMainList, mainBean.getMainBanner(), mainBean.getProclaimBean());
        mMainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Child views are told apart by id. The shop image opens shop info, while the
                // detail icon and the whole shop row open shop details. Each passes the shop id as
                // a string under main_shopid. rl_more opens the proclaim list without extras.
                if (view.getId() == R.id.iv_shop) {
                    Bundle params = new Bundle();
                    // The cast is only valid at positions that hold shop rows, which is where
                    // these child views live.
                    params.putString("main_shopid", String.valueOf(((ShopEntity) adapter.getData().get(position)).getShopId()));
                    ARouter.getInstance().build("/kokoko/ShopInfoActivity").with(params).navigation();
                } else if (view.getId() == R.id.iv_detail) {
                    Bundle params = new Bundle();
                    params.putString("main_shopid", String.valueOf(((ShopEntity) adapter.getData().get(position)).getShopId()));
                    ARouter.getInstance().build("/kokoko/ShopDetailsActivity").with(params).navigation();
                } else if (view.getId() == R.id.rl_more) {
                    startActivity("/kokoko/ProclaimActivity");
                } else if (view.getId() == R.id.ll_shop) {
                    Bundle params = new Bundle();
                    params.putString("main_shopid", String.valueOf(((ShopEntity) adapter.getData().get(position)).getShopId()));
                    ARouter.getInstance().build("/kokoko/ShopDetailsActivity").with(params).navigation();
                }

            }
        });
        mRvList.setAdapter(mMainAdapter);
        // Registers this fragment as the load-more listener on the new adapter, so reaching the
        // list end calls onLoadMoreRequested.
        mMainAdapter.setOnLoadMoreListener(MainFragment.this, mRvList);
        // Stops the spinner started by onRefresh. The header label is then set from
        // ko_user_wkcommunityname, so a change of community shows after the next successful load.
        mSwipeRefresh.setRefreshing(false);
        //展示成功布局
        mTvCommunity.setText(SharedPreferencesUtils.getString("ko_user_wkcommunityname"));
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

    }

    //下拉刷新
    @Override
    public void onRefresh() {

        // Also runs for the refresh event, which calls this directly instead of through the swipe
        // gesture.
        mSwipeRefresh.setRefreshing(true);
        // initData loads page 1 again, so the first load-more after a refresh asks for page 2.
        mCurPage = 1;
        // Clears the end-of-list flag so that load-more works again on the rebuilt list.
        mIsLoadComplete = false;
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission result to the dispatcher, which then runs scanQrCode or
        // onCameraDenied.
        MainFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in init. Without it, refresh events would still reach this fragment
        // after its views are destroyed.
        EventBus.getDefault().unregister(this);
    }

    //获取sp实例
    @Override
    public SPUtils getSpUtil() {
        // Returns the SPUtils taken from the app component in initComponent.
        return spUtils;
    }


}
