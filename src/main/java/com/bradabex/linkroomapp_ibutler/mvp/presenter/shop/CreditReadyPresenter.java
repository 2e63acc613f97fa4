/*
 * Loads credit bill records a page at a time for the view, using the user id and token read from
 * the view's SpUtil. Both initData and loadMore follow the same steps. They show loading, replace
 * creditBillList with a new empty list, and call getCreditbill with "1" as the third argument.
 * They then subscribe a NoProgressObserver whose callback parses the JSON string with GsonUtil.
 * Only a response whose code is "0" changes the list shown, and each onNext or onError ends in
 * dismissLoading. Each method returns the subscription's Disposable so the caller can cancel it.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBillBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBillEntity;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditReadyContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreditReadyPresenter extends BasePresenter<CreditReadyContract.Model, CreditReadyContract.View>
        implements CreditReadyContract.Presenter {

    /**
     * Page number sent by initData; loadMore sends its own pageNo in this position instead.
     */
    private static final String CURPAGE = "1";
    /**
     * Page size, passed as a string like the page number because getCreditbill takes string
     * arguments.
     */
    private static final String PAGE_SIZE = "10";
    /**
     * Replaced by a new empty list at the start of every request, so it holds only the records of
     * the latest response.
     */
    private List<CreditBillEntity> creditBillList;

    @Inject
    public CreditReadyPresenter(CreditReadyContract.Model model, CreditReadyContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        creditBillList = new ArrayList<>();
        // The arguments are user id, token, the fixed "1", page and size, with page "1" on this
        // first load.
        return mModel.getCreditbill(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                "1", CURPAGE, PAGE_SIZE)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }

                    @Override
                    public void onNext(String creditBill) {
                        // Any other code, including a missing one, skips the view update but still
                        // falls through to dismissLoading.
                        if ("0".equals(GsonUtil.getCode(creditBill))) {
                            CreditBillBean creditBillBean = GsonUtil.fromJson(creditBill, CreditBillBean.class);
                            // An empty first page shows the empty view rather than an empty list.
                            if (creditBillBean.getResult().size() == 0) {
                                mView.showEmptyView();
                            } else {
                                creditBillList.addAll(creditBillBean.getResult());
                                mView.showSuccessView(creditBillList);
                            }
                        }
                        mView.dismissLoading();
                    }
                }));
    }

    @Override
    public Disposable loadMore(int pageNo) {
        mView.showLoading();
        // Because the list is replaced here, loadMore(2) hands afterLoadMore only page 2's
        // entries, not pages 1 and 2 together.
        creditBillList = new ArrayList<>();
        return mModel.getCreditbill(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                "1", String.valueOf(pageNo), PAGE_SIZE)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }

                    @Override
                    public void onNext(String creditBill) {
                        if ("0".equals(GsonUtil.getCode(creditBill))) {
                            CreditBillBean creditBillBean = GsonUtil.fromJson(creditBill, CreditBillBean.class);
                            // Unlike initData, an empty page gets no special case, and
                            // afterLoadMore is called even with an empty list.
                            creditBillList.addAll(creditBillBean.getResult());
                            mView.afterLoadMore(creditBillList);
                        }
                        mView.dismissLoading();
                    }
                }));
    }
}
