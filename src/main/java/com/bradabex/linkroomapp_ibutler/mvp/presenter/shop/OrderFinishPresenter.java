/*
 * Lists finished orders page by page. initData requests page CURPAGE of PAGE_SIZE items and shows
 * either an empty view or the list. loadMore requests a given page and passes its items to
 * afterLoadMore. Both replace mOrderList with a new list before each request, so the list the view
 * receives holds only the items of the page just fetched.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderFinishContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderFinishPresenter extends BasePresenter<OrderFinishContract.Model, OrderFinishContract.View>
        implements OrderFinishContract.Presenter {

    private static final String CURPAGE = "1";
    private static final String PAGE_SIZE = "10";
    /**
     * addAll of the OrderBean result into this list compiles only if the result elements are
     * MultiItemEntity subtypes.
     */
    private List<MultiItemEntity> mOrderList;

    @Inject
    public OrderFinishPresenter(OrderFinishContract.Model model, OrderFinishContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        mOrderList = new ArrayList<>();
        Disposable disposable = mModel.getFinishOrder(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), CURPAGE, PAGE_SIZE)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String order) {
                        if ("0".equals(GsonUtil.getCode(order))) {
                            OrderBean orderBean = GsonUtil.fromJson(order, OrderBean.class);
                            // For example, a response with code "0" and an empty result calls
                            // showEmptyView, and mOrderList stays empty.
                            if (orderBean.getResult().size() == 0) {
                                mView.showEmptyView();
                            } else {
                                mOrderList.addAll(orderBean.getResult());
                                mView.showSuccessView(mOrderList);
                            }
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }

                }));
        return disposable;
    }

    @Override
    public Disposable loadMore(int pageNo){
        mView.showLoading();
        mOrderList = new ArrayList<>();
        Disposable disposable = mModel.getFinishOrder(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), String.valueOf(pageNo), PAGE_SIZE)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String order) {
                        if ("0".equals(GsonUtil.getCode(order))) {
                            OrderBean orderBean = GsonUtil.fromJson(order, OrderBean.class);
                            mOrderList.addAll(orderBean.getResult());
                            mView.afterLoadMore(mOrderList);
                        }
                        // Runs for every code; a code other than "0" leaves the view without an
                        // afterLoadMore call.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }

                }));
        return disposable;
    }
}
