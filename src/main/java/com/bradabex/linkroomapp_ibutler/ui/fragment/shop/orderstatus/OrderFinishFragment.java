/*
 * Shows a paged, pull-to-refresh list of OrderEntity items loaded through the injected
 * OrderFinishPresenter, and switches a MultiStateView between its loading, content and error
 * states. init registers with EventBus, wires the placeholder views and requests the first page;
 * the contract callbacks showSuccessView, showEmptyView, showErrorView and afterLoadMore then
 * update the screen. Paging state is held in mCurPage and mIsLoadComplete: onRefresh resets both,
 * onLoadMoreRequested reads them to decide whether to request page mCurPage + 1, and afterLoadMore
 * updates them. Tapping a row opens order detail or shop info through ARouter, and two EventBus
 * event names force a reload.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus;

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
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderEntity;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerOrderFinishComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.OrderFinishModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderFinishContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderFinishPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.OrderFinishAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseFragment;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and also as the adapter's load-more listener and the swipe
 * layout's refresh listener, so all three callbacks share the same paging fields.
 */
public class OrderFinishFragment extends BaseFragment<OrderFinishPresenter> implements OrderFinishContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.multi_state_view)
   MultiStateView mMultiStateView;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    Unbinder unbinder;

    private View mErrorView;
    private View mEmptyView;
    private TextView mTvErrorMsg;
    private ImageView mIvErrorMsg;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    private View mRootView;

    /**
     * Page length the paging logic relies on: a first list shorter than this means there is
     * nothing more to fetch, and a later page shorter than this marks the last one.
     */
    private static final int PAGE_SIZE = 10;
    private boolean mIsLoadComplete;  //已加载完成
    /**
     * Number of the last page shown, starting at 1; load-more asks for mCurPage + 1, and
     * afterLoadMore advances it only once that page has arrived.
     */
    private int mCurPage = 1;

    /**
     * Taken from the app component in initComponent and returned by getSpUtil.
     */
    private SPUtils spUtils;

    /**
     * Replaced by a new adapter on every showSuccessView, so it stays null until the first
     * successful load.
     */
    private OrderFinishAdapter mOrderAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_orderfinish;
    }

    @Override
    protected void init(View rootView) {
      mRootView=rootView;
        // Registering here is undone in onDestroyView; the two calls must stay paired, because
        // EventBus throws when a subscriber that is already registered is registered again.
        EventBus. getDefault().register(this);
       mSwipeRefresh.setOnRefreshListener(this);
        // Both colour arguments are the same resource, so the refresh spinner shows a single
        // colour.
        mSwipeRefresh.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorDefault), getActivity().getResources().getColor(R.color.colorDefault));
        //错误视图
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mIvErrorMsg = (ImageView) mErrorView.findViewById(R.id.iv_error);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        // This button does not retry: it posts two events, in this order, for other subscribers,
        // and this fragment's own onReceiveEvent ignores both names. Combined with the label that
        // showEmptyView sets, it acts as a go-shopping button.
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBusEntity("finish_order_activity", ""));
                EventBus.getDefault().post(new EventBusEntity("to_goingshopping", ""));
            }
        });
        //空数据视图
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        ((ImageView) mEmptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.shop_order);
        ((TextView) mEmptyView.findViewById(R.id.tv_empty_msg)).setText("还没有订单哦~");
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        // Retry on the empty view switches to the loading state and asks the presenter for the
        // first page again.
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // First page request; the returned Disposable is passed to the base class through
        // addDisposable.
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);

    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that wraps this fragment as the view, then
        // injects it, which fills the mPresenter used by init, onRefresh and onLoadMoreRequested.
        DaggerOrderFinishComponent.builder().appComponent(appComponent).orderFinishModule(new OrderFinishModule(this))
                .build().inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off while a page is being appended, so a refresh cannot reset
        // mCurPage in the middle of a load-more; each branch below turns it back on, and the
        // request branch leaves that to afterLoadMore.
        if(mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }
// 数据小于PAGE_SIZE时，不去加载，显示已全部加载提示
        if (mOrderAdapter.getData().size() < PAGE_SIZE) {
            // Example: if the first load returned 7 orders, 7 < 10, so load-more ends at once and
            // no request is sent.
            mOrderAdapter.loadMoreEnd(true);
            mSwipeRefresh.setEnabled(true);
        } else {
            // A full first page can still be the end: 10 items followed by a page of 4 gives 14
            // items with mIsLoadComplete true, so load-more ends here without a request.
            if (mIsLoadComplete) {
// 已加载全部数据
                mOrderAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                // Example: with 10 items, mCurPage 1 and mIsLoadComplete false, page 2 is
                // requested, and its result arrives through afterLoadMore.
                Disposable disposable = mPresenter.loadMore(mCurPage + 1);
                addDisposable(disposable);
            }
        }
    }

    @Override
    public void startActivity(String url) {
        // Opens whatever ARouter path is passed in, with no extras.
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {

    }

    /**
     * Runs on the main thread because onRefresh touches views; both accepted names lead to the
     * same full reload, and any other name is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "refresh_fragment_order":
                onRefresh();
                break;
            case "refresh_shop_fragment":
                onRefresh();
                break;
        }
    }

    @Override
    public void showTip(String tipMsg) {
        // Short toast through the library helper; showErrorView reports failures this way.
        ToastUtil.makeshow(getActivity(), tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {
        // Stops the pull-to-refresh spinner that onRefresh starts.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showSuccessView(Object data) {
        // Every successful load builds a fresh adapter from the given list and reattaches all
        // listeners, so pages appended earlier are dropped; the list elements must be OrderEntity,
        // because the click handlers cast them.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
         mOrderAdapter = new OrderFinishAdapter(R.layout.item_shop_order, (List) data);

                mRvList.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the child's id: the order image opens shop info with the shop id
                // as a string under main_shopid, and a child with id rv_list opens order detail
                // with the order id under shop_ordeid.
                switch (view.getId()) {
                    case R.id.iv_order:
                        Bundle params = new Bundle();
                        params.putString("main_shopid", String.valueOf(((OrderEntity)adapter.getData().get(position)).getShopId()));
                        ARouter.getInstance().build("/kokoko/ShopInfoActivity").with(params).navigation();
                        break;
                    case R.id.rv_list:
                        Bundle listparams = new Bundle();
                        listparams.putString("shop_ordeid", String.valueOf(((OrderEntity)adapter.getData().get(position)).getOrderId()));
                        ARouter.getInstance().build("/kokoko/OrderDetailActivity").with(listparams).navigation();
                        break;
                    default:
                        break;
                }
            }
        });
        // Tapping the row itself also opens order detail, using the same shop_ordeid key.
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle params = new Bundle();
                        params.putString("shop_ordeid", String.valueOf(((OrderEntity)adapter.getData().get(position)).getOrderId()));
                        ARouter.getInstance().build("/kokoko/OrderDetailActivity").with(params).navigation();
            }
        });
        // Load-more is only wired to the adapter at this point, so onLoadMoreRequested can run
        // only after a successful load has created mOrderAdapter.
        mOrderAdapter.setOnLoadMoreListener(this, mRvList);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showEmptyView() {
        // The no-orders case uses the error state's view rather than the empty view, changing its
        // text, image, background and button label; the click handler set in init for that button
        // posts the shopping events.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
         mTvErrorMsg.setText("还没有订单哦~");
        mIvErrorMsg.setImageResource(R.drawable.shop_order);
        mBtErrorRetry.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_default));
        ((TextView) mBtErrorRetry).setTextColor(getActivity().getResources().getColor(R.color.colorDefault));
        ((TextView) mBtErrorRetry ).setText("去购物");
    }

    @Override
    public void showErrorView(String errorMsg) {
        showTip(errorMsg);
        // The message appears only as a toast; the error view keeps the labels it already has.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void onRefresh() {
        // Resets paging before requesting page one, so the next load-more starts again at page 2;
        // dismissLoading or showSuccessView later clears the spinner.
        mSwipeRefresh.setRefreshing(true);
        mCurPage = 1;
        mIsLoadComplete = false;

        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters after the base teardown, matching the register call in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void afterLoadMore(List data) {
        //本次加载的数据小于PAGE_SIZE，说明已加载全部数据，下次不用再请求服务器
        if(data.size() < PAGE_SIZE) {
            // Example: a page of 10 leaves mIsLoadComplete false, while a page of 4 or of 0 sets
            // it true, so the next load-more ends without a request.
            mIsLoadComplete = true;
        } else {
            mIsLoadComplete = false;
        }

        // An empty page adds nothing but still counts: mCurPage advances anyway, so after pages 1
        // and 2 it reads 2 even if page 2 was empty.
        if(data.size() != 0) {
            mOrderAdapter.addData(data);
        }
        mCurPage++;
        // Clears the adapter's loading footer and turns pull-to-refresh back on, after
        // onLoadMoreRequested turned it off.
        mOrderAdapter.loadMoreComplete();
        mSwipeRefresh.setEnabled(true);
    }
}
