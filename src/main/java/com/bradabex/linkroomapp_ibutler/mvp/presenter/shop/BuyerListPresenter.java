/*
 * Loads pages of buyers for one commodity and passes them to the view. getBuyerList fetches page
 * "1" and chooses between the empty view and the success view; loadMore fetches a given page and
 * hands it to afterLoadMore. Both reset the shared mBuyerList field before sending and fill it
 * from the reply. Both use the user id and token stored in the view's shared preferences. initData
 * only shows the loading indicator and starts no request.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.http.BuyerListBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BuyerListEntity;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BuyerListContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BuyerListPresenter extends BasePresenter<BuyerListContract.Model, BuyerListContract.View> implements BuyerListContract.Presenter {

    private static final String CURPAGE = "1"; // 起始页
    private static final String PAGE_SIZE = "10"; // 每页数量
    /**
     * Shared by both request methods and reassigned by each call. The callbacks read the field
     * when the reply arrives, so a reply that comes after a newer call adds into the list that
     * newer call created.
     */
    private
    List<BuyerListEntity> mBuyerList;

    @Inject
    public BuyerListPresenter(BuyerListContract.Model model, BuyerListContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        // Returns null, so there is no subscription for the caller to dispose.
        return null;
    }

    //加载更多
    @Override
    public Disposable loadMore(int pageNo,String commodityId) {
        // Unlike getBuyerList, an empty page is still passed to afterLoadMore, and no loading
        // indicator is shown before the request.
        mBuyerList = new ArrayList<>();
        NoProgressObserver<String> disposable = mModel.getBuyerList( mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),commodityId,PAGE_SIZE,String.valueOf(pageNo)).subscribeWith(
                new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String buyer) {
                        if ("0".equals(GsonUtil.getCode(buyer))) {
                            BuyerListBean buyerListBean = GsonUtil.fromJson(buyer, BuyerListBean.class);
                            mBuyerList.addAll(buyerListBean.getResult());
                            mView.afterLoadMore(mBuyerList);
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

    //获取数据
    @Override
    public Disposable getBuyerList(String commodityId) {
        mView.showLoading();
        mBuyerList = new ArrayList<>();
        NoProgressObserver<String> disposable = mModel.getBuyerList( mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),commodityId,PAGE_SIZE,CURPAGE).subscribeWith(
                new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String buyer) {
                        if ("0".equals(GsonUtil.getCode(buyer))) {
                            BuyerListBean buyerListBean = GsonUtil.fromJson(buyer, BuyerListBean.class);
                            // An empty result shows the empty view and leaves mBuyerList empty;
                            // only a non-empty first page reaches showSuccessView. A code other
                            // than "0" updates neither view.
                            if (buyerListBean.getResult().size() == 0){
                                mView.showEmptyView();
                            }else {
                                mBuyerList.addAll(buyerListBean.getResult());
                                mView.showSuccessView(mBuyerList);
                            }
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
