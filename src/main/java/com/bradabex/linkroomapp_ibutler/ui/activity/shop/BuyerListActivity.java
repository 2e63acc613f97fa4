/*
 * Shows the buyers of one commodity in a RecyclerView. init() reads the commodity id from the
 * intent and asks BuyerListPresenter for the first page. The presenter answers through
 * showSuccessView, showEmptyView or showErrorView, and answers later pages through afterLoadMore.
 * Paging state lives in mCurPage and mIsLoadComplete: onRefresh resets them and reloads page one,
 * onLoadMoreRequested asks for the next page, and afterLoadMore advances them. Pull-to-refresh is
 * turned off while a load-more is running so the two requests do not overlap.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BuyerListEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerBuyerListComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BuyerListModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BuyerListContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.BuyerListPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.BuyerListAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团买家列表: the buyers of one commodity (extra "shop_commondityid"), ten a page, with
 * pull-to-refresh and load-more.
 */
@Route(path = "/kokoko/BuyerListActivity")
public class BuyerListActivity extends BaseActivity<BuyerListPresenter> implements BuyerListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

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

    /**
     * A page with fewer items than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Number of the last page loaded. The first request counts as page 1, and loadMore asks for
     * mCurPage + 1.
     */
    private int mCurPage = 1;
    /**
     * Becomes true once a load-more page comes back shorter than PAGE_SIZE; onRefresh resets it.
     */
    private boolean mIsLoadComplete;
    private BuyerListAdapter mBuyerListAdapter;
    private String mCommodityId;
    private SPUtils spUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_buyerlist;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerBuyerListComponent.builder()
                .appComponent(appComponent)
                .buyerListModule(new BuyerListModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("买家列表");
        mCommodityId = getIntent().getStringExtra("shop_commondityid");
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault), getResources().getColor(R.color.colorDefault));
        mSwipeRefresh.setOnRefreshListener(this);
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry path sets the loading page itself and then repeats the first-page
                // request. Both the error page and the empty page use it.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.getBuyerList(mCommodityId);
            }
        };
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.bt_retry).setOnClickListener(retry);
        View emptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText("还没有人参团哦~");
        emptyView.findViewById(R.id.bt_retry).setOnClickListener(retry);
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        Disposable disposable = mPresenter.getBuyerList(mCommodityId);
        addDisposable(disposable);
    }

    @Override
    public void startActivity(String url) {
        ARouter.getInstance().build(url).navigation();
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
        // During pull-to-refresh the spinner is already showing, so the full loading page appears
        // only for other loads, such as the first one.
        if (!mSwipeRefresh.isRefreshing()) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    @Override
    public void dismissLoading() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showSuccessView(Object data) {
        // Each first-page result builds a new adapter and replaces the old one, so a refresh drops
        // the pages loaded earlier instead of merging with them.
        mBuyerListAdapter = new BuyerListAdapter(R.layout.item_buyer_list, (ArrayList<BuyerListEntity>) data);
        mRvList.setAdapter(mBuyerListAdapter);
        // Load-more listening is attached to each new adapter, because the old adapter's
        // registration goes away with it.
        mBuyerListAdapter.setOnLoadMoreListener(this, mRvList);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void showErrorView(String errorMsg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void afterLoadMore(List buyers) {
        // Example: with 23 buyers, page 2 returns 10 so loading continues, and page 3 returns 3,
        // which sets this flag. With exactly 20 buyers, page 3 returns 0 and sets it too.
        mIsLoadComplete = buyers.size() < PAGE_SIZE;
        if (buyers.size() != 0) {
            mBuyerListAdapter.addData(buyers);
        }
        // The page counter advances even for an empty page; the flag set above then stops further
        // requests.
        mCurPage++;
        mBuyerListAdapter.loadMoreComplete();
        // Re-enables pull-to-refresh, which onLoadMoreRequested turned off before sending the
        // request.
        mSwipeRefresh.setEnabled(true);
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_left) {
            onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        // Marking the layout as refreshing first makes showLoading skip the full loading page.
        mSwipeRefresh.setRefreshing(true);
        // Paging is reset before the request, so the next load-more asks for page 2.
        mCurPage = 1;
        mIsLoadComplete = false;
        Disposable disposable = mPresenter.getBuyerList(mCommodityId);
        addDisposable(disposable);
    }

    @Override
    public void onLoadMoreRequested() {
        mSwipeRefresh.setEnabled(false);
        // A first page with fewer than 10 buyers means there is nothing more, so loadMoreEnd(true)
        // ends loading without another request.
        if (mBuyerListAdapter.getData().size() < PAGE_SIZE) {
            mBuyerListAdapter.loadMoreEnd(true);
            mSwipeRefresh.setEnabled(true);
        } else if (mIsLoadComplete) {
            mBuyerListAdapter.loadMoreEnd();
            mSwipeRefresh.setEnabled(true);
        } else {
            // Asks for the page after mCurPage; mCurPage itself moves only in afterLoadMore, once
            // the results arrive.
            Disposable disposable = mPresenter.loadMore(mCurPage + 1, mCommodityId);
            addDisposable(disposable);
        }
    }
}
