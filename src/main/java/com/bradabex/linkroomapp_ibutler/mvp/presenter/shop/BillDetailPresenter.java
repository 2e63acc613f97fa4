/*
 * Loads one order's bill detail with the stored user id and token, parses a successful response
 * into a BillDetailBean and passes it to the view. Only response code "0" produces a view update.
 * The loading indicator shown at the start is hidden on both the result and error paths.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.http.BillDetailBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillDetailContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class BillDetailPresenter extends BasePresenter<BillDetailContract.Model, BillDetailContract.View>
        implements BillDetailContract.Presenter {

    @Inject
    public BillDetailPresenter(BillDetailContract.Model mModel, BillDetailContract.View mView) {
        super(mModel, mView);
    }

    @Override
    public Disposable initData() {

        // Shows the loading indicator and returns null without starting a request. Callers must
        // not expect a Disposable from it.
        mView.showLoading();

        return null;
    }

    @Override
    public Disposable getBillDetail(String orderId) {
        mView.showLoading();
        // Each call makes one request for the given order id; the presenter keeps no earlier
        // results.
        Disposable disposable = mModel.getBillDetail(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), orderId)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String orderDetail) {

                        // The body is parsed only after its code is checked. For any other code,
                        // the view receives no detail and only the loading indicator is hidden.
                        if ("0".equals(GsonUtil.getCode(orderDetail))) {
                            BillDetailBean orderDetailBean = GsonUtil.fromJson(orderDetail, BillDetailBean.class);
                            mView.getOrderDetailSuc(orderDetailBean);
                        }

                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error only hides the loading indicator; getOrderDetailSuc is never
                        // called.
                        mView.dismissLoading();
                    }
                }));
        return disposable;
    }
}
