/*
 * Presenter for account recharge through Alipay. chargeAlipay asks the model for a signed order
 * for the given amount. When the response code is "0" and payPswStatus is 1, it runs the Alipay
 * PayTask on a new thread, because payV2 blocks until the user finishes. That thread posts the
 * result map to mHandler, which reports rechargeStatus("9000") on success or "-1" otherwise. Other
 * response codes show the server's error message as a tip.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AlipayBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.DefaultBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.PayResult;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.RechargeContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class RechargePresenter extends BasePresenter<RechargeContract.Model, RechargeContract.View> implements RechargeContract.Presenter {

    /**
     * The what tag for Alipay result messages; handleMessage ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Inject
    public RechargePresenter(RechargeContract.Model model, RechargeContract.View view) {
        super(model, view);
    }

    /**
     * Shows loading and then, straight away, the success view with an empty string; no request is
     * made and null is returned.
     */
    @Override
    public Disposable initData() {
        mView.showLoading();
        mView.showSuccessView("");
        return null;
    }

    /**
     * This call does not call showLoading itself, though onNext and onError both dismiss it.
     */
    @Override
    public Disposable chargeAlipay(double money) {
        NoProgressObserver<String> disposable = mModel.getChargeAlipay(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), money)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String s) {
                        if ("0".equals(GsonUtil.getCode(s))) {
                            AlipayBean alipayBean = GsonUtil.fromJson(s, AlipayBean.class);
                            // Any other payPswStatus skips payment silently; the user only sees
                            // loading dismissed.
                            if (alipayBean.getResult().getPayPswStatus() == 1) {
                                    final Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            // PayTask needs the view's current activity; payV2
                                            // takes the signed string from the response and
                                            // returns the raw result map.
                                            PayTask alipay = new PayTask(mView.getActiviy());
                                            Map<String, String> result = alipay.payV2(alipayBean.getResult().getSignedStr(), true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            // The pay thread does not touch the view; it hands the
                                            // map to mHandler instead.
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 在子线程中调起支付
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                            }
                        } else {
                            DefaultBean defaultBean = GsonUtil.fromJson(s, DefaultBean.class);
                            mView.showTip(defaultBean.getErrorMsg());
                        }
                        // Runs right after the pay thread starts, not when payment ends; the
                        // outcome arrives later through mHandler.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }
                }));
        return disposable;
    }

    /**
     * Built with the no-arg Handler constructor during field initialization, so it binds to the
     * Looper of the thread that constructs the presenter, and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mView.rechargeStatus("9000");
                    } else {
                        // Any status other than "9000", including null, is reported as "-1".
                        mView.rechargeStatus("-1");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
