/*
 * Drives the unfinished-orders screen: it loads the order list page by page, pays an order from
 * balance or credit, finishes or cancels an order, and starts an Alipay payment. Each request
 * sends the user id and token from the view's SpUtil store. Where a method shows the loading
 * indicator, both onNext and onError hide it again. For Alipay, a new worker thread calls the SDK
 * and posts the result map to mHandler as an SDK_PAY_FLAG message, and the handler turns it into a
 * status string for the view.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AlipayBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ResultPayBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.PayResult;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderUnFinishContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderUnFinishPresenter extends BasePresenter<OrderUnFinishContract.Model, OrderUnFinishContract.View>
        implements OrderUnFinishContract.Presenter{
    /**
     * Held as strings because getUnfinishOrder takes its page arguments as strings; initData
     * always asks for page "1" with "10" rows.
     */
    private static final String CURPAGE = "1";
    private static final String PAGE_SIZE = "10";
    /**
     * Replaced with a new list before each list request, so the view gets the rows of a single
     * reply and never rows gathered across calls.
     */
    private List<MultiItemEntity> mOrderList;
    /**
     * Tag shared by the pay runnable's sendMessage and the matching case in handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;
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
                        mView.aliPayStatus("9000");
                    } else {
                        // Every status other than "9000", including a null one, reaches the view
                        // as "-1".
                        mView.aliPayStatus("-1");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Inject
    public OrderUnFinishPresenter(OrderUnFinishContract.Model model, OrderUnFinishContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mOrderList = new ArrayList<>();
        NoProgressObserver<String> disposable = mModel.getUnfinishOrder(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), CURPAGE, PAGE_SIZE).subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String orderCallback) {
                // Replies with a non-zero code call no view method, so the screen keeps its
                // current state.
                if("0".equals(GsonUtil.getCode(orderCallback))) {
                    OrderBean orderBean = GsonUtil.fromJson(orderCallback, OrderBean.class);
                    // An empty first page shows the empty view; otherwise the rows go into the
                    // fresh list and the list is shown.
                    if(orderBean.getResult().size() == 0) {
                        mView.showEmptyView();
                    } else {
                        mOrderList.addAll(orderBean.getResult());
                        mView.showSuccessView(mOrderList);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Passes the throwable's message, which may be null.
                mView.showErrorView(e.getMessage());
            }
        }));
        return disposable;
    }

    @Override
    public Disposable loadMore(int pageNo) {
        // Because the list is replaced first, afterLoadMore gets only the rows of page pageNo, for
        // example the rows of page 3 alone, and an empty page arrives as an empty list.
        mOrderList = new ArrayList<>();
        NoProgressObserver<String> disposable = mModel.getUnfinishOrder(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), String.valueOf(pageNo), PAGE_SIZE).subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String orderCallback) {
                if("0".equals(GsonUtil.getCode(orderCallback))) {
                    OrderBean orderBean = GsonUtil.fromJson(orderCallback, OrderBean.class);
                    mOrderList.addAll(orderBean.getResult());
                    mView.afterLoadMore(mOrderList);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorView(e.getMessage());
            }
        }));
        return disposable;
    }

    @Override
    public Disposable orderPay(String orderid, String orderPw) {
        mView.showLoading();
        NoProgressObserver<String> disposable = mModel.orderPay(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), orderid, orderPw).subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String orderCallback) {
                // Code "0" passes the parsed result to afterOrderPay. "-1022" shows one fixed
                // payFail message, and "-3105" or "-1021" shows another. Any other code calls no
                // view method apart from hiding the loading indicator.
                if("0".equals(GsonUtil.getCode(orderCallback))) {
                    ResultPayBean orderBean = GsonUtil.fromJson(orderCallback, ResultPayBean.class);
                    mView.afterOrderPay(orderBean.getResult());
                } else if("-1022".equals(GsonUtil.getCode(orderCallback))) {
                    mView.payFail("支付密码错误");
                } else if("-3105".equals(GsonUtil.getCode(orderCallback)) || "-1021".equals(GsonUtil.getCode(orderCallback))) {
                    mView.payFail("余额不足，请更换其他支付方式");
                }
                // Placed after the branches so the indicator is hidden whatever code the reply
                // has.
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
    public Disposable creditPay(String orderid, String orderPw) {
        mView.showLoading();
        mOrderList = new ArrayList<>();
        NoProgressObserver<String> disposable = mModel.creditPay(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), orderid, orderPw).subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String orderCallback) {
                if("0".equals(GsonUtil.getCode(orderCallback))) {
                    ResultPayBean orderBean = GsonUtil.fromJson(orderCallback, ResultPayBean.class);
                    mView.afterCreditPay(orderBean.getResult());
                } else if("-1022".equals(GsonUtil.getCode(orderCallback))) {
                    mView.payFail("支付密码错误");
                } else if("-3105".equals(GsonUtil.getCode(orderCallback)) || "-1021".equals(GsonUtil.getCode(orderCallback))) {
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
    public Disposable orderFinish(String orderid) {
        mView.showLoading();
        NoProgressObserver<String> disposable = mModel.orderFinish(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), orderid).subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String orderCallback) {
                // Only code "0" tells the view the order is finished; any other code just hides
                // the indicator.
                if("0".equals(GsonUtil.getCode(orderCallback))) {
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

    @Override
    public Disposable getOrderPay(String orderid) {
        mView.showLoading();
        NoProgressObserver<String> disposable = mModel.getOrderPay(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), orderid).subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String alipayCallback) {
                // Only code "0" starts a payment. The indicator is hidden as soon as the thread
                // starts, not when payment ends, because the outcome arrives later through
                // mHandler.
                if("0".equals(GsonUtil.getCode(alipayCallback))) {
                    AlipayBean alipayBean = GsonUtil.fromJson(alipayCallback, AlipayBean.class);
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // PayTask is built on the view's activity. payV2 returns its result
                            // map directly, and the map is wrapped in an SDK_PAY_FLAG message so
                            // handleMessage can read it on the handler's thread.
                            PayTask alipay = new PayTask(mView.getActiviy());
                            Map<String, String> result = alipay.payV2(alipayBean.getResult().getSignedStr(), true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 在子线程中发起支付，结果经 mHandler 回到主线程
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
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
    public Disposable orderCancle(String orderid) {
        mView.showLoading();
        mOrderList = new ArrayList<>();
        NoProgressObserver<String> disposable = mModel.orderCancle(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"), orderid).subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String orderCallback) {
                // Only code "0" calls afterOrderCancle; replies with any other code change nothing
                // on the view apart from the hidden indicator.
                if("0".equals(GsonUtil.getCode(orderCallback))) {
                    mView.afterOrderCancle();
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
