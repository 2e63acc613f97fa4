/*
 * Reads balance, sends repayments and lists credit records by month, forwarding every argument
 * unchanged to ApiService. Each result stream is composed with its own DefaultTransformer.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditListContract;

import io.reactivex.Observable;

public class CreditListModel implements CreditListContract.Model {

    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public CreditListModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }


    @Override
    public Observable<String> getBalance(String uid, String token) {
        // Takes only the credentials, so it can be called without any paging state.
        return mApiService.getBalance(uid, token).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> creditAlipay(String uid, String token, double amount) {
        // The double amount passes through unrounded; zero or negative values are not rejected
        // here.
        return mApiService.creditAlipay(uid, token, amount).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> creditRepay(String uid, String token, double amount, String password) {
        // Password and amount go straight to ApiService.creditRepay without being kept in a field.
        return mApiService.creditRepay(uid, token, amount, password).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> getCreditList(String uid, String token, String month, String curPage, String pagesize) {
        // month is a string sent as received, so its format is decided outside this class; paging
        // follows as curPage then pagesize.
        return mApiService.getCreditList(uid, token, month, curPage, pagesize).compose(new DefaultTransformer<String>());
    }
}
