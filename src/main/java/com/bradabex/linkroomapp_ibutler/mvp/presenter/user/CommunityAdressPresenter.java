/*
 * Drives the community address screen by reading the user id and token from the view's preference
 * helper, calling the model's address endpoints, and routing each response back to the view. Every
 * call subscribes a NoProgressObserver wrapping an ObserverCallback whose onNext acts only when
 * the response code is "0", while onError switches to the empty view only for HTTP failures.
 * initData loads the list, addressDel removes one entry with the loading indicator shown around
 * it, and checkAdress flips an entry's default flag by sending the opposite value to the server.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.common.entity.http.AddressListBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AddressListEnitity;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityAdressContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class CommunityAdressPresenter extends BasePresenter<CommunityAdressContract.Model, CommunityAdressContract.View> implements CommunityAdressContract.Presenter {

    @Inject
    public CommunityAdressPresenter(CommunityAdressContract.Model model, CommunityAdressContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        // The id and token are read from the preference keys ko_user_id and ko_user_token, and the
        // same pair is passed to every model call in this presenter.
        NoProgressObserver subscriber = mModel.getAddressList(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token")).
                subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String adresslist) {
                        // A response whose code is anything other than "0" is dropped here, so the
                        // view keeps whatever it was showing before.
                        if ("0".equals(GsonUtil.getCode(adresslist))) {
                            AddressListBean addressListBean = GsonUtil.fromJson(adresslist, AddressListBean.class);
                            // A null result and an empty list both count as no addresses, so the
                            // success view is only shown with at least one entry.
                            if (addressListBean.getResult() != null && addressListBean.getResult().size() > 0) {
                                mView.showSuccessView(addressListBean.getResult());
                            } else {
                                mView.showEmptyView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Only an HttpException switches to the empty view; other throwables, such
                        // as a parse failure, leave the view untouched in this callback.
                        if (ex instanceof HttpException) {
                            mView.showEmptyView();
                        }
                    }
                }));
        return subscriber;
    }

    @Override
    public Disposable addressDel(String addressId) {
        // Loading is shown before subscribing and dismissed in both onNext and onError, whatever
        // the response code, so either path clears the indicator.
        mView.showLoading();
        NoProgressObserver subscriber = mModel.addressDel(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), addressId).
                subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String adresslist) {
                        // Only a "0" code reports the deletion to the view; any other code just
                        // clears the loading indicator below.
                        if ("0".equals(GsonUtil.getCode(adresslist))) {
                            mView.afterAddressDel();
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        if (ex instanceof HttpException) {
                            mView.showEmptyView();
                        }
                        mView.dismissLoading();
                    }
                }));
        return subscriber;
    }

    @Override
    public Disposable checkAdress(final AddressListEnitity addressListEnitity, final List<AddressListEnitity> list) {
        // An isDefault of 1 means the entry is currently the default, so this branch sends "0" to
        // unset it, and the else branch sends "1" for any other value. For example, an entry with
        // isDefault 0 takes the else branch and becomes 1 once the server answers with code "0".
        if (addressListEnitity.isDefault == 1) {
            NoProgressObserver subscriber = mModel.addressUpdate(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), addressListEnitity.addressId, addressListEnitity.addressDetail, "0", addressListEnitity.getCommunityId()).
                    subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                        @Override
                        public void onNext(String response) {
                            if ("0".equals(GsonUtil.getCode(response))) {
                                LogUtil.e("onNext(String community");
                                // The local entity is changed only after the server confirms, so
                                // the view redraws it with the state the server now holds.
                                addressListEnitity.isDefault = 0;
                                mView.afterCancleDefault(addressListEnitity);
                            }
                        }

                        @Override
                        public void onError(Throwable ex) {
                            if (ex instanceof HttpException) {
                                mView.showEmptyView();
                            }
                        }
                    }));
        } else {
            NoProgressObserver subscriber = mModel.addressUpdate(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), addressListEnitity.addressId, addressListEnitity.addressDetail, "1", addressListEnitity.getCommunityId()).
                    subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                        @Override
                        public void onNext(String response) {
                            if ("0".equals(GsonUtil.getCode(response))) {
                                // The same confirm-then-change order as the cancel branch applies
                                // here, but the view is notified through afterAddressUpdate
                                // instead of afterCancleDefault.
                                addressListEnitity.isDefault = 1;
                                mView.afterAddressUpdate(addressListEnitity);
                            }
                        }

                        @Override
                        public void onError(Throwable ex) {
                            if (ex instanceof HttpException) {
                                mView.showEmptyView();
                            }
                        }
                    }));
        }
        return null;
    }

    @Override
    public Disposable addressUpdate(String addressId, String addressdetail, String isDefault, String communityId) {
        return null;
    }

}
