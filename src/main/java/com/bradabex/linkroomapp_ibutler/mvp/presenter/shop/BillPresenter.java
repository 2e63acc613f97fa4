/*
 * Fetches one page of day-type bill entries for the stored user and hands it to the view, either
 * as a first page or as an extra page. All three public methods build the same request: the user
 * id and token from the view's shared preferences, the fixed type and page size, a page number and
 * a time range. Each then subscribes with an observer whose callback parses the JSON reply. The
 * loading indicator is dismissed after every reply or error. Each method returns its subscription
 * so the caller can dispose it.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.http.BillBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BillEntity;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillPresenter extends BasePresenter<BillContract.Model, BillContract.View> implements BillContract.Presenter {

    /**
     * These values are sent as strings in the request; "1" is the first page and "10" is the
     * number of entries asked for per page.
     */
    private static final String CURPAGE = "1"; // 起始页
    private static final String PAGE_SIZE = "10"; // 每页数量
    private static final String TYPE = "day"; // 账单类型

    private List<BillEntity> mBillList;

    @Inject
    public BillPresenter(BillContract.Model model, BillContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        // A fresh list per call means the view receives only the entries of this one reply;
        // nothing is kept in the presenter between requests.
        final List<BillEntity> billList = new ArrayList<>();
        // Empty strings fill the start and end time slots here, whereas getBillList forwards the
        // caller's range; both ask for page "1".
        NoProgressObserver<String> disposable = mModel.getBillList(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),TYPE,PAGE_SIZE,CURPAGE,"","").subscribeWith(
                new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String bill) {
                        // Only a reply whose code is "0" updates the view; any other code just
                        // ends the loading indicator. A null result still reaches showSuccessView,
                        // as an empty list.
                        if ("0".equals(GsonUtil.getCode(bill))) {
                            BillBean billBean = GsonUtil.fromJson(bill, BillBean.class);
                            if (billBean.getResult() != null){
                                billList.addAll(billBean.getResult());
                            }
                            mView.showSuccessView(billList);
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }
                }
        ));
        return disposable;
    }

    @Override
    public Disposable loadMore(int pageNo, String starttime, String endTime) {
        final List<BillEntity> billList = new ArrayList<>();
        LogUtil.e("loadMore :" ,String.valueOf(pageNo));
        NoProgressObserver<String> disposable = mModel.getBillList(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),TYPE,PAGE_SIZE,String.valueOf(pageNo),starttime,endTime).subscribeWith(
                new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String bill) {
                        if ("0".equals(GsonUtil.getCode(bill))) {
                            BillBean billBean = GsonUtil.fromJson(bill, BillBean.class);
                            if (billBean.getResult() != null){
                                billList.addAll(billBean.getResult());
                            }
                            // Extra pages go to afterLoadMore rather than showSuccessView, which
                            // lets the view tell a later page from a first one.
                            mView.afterLoadMore(billList);
                        }

                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }
                }
        ));
        return disposable;
    }

    /**
     * 根据查询条件获取账单信息
     */
    @Override
    public Disposable getBillList(String starttime, String endTime) {
        // Restarts at page "1" with the caller's time range and reports through showSuccessView,
        // the same path as initData.
        mView.showLoading();
        final List<BillEntity> billList = new ArrayList<>();
        NoProgressObserver<String> disposable = mModel.getBillList(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),TYPE,PAGE_SIZE,CURPAGE,starttime,endTime).subscribeWith(
                new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String bill) {
                        if ("0".equals(GsonUtil.getCode(bill))) {
                            BillBean billBean = GsonUtil.fromJson(bill, BillBean.class);
                            if (billBean.getResult() != null){
                                billList.addAll(billBean.getResult());
                            }
                            mView.showSuccessView(billList);
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }
                }
        ));
        return disposable;
    }
}
