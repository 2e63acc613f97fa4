/*
 * Loads credit bill records page by page for the view, sending "0" as the third getCreditbill
 * argument. Apart from that argument, its steps match those for "1". The user id and token come
 * from the view's SpUtil. initData fetches page "1" and either shows the empty view or passes the
 * records to showSuccessView, while loadMore fetches a given page and passes it to afterLoadMore.
 * Both methods start a fresh creditBillList, update the view only on a "0" response code and
 * dismiss loading after any onNext or onError.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBillBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBillEntity;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditUnReadyContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreditUnReadyPresenter extends BasePresenter<CreditUnReadyContract.Model, CreditUnReadyContract.View>
        implements CreditUnReadyContract.Presenter {

    /**
     * First page requested by initData; loadMore substitutes the caller's page number.
     */
    private static final String CURPAGE = "1";
    /**
     * Page size for every request, sent as a string.
     */
    private static final String PAGE_SIZE = "10";
    /**
     * Reset to a new empty list by each request, so it never spans more than one response.
     */
    private List<CreditBillEntity> creditBillList;

    @Inject
    public CreditUnReadyPresenter(CreditUnReadyContract.Model model, CreditUnReadyContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        creditBillList = new ArrayList<>();
        // The arguments are user id, token, the fixed "0", page and size.
        return mModel.getCreditbill(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                "0", CURPAGE, PAGE_SIZE)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();

                    }

                    @Override
                    public void onNext(String creditBill) {
                        // Only a "0" code leads to parsing; other responses leave the view as it
                        // was apart from hiding loading.
                        if ("0".equals(GsonUtil.getCode(creditBill))) {
                            CreditBillBean creditBillBean = GsonUtil.fromJson(creditBill, CreditBillBean.class);
                            // A first page with no records shows the empty view; otherwise the
                            // records are shown through showSuccessView.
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
        // Since the list starts empty here, the view receives only the requested page; for
        // example, pageNo 3 yields just page 3's records.
        creditBillList = new ArrayList<>();
        return mModel.getCreditbill(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                "0", String.valueOf(pageNo), PAGE_SIZE)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }

                    @Override
                    public void onNext(String creditBill) {
                        if ("0".equals(GsonUtil.getCode(creditBill))) {
                            CreditBillBean creditBillBean = GsonUtil.fromJson(creditBill, CreditBillBean.class);
                            // No empty check here, so an empty page still reaches afterLoadMore as
                            // an empty list.
                            creditBillList.addAll(creditBillBean.getResult());
                            mView.afterLoadMore(creditBillList);
                        }
                        mView.dismissLoading();
                    }
                }));
    }
}
