/*
 * Forwards main-screen requests to ApiService, passing the caller's uid, token and paging strings
 * through unchanged. Each forwarded call composes the returned Observable<String> with a new
 * DefaultTransformer. Nothing is subscribed, cached or retried here; the caller gets the composed
 * stream and decides when to subscribe.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.main;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.main.MainContract;

import io.reactivex.Observable;

public class MainModel implements MainContract.Model {

    /**
     * Set once by the constructor and shared by the request methods below, so the model keeps no
     * per-call state.
     */
    private final ApiService mApiService;

    private final SPUtils mSpUtils;

    public MainModel(ApiService apiService, SPUtils spUtils) {
        mApiService = apiService;
        mSpUtils = spUtils;
    }


    @Override
    public Observable<String> getMainBannerData(String uid, String token, String pagesize) {
        // The pagesize string is passed through as given, so any parsing or range check of it
        // happens beyond this class.
        return mApiService.getMainBannerData(uid, token, pagesize).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> getShopList(String uid, String token, String type, String pagesize, String tradeType, String curPage) {
        // Only this call adds an argument of its own: a fixed "1" after curPage, which callers
        // cannot change through this method.
        return mApiService.getShopList(uid, token, type, pagesize, tradeType, curPage, "1").compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> getAdress(String uid, String token, String unitId, String pagesize, String curPage) {
        return mApiService.getAdress(uid, token, unitId, pagesize, curPage).compose(new DefaultTransformer<String>());
    }

    @Override
    public Observable<String> getAddressList(String uid, String token) {
        return null;
    }

    @Override
    public Observable<String> getUpDate(String uid, String token, String appId) {
        // appId is forwarded next to the credentials in the same order as received.
        return mApiService.getUpDate(uid, token, appId).compose(new DefaultTransformer<String>());
    }
}
