/*
 * Loads two kinds of credit bill, one after the other, and shows them together. initData sends the
 * request with flag "0" and stores its parsed reply through setNoCreditbill. It then switches to
 * the request with flag "1" and stores that reply through setCreditbill, before handing the whole
 * bean to the view. The bean is a field recreated on each initData call and filled by both steps.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.CreditBillDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBillBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditBillContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import retrofit2.HttpException;

public class CreditBillPresenter extends BasePresenter<CreditBillContract.Model, CreditBillContract.View> implements CreditBillContract.Presenter {

    private static final String CURPAGE = "1"; // 起始页
    private static final String PAGE_SIZE = "10"; // 每页数量
    private CreditBillDataBean creditBillDataBean;

    @Inject
    public CreditBillPresenter(CreditBillContract.Model model, CreditBillContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        creditBillDataBean = new CreditBillDataBean();
        // The arguments after the token are the flag, the page "1" and the size "10", in that
        // order.
        Observable<String> NoCreditbillObservable = mModel.getCreditbill(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),"0",CURPAGE,PAGE_SIZE);
        final Observable<String> CreditbillObservable = mModel.getCreditbill(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),"1",CURPAGE,PAGE_SIZE);
        // flatMap starts on the second observable only after the first reply arrives, and it moves
        // on whatever that reply's code is. A non-"0" first code just leaves the setNoCreditbill
        // part unset.
        NoProgressObserver<String> disposable = NoCreditbillObservable.flatMap(new Function<String, Observable<String>>() {
            @Override
            public Observable<String> apply(String creditbill) throws Exception {
                if ("0".equals(GsonUtil.getCode(creditbill))) {
                    CreditBillBean creditBillBean = GsonUtil.fromJson(creditbill, CreditBillBean.class);
                    creditBillDataBean.setNoCreditbill(creditBillBean);
                }
                return CreditbillObservable;
            }
        }).subscribeWith(
                new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String creditbill) {
                        // The view is updated only when the second reply's code is "0"; otherwise
                        // the bean filled in the first step is never shown.
                        if ("0".equals(GsonUtil.getCode(creditbill))) {
                            CreditBillBean creditBillBean = GsonUtil.fromJson(creditbill, CreditBillBean.class);
                            creditBillDataBean.setCreditbill(creditBillBean);
                            mView.showSuccessView(creditBillDataBean);
                        }

                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HttpException, which Retrofit raises for a non-2xx HTTP status,
                        // switches to the empty view. Other errors, including anything thrown
                        // inside the flatMap step, just end the loading indicator.
                        if (e instanceof HttpException){
                            mView.showEmptyView();
                        }
                        mView.dismissLoading();
                    }
                }
        ));
        return disposable;
    }

}
