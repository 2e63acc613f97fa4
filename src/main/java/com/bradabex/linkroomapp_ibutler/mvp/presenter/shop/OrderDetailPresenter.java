/*
 * Loads the data for an order detail screen and cancels orders. getOrderDetail chains two
 * requests: the order status request runs first and its parsed result goes into orderBean, then
 * the detail request runs and its result completes orderBean before the whole bean is handed to
 * the view. orderCancel is a single request that notifies the view on success. Both read the user
 * id and token from the view's SpUtil.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.OrderDetailDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderDetailBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderStatusBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View>
        implements OrderDetailContract.Presenter {

    private static final String CURPAGE = "1";
    private static final String PAGE_SIZE = "0";
    /**
     * Holds the combined status and detail. It is replaced at the start of every getOrderDetail
     * call, and the chained callbacks write into whichever instance the field holds when they run.
     */
    private OrderDetailDataBean orderBean;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public Disposable initData() {
        return null;
    }

    /**
     * 获取订单详情
     *
     * @param orderId
     */
    @Override
    public Disposable getOrderDetail(String orderId) {
        orderBean = new OrderDetailDataBean();

        Observable<String> orderStatusObservable = mModel.getOrderStatus(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                PAGE_SIZE, CURPAGE, orderId);
        // DefaultTransformer is applied only to the detail request, which is the inner stream of
        // the flatMap below.
        final Observable<String> orderDetailObservable = mModel.getOrderDetail(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), orderId)
                .compose(new DefaultTransformer<String>());

        // The detail request is subscribed only after the status request emits. A status code
        // other than "0" leaves the order status unset, but the detail is still fetched. A status
        // error skips the detail request and goes straight to onError.
        Disposable disposable = orderStatusObservable.flatMap(new Function<String, Observable<String>>() {
            @Override
            public Observable<String> apply(String orderStatus) throws Exception {
                if ("0".equals(GsonUtil.getCode(orderStatus))) {
                    OrderStatusBean orderStatusBean = GsonUtil.fromJson(orderStatus, OrderStatusBean.class);
                    orderBean.setOrderStatus(orderStatusBean);
                }
                return orderDetailObservable;
            }
        }).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String orderDetail) {
                // The view is called only when the detail code is "0". Other codes and errors
                // leave it uncalled, because onError is empty and no loading was shown here.
                if ("0".equals(GsonUtil.getCode(orderDetail))) {
                    OrderDetailBean orderDetailBean = GsonUtil.fromJson(orderDetail, OrderDetailBean.class);
                    orderBean.setOrderDetail(orderDetailBean);
                    mView.getOrderDetailSuc(orderBean);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

        }));
        return disposable;
    }

    /**
     * 取消订单
     *
     * @param orderId
     */
    @Override
    public Disposable orderCancel(String orderId) {
        // Both callbacks dismiss loading, and only code "0" triggers afterOrderCancel.
        mView.showLoading();
        Disposable disposable = mModel.orderCancel(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), orderId)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String order) {
                        if ("0".equals(GsonUtil.getCode(order))) {
                            mView.afterOrderCancel();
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
}
