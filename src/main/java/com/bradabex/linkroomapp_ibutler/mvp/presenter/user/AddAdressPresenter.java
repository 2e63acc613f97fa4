/*
 * Drives the add-address screen: it loads the province, city and district tree from the area API,
 * lists the communities of an area, and sends add, update and set-default requests through the
 * model. getAddressString first runs a chain of single lookups down to the districts of the last
 * city of the last province. Only when that chain succeeds does it fetch every province, the
 * cities of each and the districts of each city, nesting them into one AreaPickerBean. The
 * outstanding counter tracks the answers still due in that pass, and lookupAnswered sends the tree
 * as JSON once it reaches zero. Address requests read the user id and token from the view's SpUtil
 * and treat code "0" as success, while area lookups require "200".
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.AreaPickerBean;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.CitiesEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.CountiesEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.ProviceEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AddAdressBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CitiesBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CommunitiesBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.DefaultBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.DistrictBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ProvincesBean;
import com.bradabex.linkroomapp_ibutler.common.http.WekerApiService;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.di.module.HttpModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AddAdressContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.HttpException;

public class AddAdressPresenter extends BasePresenter<AddAdressContract.Model,AddAdressContract.View> implements AddAdressContract.Presenter {
    /**
     * Created in getAddressString and then reused by every area and community lookup; it stays
     * null until that method has run.
     */
    private WekerApiService mWekerApiService;
    /**
     * Code of the last province in the most recent province list; the probe chain passes it to
     * getCityList, and the second pass overwrites it.
     */
    private String proviceId;
    /**
     * Code of the last city in the most recent city list; the probe chain passes it to
     * getDistrictList, and the second pass overwrites it as city answers arrive.
     */
    private String cityId;
    private String districtId;

    private String proviceIndex;
    private String cityIndex;
    private String districtIndex;
    /**
     * City and district answers of the second lookup pass still on their way; the tree is sent
     * when none is left, whatever order the answers come back in.
     */
    private int outstanding;

    @Inject
    public AddAdressPresenter(AddAdressContract.Model model, AddAdressContract.View view) {
        super(model,view);
    }

    /**
     * Counts down one answer of the second pass. Only the call that brings outstanding to zero
     * logs and sends the tree, so every path that finishes an expected answer, whether it
     * succeeded or failed, must call this exactly once.
     */
    private void lookupAnswered(AreaPickerBean areaPickerBean) {
        if (--outstanding == 0) {
            LogUtil.e(GsonUtil.toJson(areaPickerBean.getCities()));
            // The whole province list is serialized to JSON for the view. Loading is also
            // dismissed when a lookup in this method fails.
            mView.getAdressSuc(GsonUtil.toJson(areaPickerBean.getCities()));
            mView.dismissLoading();
        }
    }

    /**
     * Shows the success view at once with no data and starts no request, so it returns no
     * Disposable.
     */
    @Override
    public Disposable initData() {
        mView.showSuccessView(null);
        return null;
    }

    @Override
    public void getAddressString() {
        mView.showLoading();
        // Each call builds a new service with its own OkHttp client and stores it in
        // mWekerApiService, both for the lookups below and for later getCommunities calls.
        mWekerApiService = new HttpModule().provideWekerApiService(new HttpModule().provideOkHttpClient());
        mWekerApiService.getProvinceList()
                .compose(new DefaultTransformer<String>())
                .subscribe(new NoProgressObserver(mView, new ObserverCallback<String>() {

                    @Override
                    public void onNext(String provinceList) {
                        // Each area lookup goes on only when the code read from the raw JSON
                        // equals "200"; any other code or an error dismisses loading and ends the
                        // chain at that step.
                        if ("200".equals(GsonUtil.getCode(provinceList))) {
                            final ProvincesBean provinceBean = GsonUtil.fromJson(provinceList, ProvincesBean.class);
                            // Probe step one picks the last province in the list (index size - 1),
                            // which needs a non-empty list.
                            proviceId = provinceBean.getData().get(provinceBean.getData().size() - 1).code;
                            // Probe step two asks for the cities of that last province.
                            mWekerApiService.getCityList(proviceId)
                                    .compose(new DefaultTransformer<String>())
                                    .subscribe(new NoProgressObserver(mView, new ObserverCallback<String>() {

                                        @Override
                                        public void onNext(String cityList) {
                                            if ("200".equals(GsonUtil.getCode(cityList))) {
                                                final CitiesBean citiesBean = GsonUtil.fromJson(cityList, CitiesBean.class);
                                                cityId = citiesBean.getData().get(citiesBean.getData().size() - 1).code;
                                                // Probe step three asks for the districts of the
                                                // last city; only the answer code of that reply is
                                                // checked, and its data is not kept.
                                                mWekerApiService.getDistrictList(cityId)
                                                        .compose(new DefaultTransformer<String>())
                                                        .subscribe(new NoProgressObserver(mView, new ObserverCallback<String>() {


                                                            @Override
                                                            public void onNext(String district) {
                                                                if ("200".equals(GsonUtil.getCode(district))) {
                                                                    // The probe passed, so the province list is fetched
                                                                    // again to start the full tree pass.
                                                                    mWekerApiService.getProvinceList()
                                                                            .compose(new DefaultTransformer<String>())
                                                                            .subscribe(new NoProgressObserver(mView, new ObserverCallback<String>() {


                                                                                @Override
                                                                                public void onNext(String provinceList) {

                                                                                    // One tree per province-list answer; every callback
                                                                                    // below adds to this same object as its own answer
                                                                                    // comes in.
                                                                                    AreaPickerBean areaPickerBean = new AreaPickerBean();
                                                                                    new ArrayList<>();
                                                                                    if ("200".equals(GsonUtil.getCode(provinceList))) {
                                                                                        ProvincesBean provinceBean = GsonUtil.fromJson(provinceList, ProvincesBean.class);
                                                                                        proviceId = provinceBean.getData().get(provinceBean.getData().size() - 1).code;
                                                                                        // The count starts at one per province, standing for
                                                                                        // each province's pending city answer. Example: two
                                                                                        // provinces, the first with 3 cities and the second
                                                                                        // with 1, give 2 here. The first city answer adds 2
                                                                                        // (total 4) and the second adds 0. The four district
                                                                                        // answers then count down to 0, and the last one
                                                                                        // sends the tree.
                                                                                        outstanding = provinceBean.getData().size();
                                                                                        for (int i = 0; i < provinceBean.getData().size(); i++) {
                                                                                            proviceIndex = provinceBean.getData().get(i).code;
                                                                                            // Province node for index i; its cities are added
                                                                                            // later, when its own city answer arrives.
                                                                                            final ProviceEntity proviceEntity = new ProviceEntity();
                                                                                            proviceEntity.setAreaId(provinceBean.getData().get(i).code);
                                                                                            proviceEntity.setAreaName(provinceBean.getData().get(i).provinceName);
                                                                                            // Each province's city request runs on its own, and
                                                                                            // answers can come back in any order, so the tree is
                                                                                            // complete only when the counter says so.
                                                                                            mWekerApiService.getCityList(provinceBean.getData().get(i).code)
                                                                                                    .compose(new DefaultTransformer<String>())
                                                                                                    .subscribe(new NoProgressObserver(mView, new ObserverCallback<String>() {


                                                                                                        @Override
                                                                                                        public void onNext(String cityList) {
                                                                                                            if ("200".equals(GsonUtil.getCode(cityList))) {
                                                                                                                final CitiesBean citiesBean = GsonUtil.fromJson(cityList, CitiesBean.class);
                                                                                                                cityId = citiesBean.getData().get(citiesBean.getData().size() - 1).code;
                                                                                                                // This province's city answer is in; the district
                                                                                                                // answers of its cities are now outstanding.
                                                                                                                outstanding += citiesBean.getData().size() - 1;
                                                                                                                // The increment above runs before this loop
                                                                                                                // subscribes any district request, so the counter
                                                                                                                // already covers every district answer of this
                                                                                                                // province before one of them can decrement it.
                                                                                                                for (int j = 0; j < citiesBean.getData().size(); j++) {
                                                                                                                    cityIndex = citiesBean.getData().get(j).code;
                                                                                                                    // Declared final so the district callback below adds
                                                                                                                    // its counties to this exact city node.
                                                                                                                    final CitiesEntity citiesEntity = new CitiesEntity();
                                                                                                                    citiesEntity.setAreaName(citiesBean.getData().get(j).cityName);
                                                                                                                    citiesEntity.setAreaId(citiesBean.getData().get(j).code);
                                                                                                                    mWekerApiService.getDistrictList(citiesBean.getData().get(j).code)
                                                                                                                            .compose(new DefaultTransformer<String>())
                                                                                                                            .subscribe(new NoProgressObserver(mView, new ObserverCallback<String>() {


                                                                                                                                @Override
                                                                                                                                public void onNext(String district) {

                                                                                                                                    // A non-200 district answer adds no counties but
                                                                                                                                    // still falls through to the completion test below.
                                                                                                                                    if ("200".equals(GsonUtil.getCode(district))) {
                                                                                                                                        DistrictBean districtBean = GsonUtil.fromJson(district, DistrictBean.class);
                                                                                                                                        // The size check keeps get(size - 1) from running on
                                                                                                                                        // an empty district list; an empty list adds no
                                                                                                                                        // counties and still counts as answered.
                                                                                                                                        if (districtBean.getData().size() > 0) {
                                                                                                                                            districtId = districtBean.getData().get(districtBean.getData().size() - 1).districtId;
                                                                                                                                        }
                                                                                                                                        for (int z = 0; z < districtBean.getData().size(); z++) {
                                                                                                                                            districtIndex = districtBean.getData().get(z).districtId;
                                                                                                                                            final CountiesEntity countiesEntity = new CountiesEntity();
                                                                                                                                            countiesEntity.setAreaName(districtBean.getData().get(z).districtName);
                                                                                                                                            countiesEntity.setAreaId(districtBean.getData().get(z).districtId);
                                                                                                                                            // Counties go into the city node captured by this
                                                                                                                                            // callback, in the order the district list gives
                                                                                                                                            // them.
                                                                                                                                            citiesEntity.getCounties().add(countiesEntity);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // Completion test: the tree is sent when the
                                                                                                                                    // last outstanding district answer comes back.
                                                                                                                                    lookupAnswered(areaPickerBean);
                                                                                                                                }

                                                                                                                                @Override
                                                                                                                                public void onError(Throwable e) {
                                                                                                                                    // A failed district request still counts as
                                                                                                                                    // answered, so the tree is sent without that city's
                                                                                                                                    // counties instead of never being sent.
                                                                                                                                    lookupAnswered(areaPickerBean);
                                                                                                                                }


                                                                                                                            }));
                                                                                                                    // Cities join their province node in list order
                                                                                                                    // during this loop, before any of their districts
                                                                                                                    // have answered.
                                                                                                                    proviceEntity.getCities().add(citiesEntity);
                                                                                                                }
                                                                                                            } else {
                                                                                                                // A non-200 city answer settles the province's
                                                                                                                // count; its node stays in the tree with no cities.
                                                                                                                lookupAnswered(areaPickerBean);
                                                                                                            }
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onError(Throwable e) {
                                                                                                            // A failed city request likewise settles the
                                                                                                            // province's count, leaving its node without cities.
                                                                                                            lookupAnswered(areaPickerBean);
                                                                                                        }


                                                                                                    }));
                                                                                            // The province node joins the tree at once, in list
                                                                                            // order, while its cities are still pending, which
                                                                                            // is why serialization waits for the counter.
                                                                                            areaPickerBean.getCities().add(proviceEntity);

                                                                                        }

                                                                                    }

                                                                                }

                                                                                @Override
                                                                                public void onError(Throwable e) {
                                                                                    // If the second province-list request fails, loading
                                                                                    // is dismissed and the view receives no tree.
                                                                                    mView.dismissLoading();
                                                                                }


                                                                            }));
                                                                } else {
                                                                    // The probe's district answer did not carry "200",
                                                                    // so the full pass is skipped.
                                                                    mView.dismissLoading();
                                                                }

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                mView.dismissLoading();
                                                            }


                                                        }));

                                            } else {
                                                mView.dismissLoading();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            mView.dismissLoading();
                                        }


                                    }));

                        } else {
                            mView.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }



                }));
    }

    /**
     * Uses the service built in getAddressString, so that method must have run first. On a "200"
     * answer the parsed community list goes to the view; loading is dismissed whatever the code
     * is.
     */
    @Override
    public void getCommunities(String communityId) {
        mView.showLoading();
        mWekerApiService.getCommunityList(communityId)
                .compose(new DefaultTransformer<String>())
                .subscribe(new NoProgressObserver(mView, new ObserverCallback<String>() {

                    @Override
                    public void onNext(String communityList) {
                        if ("200".equals(GsonUtil.getCode(communityList))) {
                            final CommunitiesBean communitiesBean = GsonUtil.fromJson(communityList, CommunitiesBean.class);
                            mView.getCommunitiesSuc(communitiesBean.data);
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        if(e instanceof HttpException) {
                        }
                    }



                }));
    }

    /**
     * Adds an address through the model with the stored user id and token. Code "0" reports
     * success along with the description the caller gave, and any other code shows the server's
     * error message as a tip. An HttpException shows the empty view, and loading is dismissed on
     * every path.
     */
    @Override
    public void addAdress(String adressdesc, String communityId) {
        mView.showLoading();
        NoProgressObserver observer = mModel.addAdress(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                adressdesc,communityId)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {

                    @Override
                    public void onNext(String response) {
                        if ("0".equals(GsonUtil.getCode(response))) {
                            mView.addAdressSuc(adressdesc);
                        } else {
                            // On failure the same body is parsed as DefaultBean only to read its
                            // error message.
                            DefaultBean defaultBean = GsonUtil.fromJson(response, DefaultBean.class);
                            mView.showTip(defaultBean.getErrorMsg());
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            mView.showEmptyView();
                        }
                        mView.dismissLoading();
                    }

                }));
    }

    /**
     * Same flow as addAdress, but it updates the address with the given id, setting its
     * description, default flag and community.
     */
    @Override
    public void addressUpdate(String addressId, String adressdesc, String isDefault, String communityId) {
        mView.showLoading();
        NoProgressObserver observer = mModel.addressUpdate(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                addressId,adressdesc,isDefault,communityId)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {

                    @Override
                    public void onNext(String response) {
                        if ("0".equals(GsonUtil.getCode(response))){
                            mView.addressUpdateSuc(adressdesc);
                        }else {
                            DefaultBean defaultBean = GsonUtil.fromJson(response,DefaultBean.class);
                            mView.showTip(defaultBean.getErrorMsg());
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof HttpException) {
                            mView.showEmptyView();
                        }
                        mView.dismissLoading();
                    }

                }));
    }

    /**
     * Creates the address, then updates that new address to apply the default flag. The view hears
     * addAdressSuc only when both answers carry code "0"; a failed add shows its error and skips
     * the update.
     */
    @Override
    public void setAdressDefault(String adressdesc, String isDefault,String communityId) {
        mView.showLoading();
        NoProgressObserver observer = mModel.addAdress(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                adressdesc,communityId)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {

                    @Override
                    public void onNext(String added) {
                        if ("0".equals(GsonUtil.getCode(added))) {
                            // The add answer is parsed only for the new address id, which
                            // getResult supplies as the addressId of the update request.
                            final  AddAdressBean addAdressBean = GsonUtil.fromJson(added,AddAdressBean.class);

                            mModel.addressUpdate(
                                    mView.getSpUtil().getString("ko_user_id"),
                                    mView.getSpUtil().getString("ko_user_token"),
                                    addAdressBean.getResult() , adressdesc,isDefault,communityId)
                                    .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {

                                        @Override
                                        public void onNext(String updated) {
                                            LogUtil.e("community :" +updated );
                                            // The view is told of success only when the update
                                            // also returns "0"; otherwise the update's error
                                            // message is shown.
                                            if ("0".equals(GsonUtil.getCode(updated))){
                                                mView.addAdressSuc(adressdesc);
                                            }else {
                                                DefaultBean defaultBean = GsonUtil.fromJson(updated,DefaultBean.class);
                                                mView.showTip(defaultBean.getErrorMsg());
                                            }
                                            mView.dismissLoading();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if(e instanceof HttpException) {
                                                mView.showEmptyView();
                                            }
                                            mView.dismissLoading();
                                        }

                                    }));
                        }else {
                            DefaultBean defaultBean = GsonUtil.fromJson(added,DefaultBean.class);
                            mView.showTip(defaultBean.getErrorMsg());
                        }
                        // Loading is dismissed here as soon as the update is sent, and again by
                        // the update's own callbacks when it answers.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only HTTP failures switch to the empty view; other errors just end
                        // loading.
                        if(e instanceof HttpException) {
                            mView.showEmptyView();
                        }
                        mView.dismissLoading();
                    }

                }));
    }

}
