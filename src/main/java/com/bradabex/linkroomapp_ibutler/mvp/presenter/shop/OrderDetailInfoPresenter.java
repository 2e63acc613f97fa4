/*
 * Handles the payment and completion actions of an order detail screen: balance payment, credit
 * payment, Alipay payment and marking an order finished. Each request method reads the user id and
 * token from the view's SpUtil, calls the matching model method and subscribes with a
 * NoProgressObserver. Its callback reads the response code through GsonUtil and reports the
 * outcome to the view. The Alipay path first fetches a signed order string, then runs the Alipay
 * SDK on a new thread and posts the result map to mHandler, which turns it into a status string
 * for the view. The request methods return their Disposable so the caller can cancel them.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AlipayBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ResultPayBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.PayResult;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailInfoContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class OrderDetailInfoPresenter extends BasePresenter<OrderDetailInfoContract.Model, OrderDetailInfoContract.View>
        implements OrderDetailInfoContract.Presenter {

    /**
     * The what value that tags Alipay result messages; getOrderPay sets it and handleMessage
     * switches on it.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * aliPayStatus runs on that thread and not on the payment thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2; the unchecked cast holds because
                    // mHandler is private and getOrderPay is the only code here that sends
                    // SDK_PAY_FLAG.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mView.aliPayStatus("9000");
                    } else {
                        // Every status other than the success code is reported as "-1", so the
                        // view gets only two outcomes.
                        mView.aliPayStatus("-1");
                    }
                    break;
                }
            }
        }
    };

    @Inject
    public OrderDetailInfoPresenter(OrderDetailInfoContract.Model model, OrderDetailInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public Disposable initData() {
        // Nothing is loaded up front; callers that keep the returned Disposable must accept null.
        return null;
    }

    /**
     * 余额支付
     *
     * @param orderId  订单号
     * @param password 支付密码
     */
    @Override
    public Disposable orderPay(String orderId, String password) {
        // Loading is shown before the request, and both onNext and onError dismiss it.
        mView.showLoading();
        Disposable disposable = mModel.orderPay(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), orderId, password)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String order) {
                        // Code "0" passes the parsed ResultPayBean result to afterOrderPay.
                        // "-1022" reports a wrong payment password, and "-3105" or "-1021" report
                        // an insufficient balance. Any other code shows no message and only
                        // dismisses loading.
                        if ("0".equals(GsonUtil.getCode(order))) {
                            ResultPayBean orderBean = GsonUtil.fromJson(order, ResultPayBean.class);
                            mView.afterOrderPay(orderBean.getResult());
                        } else if ("-1022".equals(GsonUtil.getCode(order))) {
                            mView.payFail("支付密码错误");
                        } else if ("-3105".equals(GsonUtil.getCode(order)) || "-1021".equals(GsonUtil.getCode(order))) {
                            mView.payFail("余额不足，请更换其他支付方式");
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
    public Disposable creditPay(String orderId, String password) {
        mView.showLoading();
        Disposable disposable = mModel.creditPay(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), orderId, password)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String order) {
                        if ("0".equals(GsonUtil.getCode(order))) {
                            ResultPayBean orderBean = GsonUtil.fromJson(order, ResultPayBean.class);
                            mView.afterCreditPay(orderBean.getResult());
                        } else if ("-1022".equals(GsonUtil.getCode(order))) {
                            mView.payFail("支付密码错误");
                        } else if ("-3105".equals(GsonUtil.getCode(order)) || "-1021".equals(GsonUtil.getCode(order))) {
                            mView.payFail("余额不足，请更换其他支付方式");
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
    public Disposable getOrderPay(String orderId) {
        Disposable disposable = mModel.getOrderPay(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), orderId)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String alipay) {
                        if ("0".equals(GsonUtil.getCode(alipay))) {
                            // Declared final so the anonymous Runnable below can capture it.
                            final AlipayBean alipayBean = GsonUtil.fromJson(alipay, AlipayBean.class);
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // PayTask takes the view's activity to open the Alipay screen;
                                    // payV2 blocks until the user finishes, which is why it runs
                                    // on payThread.
                                    PayTask alipay = new PayTask(mView.getActiviy());
                                    Map<String, String> result = alipay.payV2(alipayBean.getResult().getSignedStr(), true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // 在子线程中调起支付，结果经 mHandler 回到主线程
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                        // Runs as soon as the thread starts, before the payment finishes, and also
                        // when the code is not "0" and no payment is started.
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
    public Disposable orderFinish(String orderId) {
        mView.showLoading();
        Disposable disposable = mModel.orderFinish(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), orderId)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String order) {
                        if ("0".equals(GsonUtil.getCode(order))) {
                            mView.afterOrderFinish();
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
