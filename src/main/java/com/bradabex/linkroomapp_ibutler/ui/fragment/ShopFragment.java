/*
 * Shows a paged list of shops with pull-to-refresh, using a MultiStateView to switch between
 * loading, content and error screens. init wires up the listeners, registers with EventBus and
 * asks the presenter for the first page. The presenter answers through showSuccessView, which
 * builds a fresh adapter, or through showErrorView. Reaching the end of the list calls
 * onLoadMoreRequested, which requests the next page and receives it in afterLoadMore. mCurPage and
 * mIsLoadComplete carry the paging state between these calls, and onRefresh resets both; a
 * 'refresh_shop_fragment' event triggers the same refresh.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopEntity;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerShopComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShopPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.ShopAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseFragment;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopFragment extends BaseFragment<ShopPresenter> implements ShopContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;

    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.ll_shopsection)
    LinearLayout mShopsection;
    Unbinder unbinder;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;


    private LinearLayoutManager linearLayoutManager;
    /**
     * Set once a page comes back shorter than PAGE_SIZE; while it is true, load-more ends instead
     * of sending another request.
     */
    private boolean mIsLoadComplete;
    private ShopAdapter mShopAdapter;
    /**
     * Last page loaded, starting at 1; it advances only in afterLoadMore, so the next request is
     * always for mCurPage + 1.
     */
    private int mCurPage = 1;
    //分页加载每页的条数
    private static final int PAGE_SIZE = 6;
    private View mRootView;
    private View mErrorView;
    private View mBtEmptyRetry;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mEmptyView;
    private int mCurrentPosition = 0;
    /**
     * Taken from the app component in initComponent and handed out through getSpUtil.
     */
    private SPUtils spUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void init(View rootView) {

        mShopsection.setVisibility(View.GONE);
        mRootView = rootView;
        //注册eventBus
        EventBus.getDefault().register(this);

        mTvMiddle.setText("商家");
        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorDefault),
                getActivity().getResources().getColor(R.color.colorDefault));
        // The error and empty screens come from MultiStateView's own layouts. Both retry buttons
        // switch to the loading state before reloading the first page, so the user sees progress
        // instead of the old screen.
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

        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                View newSel = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                int pos = linearLayoutManager.findFirstVisibleItemPosition();
            }


        });

        // The first load runs last, after every view and listener its reply may touch has been set
        // up.
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Fills mPresenter and mSPUtils through the Dagger component; spUtils is read separately
        // from the app component.
        DaggerShopComponent.builder()
                .appComponent(appComponent)
                .shopModule(new ShopModule(this))
                .build()
                .inject(this);
        this.spUtils = appComponent.getSpUtil();
    }


    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off while paging so a refresh cannot reset mCurPage in the
        // middle of a request; the two end branches turn it back on here, and the request branch
        // does so in afterLoadMore.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }
        // With fewer than 8 rows, say 5, the list ends at once; loadMoreEnd(true) in
        // BaseQuickAdapter hides the end-of-list footer.
        if (mShopAdapter.getData().size() < 8) {
            mShopAdapter.loadMoreEnd(true);
            mSwipeRefresh.setEnabled(true);
        } else {
            if (mIsLoadComplete) {
                mShopAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                // Asks for the page after the last one loaded, for example page 2 after the first
                // page; mCurPage only advances when the result arrives in afterLoadMore.
                Disposable disposable = mPresenter.loadMore(mCurPage + 1);
                addDisposable(disposable);
            }

        }


    }


    @Override
    public void startActivity(String url) {
        // The url is an ARouter path, such as the scan and recharge routes used below.
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {

    }

    /**
     * Delivered on the main thread, so onRefresh can touch the views; events with any other name
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "refresh_shop_fragment":
                onRefresh();
                break;
        }
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(getActivity(), tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showSuccessView(Object data) {
        // Each successful initData builds a new adapter around the returned list and re-attaches
        // the load-more and click listeners. The list mixes header rows and ShopEntity rows.
        mShopAdapter = new ShopAdapter(getActivity(), (List) data);
        mRvList.setAdapter(mShopAdapter);
        mShopAdapter.setOnLoadMoreListener(this, mRvList);
        mSwipeRefresh.setRefreshing(false);
        mShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_shop: {
                        Bundle params = new Bundle();
                        // Expects ll_shop clicks to come only from ShopEntity rows, since a header
                        // row at this position would fail the cast; the entity travels under the
                        // key "shop_shopentity".
                        params.putSerializable("shop_shopentity", (ShopEntity) adapter.getData().get(position));
                        ARouter.getInstance().build("/kokoko/StoreDetailActivity").with(params).navigation();
                    }
                    break;
                    case R.id.ll_scan:
                        startActivity("/kokoko/ScanQrcodeActivity");
                        break;
                    case R.id.ll_recharge:
                        startActivity("/kokoko/RechargeActivity");
                        break;
                }
            }
        });
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showErrorView(String errorMsg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and clears the end flag before reloading, so load-more works again
        // after the list had reached its end; the reply rebuilds the adapter in showSuccessView.
        mSwipeRefresh.setRefreshing(true);
        mCurPage = 1;
        mIsLoadComplete = false;
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init, so refresh events stop reaching the fragment once
        // its views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void afterLoadMore(List data) {
        // A short page ends paging: with PAGE_SIZE 6, a page of 4 items sets mIsLoadComplete,
        // while a full page of 6 clears it.
        if (data.size() < PAGE_SIZE) {
            mIsLoadComplete = true;
        } else {
            mIsLoadComplete = false;
        }
        if (data.size() != 0) {
            mShopAdapter.addData(data);
        }
        // The counter advances even for an empty page. loadMoreComplete then lets the adapter ask
        // again, and that next request checks mIsLoadComplete.
        mCurPage++;
        mShopAdapter.loadMoreComplete();
        mSwipeRefresh.setEnabled(true);
    }
}
