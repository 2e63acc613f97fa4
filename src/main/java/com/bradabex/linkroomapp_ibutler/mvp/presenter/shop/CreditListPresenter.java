/*
 * Drives the credit bill list. getCreditList loads the balance and then one page of records for a
 * month into a fresh CreditListDataBean, and loadMore fetches further pages of PAGE_SIZE records
 * without the balance. creditAlipay starts an Alipay top-up on a new thread and relays the result
 * through mHandler, and creditRepay submits a repayment checked by a payment password. Every
 * request reads the user id and token from the view's shared preferences and returns its observer
 * as a Disposable.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.CreditListDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AlipayBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BalanceBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditAlipayBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditListBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditListEntity;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.PayResult;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditListContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CreditListPresenter extends BasePresenter<CreditListContract.Model, CreditListContract.View>
        implements CreditListContract.Presenter {
    /**
     * Page buffer for loadMore, rebuilt on each call.
     */
    private List<CreditListEntity> mCreditList;
    /**
     * Holds the balance and first-page records passed to the success view; getCreditList replaces
     * it on each call.
     */
    private CreditListDataBean creditListDataBean;
    private static final String CURPAGE = "1";
    /**
     * Page size, sent as a string with every list request.
     */
    private static final String PAGE_SIZE = "10";

    /**
     * Only shows loading and returns null. No data is requested here, so loading stays visible
     * until a later request such as getCreditList hides it.
     */
    @Override
    public Disposable initData() {
        mView.showLoading();
        return null;
    }

    @Inject
    public CreditListPresenter(CreditListContract.Model model, CreditListContract.View view) {
        super(model, view);
    }

    /**
     * Same top-up flow as the credit info screen: a signed order is fetched, and on code "0" payV2
     * runs on a new thread. Any other code starts no payment.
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
                                    Map<String,String> result = alipay.payV2(alipayBean.getResult().getSignedStr(),true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    // The result map goes to mHandler tagged SDK_PAY_FLAG, so it
                                    // is handled on mHandler's thread.
                                    mHandler.sendMessage(msg);
                                }
                            };

                            // 在子线程中发起支付，结果通过 mHandler 回到主线程
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                        // Runs right after the pay thread starts, and also on a non-"0" code; the
                        // payment outcome arrives later through aliPayStatus.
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
     * Sends a repayment of amount with the payment password, and maps each known response code to
     * a view call.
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
                        // Code "0" passes the parsed result to afterRePay. "-1022" shows a
                        // wrong-payment-password tip, and "-1021" shows an insufficient-balance
                        // tip.
                        if ("0".equals(GsonUtil.getCode(alipayStr))) {
                            CreditAlipayBean creditAlipayBean = GsonUtil.fromJson(alipayStr,CreditAlipayBean.class);
                            mView.afterRePay(creditAlipayBean.getResult());
                        }else if ("-1022".equals(GsonUtil.getCode(alipayStr))) {
                            mView.showTip("支付密码错误，请重新输入");
                        }else if ("-1021".equals(GsonUtil.getCode(alipayStr))) {
                            mView.showTip("余额不足，请更换其他支付方式");
                        }
                        // Any other code shows no message; loading is hidden after every response.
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
     * Loads the balance and then one page of records for month starting at curPage, combining both
     * into a new data bean for the success view.
     */
    @Override
    public Disposable getCreditList(String month, String curPage) {
        mCreditList = new ArrayList<>();
        creditListDataBean = new CreditListDataBean();
        Observable<String> balanceObservable = mModel.getBalance
                        (mView.getSpUtil().getString("ko_user_id"),
                                mView.getSpUtil().getString("ko_user_token"))
                .compose(new DefaultTransformer<>());
        // The list request is built here but subscribed only inside flatMap, after the balance
        // response arrives. If the balance call errors, the list request never runs.
        Observable<String> getCreditListObservable = mModel.getCreditList
                (mView.getSpUtil().getString("ko_user_id"),
                        mView.getSpUtil().getString("ko_user_token"),
                        month,curPage,PAGE_SIZE);
        NoProgressObserver<String> disposable = balanceObservable.flatMap(new Function<String, Observable<String>>() {
            @SuppressLint("CheckResult")
            @Override
            public Observable<String> apply(String balance) throws Exception {
                // A balance code other than "0" is ignored. The list still loads, and the bean
                // simply has no balance set.
                if ("0".equals(GsonUtil.getCode(balance))) {
                    BalanceBean balanceBean = GsonUtil.fromJson(balance, BalanceBean.class);
                    creditListDataBean.setBalanceBean(balanceBean);
                }
                return getCreditListObservable;
            }
        }).subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String CreditListBeanStr) {
                if ("0".equals(GsonUtil.getCode(CreditListBeanStr))) {
                    CreditListBean creditListBean = GsonUtil.fromJson(CreditListBeanStr, CreditListBean.class);
                    int len = creditListBean.getResult().size();
                    // An empty first page shows a success view with no records (the repay bar
                    // still needs the data bean's balance), then the empty view.
                    if (len == 0) {
                        mView.showSuccessView(creditListDataBean);
                        mView.showEmptyView();
                    }else {
                        // Example: a page of 3 records leaves the fresh bean's list holding those
                        // 3 records, and the view gets one showSuccessView call.
                        creditListDataBean.getCreditList().addAll(creditListBean.getResult());
                        mView.showSuccessView(creditListDataBean);
                    }
                }

                // A list code other than "0" changes nothing on screen except hiding loading.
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
     * Fetches page pageNo of month without the balance call; for example, pageNo 2 sends "2" as
     * the page and "10" as the page size.
     */
    @Override
    public Disposable loadMore(String month, int pageNo) {
        // A new buffer on each call means afterLoadMore receives only this page's records, not
        // earlier ones, so the view must append them itself.
        mCreditList = new ArrayList<>();
        Observable<String> getCreditListObservable = mModel.getCreditList
                (mView.getSpUtil().getString("ko_user_id"),
                        mView.getSpUtil().getString("ko_user_token"),
                        month,String.valueOf(pageNo),PAGE_SIZE);
        NoProgressObserver<String> disposable = getCreditListObservable.subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String CreditListBeanStr) {
                if ("0".equals(GsonUtil.getCode(CreditListBeanStr))) {
                    CreditListBean creditListBean = GsonUtil.fromJson(CreditListBeanStr, CreditListBean.class);
                    mCreditList.addAll(creditListBean.getResult());
                    // A "0" response with no records still reaches afterLoadMore, as an empty
                    // list, which leaves it to the view to detect the end of the data.
                    mView.afterLoadMore(mCreditList);
                }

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
     * Tag for payment-result messages; any other what value falls through to default and is
     * ignored.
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
                        // Any status other than "9000", including null, is reported to the view as
                        // "-1".
                        mView.aliPayStatus("-1");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
