/*
 * Defines the contract for walking a housing hierarchy from city to community, building, unit and
 * house, and then adding a house. Each presenter lookup takes the id of the level above it, so
 * each selection feeds the next call. The model calls take uid, cookie and token and return raw
 * String observables. The view receives each level as an untyped List, and receives the add result
 * as a Boolean.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface CommunitySwitchContract {
    /**
     * None of the lookup methods take a parent id; getAdress is the only call that also takes
     * userid, community and building.
     */
    interface Model {
        Observable<String> getCitys(String uid, String cookie, String token);

        Observable<String> getCommunitys(String uid, String cookie, String token);

        Observable<String> getBuildings(String uid, String cookie, String token);

        Observable<String> getUnits(String uid, String cookie, String token);

        Observable<String> getHouses(String uid, String cookie, String token);

        Observable<String> getAdress(String uid, String cookie, String userid, String community, String building);

        Observable<String> addHouse(String uid, String cookie, String token);
    }

    /**
     * The callbacks take raw List, so element types are fixed only by the implementations;
     * addHourse takes a boxed Boolean, which can also be null.
     */
    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();
        void getCitys(List citys);
        void getCommunitys(List communitys);
        void getBuildings(List buildings);
        void getUnits(List units);
        void getHourse(List houses);
        void addHourse(Boolean success);
    }

    interface Presenter extends IBasePresenter {
        Disposable getCitys(String provinceId);
        Disposable getCommunitys(String cityId);
        Disposable getBuildings(String communityId);
        Disposable getUnits(String buildingId);
        Disposable getHouses(String unitId);
        Disposable addHouse(String unitId);
    }
}
