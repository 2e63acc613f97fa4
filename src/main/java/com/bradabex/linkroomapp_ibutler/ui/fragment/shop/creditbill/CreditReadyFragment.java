/*
 * Shows a paged credit-bill list with pull-to-refresh, and switches a MultiStateView between
 * loading, content and error pages. Requests go out through the presenter from init, onRefresh,
 * the retry buttons and onLoadMoreRequested. Results come back through the contract callbacks:
 * showSuccessView builds a new adapter for a first page, and afterLoadMore appends a later page.
 * mCurPage and mIsLoadComplete hold the paging state; afterLoadMore advances and sets them, and
 * onRefresh resets them. The fragment listens on EventBus from init until onDestroyView.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.creditbill;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBillEntity;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerCreditReadyComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.CreditReadyModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditReadyContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditReadyPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.credit.CreditAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseFragment;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditReadyFragment extends BaseFragment<CreditReadyPresenter> implements
        CreditReadyContract.View, BaseQuickAdapter.RequestLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    Unbinder unbinder;
    /**
     * 错误页面文字
     **/
    private TextView mTvErrorMsg;
    /**
     * 错误页面图片
     **/
    private ImageView mIvErrorMsg;
    /**
     * 数据空状态重试
     **/
    private View mBtEmptyRetry;
    /**
     * 错误状态重试
     **/
    private View mBtErrorRetry;
    /**
     * 多状态布局错误页面
     */
    private View mErrorView;
    /**
     * 多状态布局空页面
     */
    private View mEmptyView;
    /*** 当前数据页 */
    private int mCurPage = 1;
    /**
     * A page shorter than this is taken as the last one, both for the first page and for pages
     * appended by afterLoadMore.
     */
    private final static int PAGE_SIZE = 10;
    /**
     * Null until showSuccessView first runs, then replaced by each first-page load, so the paging
     * methods act on the current list.
     */
    private CreditAdapter mCreditAdapter;
    /**
     * 是否加载完成，即没有数据了
     */
    private boolean mIsLoadComplete;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_creditbill;
    }

    private View mRootView;
    private SPUtils spUtils;

    @Override
    protected void init(View rootView) {
        mRootView = rootView;
        EventBus.getDefault().register(this);

        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorDefault),
                getActivity().getResources().getColor(R.color.colorDefault));

        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mIvErrorMsg = (ImageView) mErrorView.findViewById(R.id.iv_error);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the error page shows the loading page and reloads page one. It also
                // posts two bus events, which the empty-page retry below does not.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
                EventBus.getDefault().post(new EventBusEntity("finish_order_activity", ""));
                EventBus.getDefault().post(new EventBusEntity("to_goingshopping", ""));
            }
        });

        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        ImageView mIVEmpty = (ImageView) mEmptyView.findViewById(R.id.iv_empty);
        mIVEmpty.setImageResource(R.drawable.shop_order);
        TextView mTVEmpty = (TextView) mEmptyView.findViewById(R.id.tv_empty_msg);
        mTVEmpty.setText("\u8fd8\u6ca1\u6709\u8d26\u5355\u54e6~");
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });

        // The first page is requested as soon as the views are set up; this needs mPresenter,
        // which initComponent injects.
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Wires this fragment in as the view through CreditReadyModule and injects mPresenter,
        // which init and every request depend on.
        DaggerCreditReadyComponent.builder()
                .appComponent(appComponent)
                .creditReadyModule(new CreditReadyModule(this))
                .build().inject(this);
        spUtils = appComponent.getSpUtil();
    }

    /**
     * The adapter calls this at the list end. Swipe refresh is disabled while a page may be
     * loading. It is re-enabled right away on the two branches that request nothing; on the
     * request branch, afterLoadMore re-enables it.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }
        // Counts every loaded bill, not just the last page: with 7 bills the first page was
        // already short, so no further page is requested.
        if (mCreditAdapter.getData().size() < PAGE_SIZE) {
            //第一页如果不够一页或者空数据就不显示没有更多数据布局

            mCreditAdapter.loadMoreEnd(true);
            mSwipeRefresh.setEnabled(true);
        } else {
            if (mIsLoadComplete) {
                //数据已经获取完，就无需执行下一步的方法了
                mCreditAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                //加载下一页
                Disposable disposable = mPresenter.loadMore(mCurPage + 1);
                addDisposable(disposable);
            }
        }
    }


    @Override
    public void startActivity(String router) {
        ARouter.getInstance().build(router).navigation();
    }

    @Override
    public void finishActivity() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        String action = eventBusEntity.name;
        switch (action) {
            case "refresh_shop_fragment":
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void showTip(String msg) {
        ToastUtil.makeshow(getActivity(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
        // Only stops the swipe spinner; showLoading is empty, so any loading page stays until a
        // show…View call changes the state.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showSuccessView(Object object) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // The unchecked cast expects a List of CreditBillEntity; building a new adapter drops any
        // pages appended before.
        List<CreditBillEntity> list = (List<CreditBillEntity>) object;
        mCreditAdapter = new CreditAdapter(R.layout.item_credit, list);

        mRvList.setAdapter(mCreditAdapter);

        mCreditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mCreditAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the whole tapped bill to the detail screen, so CreditBillEntity has to
                // stay Serializable.
                bundle.putSerializable("creditbillentity", (CreditBillEntity) adapter.getData().get(position));
                //跳入账单明细界面
                ARouter.getInstance().build("/kokoko/CreditListActivity").with(bundle).navigation();
            }
        });
        // Load-more is hooked up only here, so the adapter can call onLoadMoreRequested only once
        // a first page is shown.
        mCreditAdapter.setOnLoadMoreListener(this, mRvList);
        mSwipeRefresh.setRefreshing(false);

    }

    @Override
    public void showEmptyView() {
        // An empty result reuses the error page, not the empty page. It sets the bill text and
        // image, restyles the retry button orange with new text, then hides it. The restyling
        // stays for later errors, which only make the button visible again.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg.setText("\u8fd8\u6ca1\u6709\u8d26\u5355\u54e6~");
        mIvErrorMsg.setImageResource(R.drawable.shop_order);
        mBtErrorRetry.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_orange));
        ((TextView) mBtErrorRetry).setTextColor(getActivity().getResources().getColor(R.color.orange));
        ((TextView) mBtErrorRetry).setText("\u53bb\u8d2d\u7269");
        mBtErrorRetry.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView(String errorMessage) {
        showTip(errorMessage);
        // The error page shows the message and its retry button; the image stays as last set.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg.setText(errorMessage);
        mBtErrorRetry.setVisibility(View.VISIBLE);
    }

    /**
     * 分页加载完毕后的一些逻辑处理
     */
    @Override
    public void afterLoadMore(List data) {
        // With PAGE_SIZE 10, a page of 10 keeps paging open, while a page of 4 sets
        // mIsLoadComplete so the next request ends loading instead.
        if (data.size() < PAGE_SIZE) {
            mIsLoadComplete = true;
        } else {
            mIsLoadComplete = false;
        }

        if (data.size() != 0) {
            mCreditAdapter.addData(data);
        }

        // mCurPage changes only here and in onRefresh, so after k appended pages it is k + 1.
        mCurPage++;
        // loadMoreComplete lets the adapter ask for another page, and swipe refresh comes back on
        // after being disabled in onLoadMoreRequested.
        mCreditAdapter.loadMoreComplete();
        mSwipeRefresh.setEnabled(true);

    }

    @Override
    public void onRefresh() {
        // Resets paging before reloading page one, so the next load-more asks for page 2 again.
        // setRefreshing(true) also shows the spinner when the call comes from the bus event rather
        // than a swipe.
        mSwipeRefresh.setRefreshing(true);
        mCurPage = 1;
        mIsLoadComplete = false;
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init; without it the default bus keeps a reference to
        // the fragment and would deliver events after its views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }
}
