/*
 * Loads the user's account data by chaining three model requests (address, then balance, then
 * credit) and merging their parsed results into one UserDataBean for the view. The address
 * response leads to the balance request, which leads to the credit request, and the credit
 * callback attaches its bean and calls showSuccessView with the combined data. mUserBean is
 * replaced at the start of each initData call and filled in by the chain's callbacks, so it is
 * state shared across the steps.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import android.app.Activity;

import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.UserDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdressBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BalanceBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.LogoutUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View>
        implements UserContract.Presenter{

    /**
     * Passed as each of the last three getAdress arguments.
     */
    private static final String UNITIT = "1";
    private UserDataBean mUserBean;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        mUserBean = new UserDataBean();
        // The balance and credit observables are returned from flatMap only after the previous
        // response arrives, so flatMap subscribes to them one after another.
        Observable<String> adressObservable = mModel.getAdress(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), UNITIT,UNITIT,UNITIT);
        final Observable<String> balanceObservable = mModel.getBalance(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());
        final Observable<String> creditObservable = mModel.getCredit(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());
        Disposable d = adressObservable
                .flatMap(new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String adress) throws Exception {
                        // A non-"0" address code shows the empty view but does not stop the chain:
                        // the balance request still follows, and the address stays unset on the
                        // bean.
                        if ("0".equals(GsonUtil.getCode(adress))) {
                            AdressBean adressBean = GsonUtil.fromJson(adress, AdressBean.class);
                            mUserBean.setAdress(adressBean);
                        } else {
                            mView.showEmptyView();
                        }
                        return balanceObservable;
                    }
                })
                .flatMap(new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String balance) throws Exception {
                        if ("0".equals(GsonUtil.getCode(balance))) {
                            BalanceBean balanceBean = GsonUtil.fromJson(balance, BalanceBean.class);
                            mUserBean.setBalanceBean(balanceBean);
                        } else {
                            mView.showEmptyView();
                        }
                        return creditObservable;
                    }
                }).subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String credit) {
                        // creditBean stays null for any code not handled below, including -403, so
                        // showSuccessView still runs with no credit part in those cases.
                        CreditBean creditBean = null;
                        if ("0".equals(GsonUtil.getCode(credit))) {
                            creditBean = GsonUtil.fromJson(credit, CreditBean.class);
                        } else if ("-3103".equals(GsonUtil.getCode(credit))) {
                            creditBean = new CreditBean();
                            creditBean.setResult("-3103");
                        } else if ("-3104".equals(GsonUtil.getCode(credit))) {
                            creditBean = new CreditBean();
                            creditBean.setResult("-3104");
                        } else if ("-403".equals(GsonUtil.getCode(credit))) {
                            // The cast requires mContext to be an Activity; after this logout, the
                            // method still goes on to set a null credit bean and show the success
                            // view.
                            LogoutUtil.logout((Activity)mContext);
                        }
                        mUserBean.setCreditBean(creditBean);

                        mView.showSuccessView(mUserBean);
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any error emitted by the chain, including an exception thrown inside
                        // either flatMap function, ends the whole sequence here with only the
                        // loading indicator dismissed.
                        mView.dismissLoading();
                    }
                }));
        return d;
    }
}
