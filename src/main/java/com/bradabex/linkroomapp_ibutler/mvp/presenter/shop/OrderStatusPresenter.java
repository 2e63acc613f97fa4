/*
 * Order-status presenter that receives its model and view by constructor injection and does no
 * work yet: initData returns null, so a caller gets no Disposable to cancel.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderStatusContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderStatusPresenter extends BasePresenter<OrderStatusContract.Model, OrderStatusContract.View>
        implements OrderStatusContract.Presenter{

    @Inject
    public OrderStatusPresenter(OrderStatusContract.Model model, OrderStatusContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        return null;
    }

}
