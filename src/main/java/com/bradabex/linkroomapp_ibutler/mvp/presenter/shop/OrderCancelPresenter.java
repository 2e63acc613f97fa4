/*
 * Fetches canceled orders page by page for the view, using the user id and token from the view's
 * SpUtil. initData asks getCancelOrder for page "1" and either shows the empty view or passes the
 * orders to showSuccessView. loadMore asks for a given page and passes it to afterLoadMore. Both
 * methods first reset mOrderList and show loading, update the view only when GsonUtil reports code
 * "0", and dismiss loading after any onNext or onError. The returned Disposable lets the caller
 * cancel the request.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderCancelContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderCancelPresenter extends BasePresenter<OrderCancelContract.Model, OrderCancelContract.View>
        implements OrderCancelContract.Presenter {

    /**
     * Page number used by initData; loadMore passes its own pageNo here.
     */
    private static final String CURPAGE = "1";
    private static final String PAGE_SIZE = "10";
    /**
     * Held as MultiItemEntity so the orders from OrderBean can be added directly to it; it is
     * recreated on every request.
     */
    private List<MultiItemEntity> mOrderList;

    @Inject
    public OrderCancelPresenter(OrderCancelContract.Model model, OrderCancelContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        mOrderList = new ArrayList<>();
        // getCancelOrder takes user id, token, page and size, with no extra fixed argument, unlike
        // the credit bill requests.
        return mModel.getCancelOrder(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                CURPAGE, PAGE_SIZE)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }

                    @Override
                    public void onNext(String order) {
                        // A non-"0" code leaves the order list shown unchanged but still hides
                        // loading.
                        if ("0".equals(GsonUtil.getCode(order))) {
                            OrderBean orderBean = GsonUtil.fromJson(order, OrderBean.class);
                            // An empty first page shows the empty view instead of an empty list.
                            if (orderBean.getResult().size() == 0) {
                                mView.showEmptyView();
                            } else {
                                mOrderList.addAll(orderBean.getResult());
                                mView.showSuccessView(mOrderList);
                            }
                        }
                        mView.dismissLoading();
                    }
                }));
    }

    @Override
    public Disposable loadMore(int pageNo) {
        mView.showLoading();
        // The fresh list means afterLoadMore gets only this page; loadMore(2) passes just the
        // second page's orders.
        mOrderList = new ArrayList<>();
        return mModel.getCancelOrder(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                String.valueOf(pageNo), PAGE_SIZE)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }

                    @Override
                    public void onNext(String order) {
                        if ("0".equals(GsonUtil.getCode(order))) {
                            OrderBean orderBean = GsonUtil.fromJson(order, OrderBean.class);
                            // Even an empty page is passed on, since loadMore has no empty-view
                            // branch.
                            mOrderList.addAll(orderBean.getResult());
                            mView.afterLoadMore(mOrderList);
                        }
                        mView.dismissLoading();
                    }
                }));
    }
}
