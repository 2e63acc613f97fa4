/*
 * Model behind switching communities. It exposes one ApiService lookup for each level: paged
 * addresses, cities, communities, buildings, units and houses, plus a call that adds a house. Each
 * method forwards uid, token and a pid argument unchanged and composes the Observable with a new
 * DefaultTransformer. No state is shared between calls, so the caller chooses which pid each
 * request uses and in what order the requests run.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySwitchContract;

import io.reactivex.Observable;

/**
 * @description 切换小区
 */
public class CommunitySwitchModel implements CommunitySwitchContract.Model {
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public CommunitySwitchModel(ApiService apiService, SPUtils SpUtils) {
        mApiService = apiService;
        mSpUtils = SpUtils;
    }


    /**
     * pagesize and curpage are passed as strings with no range check here, so the caller must
     * supply valid paging values.
     */
    @Override
    public Observable<String> getAdress(String uid, String token, String pid,String pagesize,String curpage) {
        return mApiService.getAdress(uid, token, pid,pagesize,curpage).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> getCitys(String uid, String token, String pid) {
        return mApiService.getCitys(uid, token, pid).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> getCommunitys(String uid, String token, String pid) {
        return mApiService.getCommunitys(uid, token,pid).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> getBuildings(String uid, String token, String pid) {
        return mApiService.getBuildings(uid, token,pid).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> getUnits(String uid, String token, String pid) {
        return mApiService.getUnits(uid, token,pid).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> getHouses(String uid, String token, String pid) {
        return mApiService.getHouses(uid, token,pid).compose(new DefaultTransformer<>());
    }

    /**
     * The house being added is identified by the pid parameter and reaches ApiService.addHouse
     * unchanged.
     */
    @Override
    public Observable<String> addHouse(String uid, String token, String pid) {
        return mApiService.addHouse(uid,token,pid).compose(new DefaultTransformer<>());
    }
}
