/*
 * Loads a user's balance, pay-password status and credit for display and submits two kinds of shop
 * payment, reporting each outcome to the view. initData chains three model calls one after another
 * and parses each reply with code "0" into a bean on one shared OrderDataBean. The view receives
 * that bean once the last reply arrives. orderQrPay and creditQrPay each send one request and map
 * its reply code to a success callback or a failure message. Each method returns its Disposable so
 * the caller can cancel the request.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.OrderDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BalanceBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.PayPwdStatusBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanShopContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class ScanShopPresenter extends BasePresenter<ScanShopContract.Model, ScanShopContract.View>
        implements ScanShopContract.Presenter {

    /**
     * Replaced by a new instance at the start of each initData call; the callbacks write through
     * this field, so they fill whichever instance is current when they run.
     */
    private OrderDataBean mOrderDataBean;

    @Inject
    public ScanShopPresenter(ScanShopContract.Model model, ScanShopContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mOrderDataBean = new OrderDataBean();
        // All three requests send the user id and token read from the view's SpUtil under
        // "ko_user_id" and "ko_user_token"; the chain below subscribes to them.
        Observable<String> balanceObservable = mModel.getBalance(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());
        Observable<String> creditObservable = mModel.getCredit(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());
        Observable<String> pwdStatusObservable = mModel.getPwdStatus(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());

        // flatMap subscribes to the next request only after the previous one emits, so balance,
        // status and credit are fetched in sequence; an error in any step skips the remaining
        // steps.
        Disposable disposable = balanceObservable.flatMap(new Function<String, Observable<String>>() {
            @Override
            public Observable<String> apply(String balance) throws Exception {
                // A balance code other than "0" shows the empty view but does not stop the chain,
                // so the status and credit requests still run and showSuccessView may follow with
                // no balance bean set.
                if ("0".equals(GsonUtil.getCode(balance))) {
                    BalanceBean balanceBean = GsonUtil.fromJson(balance, BalanceBean.class);
                    mOrderDataBean.setBalanceBean(balanceBean);
                } else {
                    mView.showEmptyView();
                }
                return pwdStatusObservable;
            }
        }).flatMap(new Function<String, Observable<String>>() {
            @Override
            public Observable<String> apply(String status) throws Exception {
                // A status code other than "0" is ignored and the chain moves on to the credit
                // request.
                if ("0".equals(GsonUtil.getCode(status))) {
                    PayPwdStatusBean payPwdStatusBean = GsonUtil.fromJson(status, PayPwdStatusBean.class);
                    mOrderDataBean.setPayPwdStatusBean(payPwdStatusBean);
                }
                return creditObservable;
            }
        }).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String credit) {
                // creditBean stays null for any code other than the three handled, and that null
                // is still stored and shown; "-3103" and "-3104" give an otherwise empty bean
                // carrying only that code in its result.
                CreditBean creditBean = null;
                if ("0".equals(GsonUtil.getCode(credit))) {
                    creditBean = GsonUtil.fromJson(credit, CreditBean.class);
                } else if ("-3103".equals(GsonUtil.getCode(credit))) {
                    creditBean = new CreditBean();
                    creditBean.setResult("-3103");
                } else if ("-3104".equals(GsonUtil.getCode(credit))) {
                    creditBean = new CreditBean();
                    creditBean.setResult("-3104");
                }
                mOrderDataBean.setCreditBean(creditBean);
                // The only point where the collected data reaches the view, so nothing is shown
                // until the credit reply arrives.
                mView.showSuccessView(mOrderDataBean);
            }

            @Override
            public void onError(Throwable e) {
                // Only dismisses loading; no error view is shown.
                mView.dismissLoading();
            }
        }));

        return disposable;
    }

    @Override
    public Disposable orderQrPay(String shopId, String amount, String password) {
        // Loading is shown before the request and dismissed in both onNext and onError, whatever
        // the reply code.
        mView.showLoading();
        Disposable disposable = mModel.orderQrPay(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), shopId, amount, password)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String pay) {
                        // Code "0" triggers afterOrderQrPay, three other codes each show their own
                        // fixed message, and any other code only dismisses loading.
                        if ("0".equals(GsonUtil.getCode(pay))) {
                            mView.afterOrderQrPay();
                        } else if ("-1022".equals(GsonUtil.getCode(pay))) {
                            mView.payFail("支付密码错误");
                        } else if ("-1021".equals(GsonUtil.getCode(pay))) {
                            mView.payFail("余额不足，请更换其他支付方式");
                        } else if ("-3106".equals(GsonUtil.getCode(pay))) {
                            mView.payFail("支付失败，请先前往借吧还款");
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
    public Disposable creditQrPay(String shopId, String amount, String password) {
        // Same handling as orderQrPay, with the same three failure codes and messages; only the
        // model call and the success callback differ.
        mView.showLoading();
        Disposable disposable = mModel.creditQrPay(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), shopId, amount, password)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String pay) {
                        if ("0".equals(GsonUtil.getCode(pay))) {
                            mView.afterCreditQrPay();
                        } else if ("-1022".equals(GsonUtil.getCode(pay))) {
                            mView.payFail("支付密码错误");
                        } else if ("-1021".equals(GsonUtil.getCode(pay))) {
                            mView.payFail("余额不足，请更换其他支付方式");
                        } else if ("-3106".equals(GsonUtil.getCode(pay))) {
                            mView.payFail("支付失败，请先前往借吧还款");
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
