/*
 * Loads the user's balance and then their credit, and hands both to the view together in one
 * OrderDataBean. The user id and token come from the view's SpUtil store and are sent with both
 * model requests. flatMap parses the balance reply and then switches to the credit request. The
 * observer parses the credit reply, stores it in the same bean and shows that bean, so one view
 * update carries both results.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.OrderDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BalanceBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View>
        implements OrderContract.Presenter{
    /**
     * Recreated at the start of each initData call, so a reload never shows old values; the
     * balance step and the credit step both write into this one object.
     */
    private OrderDataBean mOrderDataBean;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        mOrderDataBean = new OrderDataBean();
        // Both observables are built here, but no request goes out until subscribeWith. The credit
        // observable is subscribed only when flatMap returns it, so the two requests run one after
        // the other, balance first.
        final Observable<String> mBalanceObservable = mModel.getBalance(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());

        final Observable<String> mCreditObservable = mModel.getCredit(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());

        NoProgressObserver<String> disposable =
                mBalanceObservable.flatMap(new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String balanceCallback) throws Exception {
                        // Code "0" stores the parsed balance. Any other code shows the empty view
                        // but still returns the credit request, so the flow goes on with the
                        // balance left unset in the bean.
                        if("0".equals(GsonUtil.getCode(balanceCallback))) {
                            BalanceBean balanceBean = GsonUtil.fromJson(balanceCallback, BalanceBean.class);
                            mOrderDataBean.setBalanceBean(balanceBean);
                        } else {
                            mView.showEmptyView();
                        }
                        return mCreditObservable;
                    }
                }).subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String creditCallback) {
                        // Codes "-3103" and "-3104" each become a bare CreditBean whose result is
                        // that code, so the view can tell them apart. For any other non-zero code
                        // creditBean stays null, and null is what gets set on the bean.
                        CreditBean creditBean = null;
                        if("0".equals(GsonUtil.getCode(creditCallback))) {
                            creditBean = GsonUtil.fromJson(creditCallback, CreditBean.class);
                        } else if("-3103".equals(GsonUtil.getCode(creditCallback))) {
                            creditBean = new CreditBean();
                            creditBean.setResult("-3103");
                        } else if("-3104".equals(GsonUtil.getCode(creditCallback))) {
                            creditBean = new CreditBean();
                            creditBean.setResult("-3104");
                        }
                        mOrderDataBean.setCreditBean(creditBean);
                        // Runs for every credit reply whatever its code, so the view always
                        // receives the bean here.
                        mView.showSuccessView(mOrderDataBean);
                        mView.dismissLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error in either request lands here, because flatMap passes a balance
                        // error downstream; only the loading indicator is hidden, and no success
                        // or empty view is shown.
                        mView.dismissLoading();
                    }
                }));
        // Returned so the caller can dispose it and cancel a request that is still in flight.
        return disposable;
    }
}
