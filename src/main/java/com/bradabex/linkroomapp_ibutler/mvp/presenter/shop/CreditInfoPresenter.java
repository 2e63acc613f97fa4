/*
 * Drives the credit info screen. It reads the user id and token from the view's shared
 * preferences, loads the balance and then the credit info one after the other, and merges both
 * into one CreditInfosBean for the success view. It also starts Alipay top-ups, running the SDK
 * payment on a new thread and relaying the result through mHandler to the view. It submits
 * repayments checked by a payment password. Each request method returns its observer as a
 * Disposable so the caller can cancel the request.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AlipayBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BalanceBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditAlipayBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditInfoBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditInfosBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.PayResult;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditInfoContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

public class CreditInfoPresenter extends BasePresenter<CreditInfoContract.Model, CreditInfoContract.View>
        implements CreditInfoContract.Presenter {
    /**
     * Result holder shared by the two steps of initData: the flatMap step stores the balance, and
     * onNext adds the credit info before the whole bean goes to the view. Every initData call
     * replaces it, so data from an earlier load is not carried over.
     */
    private CreditInfosBean creditInfosBean;


    @Inject
    public CreditInfoPresenter(CreditInfoContract.Model model, CreditInfoContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        // Loading stays shown until the credit-info call answers or fails. A non-"0" credit code
        // shows the error view.
        mView.showLoading();
        creditInfosBean = new CreditInfosBean();
        Observable<String> balanceObservable = mModel.getBalance
                        (mView.getSpUtil().getString("ko_user_id"),
                                mView.getSpUtil().getString("ko_user_token"))
                .compose(new DefaultTransformer<>());
        Observable<String> creditObservable = mModel.getCreditInfo
                        (mView.getSpUtil().getString("ko_user_id"),
                                mView.getSpUtil().getString("ko_user_token"))
                .compose(new DefaultTransformer<>());
        // flatMap subscribes to the credit-info request only after the balance response arrives,
        // so the two calls run in sequence. If the balance call errors, the credit call never
        // starts and only onError runs.
        NoProgressObserver<String> disposable = balanceObservable.flatMap(new Function<String, Observable<String>>() {
            @SuppressLint("CheckResult")
            @Override
            public Observable<String> apply(String balance) throws Exception {
                // A balance code other than "0" shows the empty view but does not stop the chain.
                // The credit request still runs, and if its code is "0" the success view follows
                // with no balance set on the bean.
                if ("0".equals(GsonUtil.getCode(balance))) {
                    BalanceBean balanceBean = GsonUtil.fromJson(balance, BalanceBean.class);
                    creditInfosBean.setBalanceBean(balanceBean);
                }else {
                    mView.showEmptyView();
                }
                return creditObservable;
            }
        }).subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String CreditInfoBeanStr) {
                if ("0".equals(GsonUtil.getCode(CreditInfoBeanStr))) {
                    CreditInfoBean creditInfoBean = GsonUtil.fromJson(CreditInfoBeanStr, CreditInfoBean.class);
                    creditInfosBean.setCreditInfoBean(creditInfoBean);
                    mView.dismissLoading();
                    mView.showSuccessView(creditInfosBean);
                } else {
                    mView.dismissLoading();
                    mView.showErrorView("");
                }


            }

            @Override
            public void onError(Throwable t) {
                // This callback only hides loading; it shows neither the error view nor the empty
                // view.
                mView.dismissLoading();
            }
        }));
        return disposable;
    }

    /**
     * Asks the server for a signed Alipay order for amount. When the response code is "0", it
     * hands the signed string to the Alipay SDK; any other code starts no payment.
     */
    @Override
    public Disposable creditAlipay(double amount) {
        NoProgressObserver<String> disposable = mModel.creditAlipay
                        (mView.getSpUtil().getString("ko_user_id"),
                                mView.getSpUtil().getString("ko_user_token"),
                                amount)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String alipayStr) {
                        if ("0".equals(GsonUtil.getCode(alipayStr))) {
                            AlipayBean alipayBean = GsonUtil.fromJson(alipayStr,AlipayBean.class);
                            final Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(mView.getActiviy());
                                    // payV2 blocks until the payment flow ends and then returns
                                    // the raw result map, so it must run on the separate thread
                                    // rather than on the thread that delivers onNext.
                                    Map<String, String> result = alipay.payV2(alipayBean.getResult().getSignedStr(),true);

                                    // The result map travels as msg.obj, tagged with SDK_PAY_FLAG,
                                    // so that handleMessage can recognise it and cast it back.
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            // 在子线程中发起支付，结果通过 mHandler 回到主线程
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                        // This runs as soon as the pay thread starts, not when payment finishes,
                        // and it also runs on a non-"0" code. The payment outcome reaches the view
                        // later, and only through aliPayStatus.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoading();
                    }
                }));
        return disposable;
    }

    /**
     * Tag for payment-result messages; handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000表示支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mView.aliPayStatus("9000");
                    } else {
                        // Any other status, including a null or missing one, is reported as "-1",
                        // so the view only ever sees two outcomes.
                        mView.aliPayStatus("-1");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Sends a repayment of amount together with the payment password, and lets the response code
     * pick which view call follows.
     */
    @Override
    public Disposable creditRepay(double amount, String password) {
        NoProgressObserver<String> disposable = mModel.creditRepay
                        (mView.getSpUtil().getString("ko_user_id"),
                                mView.getSpUtil().getString("ko_user_token"),
                                amount,
                                password)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String alipayStr) {
                        // Code "0" passes the parsed result to afterRePay. "-1022" shows a tip
                        // that the payment password is wrong and must be re-entered. "-1021" shows
                        // a tip that the balance is too low and another payment method is needed.
                        if ("0".equals(GsonUtil.getCode(alipayStr))) {
                            CreditAlipayBean creditAlipayBean = GsonUtil.fromJson(alipayStr,CreditAlipayBean.class);
                            mView.afterRePay(creditAlipayBean.getResult());
                        }else if ("-1022".equals(GsonUtil.getCode(alipayStr))) {
                            mView.showTip("支付密码错误，请重新输入");
                        }else if ("-1021".equals(GsonUtil.getCode(alipayStr))) {
                            mView.showTip("余额不足，请更换其他支付方式");
                        }
                        // Any other code shows no message; loading is hidden after every response,
                        // whatever its code.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoading();
                    }
                }));
        return disposable;
    }

    
}
