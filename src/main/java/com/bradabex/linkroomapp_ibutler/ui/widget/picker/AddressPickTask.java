/*
 * execute parses the JSON into provinces, then chains SinglePicker dialogs: each pick's listener
 * opens the next level, and the last one hands province, city and county to the callback.
 * mHideProvince skips the first step and uses the first province. mHideCounty stops after the city
 * with a null county. Names passed to execute preselect the matching entry at each level.
 * setCallback must come before execute, because failures and results both go to mCallback.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget.picker;

import android.app.Activity;

import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.Area;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

/**
 * 省市区选择: reads the province/city/county tree from JSON and lets the user pick province, then
 * city, then county. execute() may name the province, city and county to start on.
 */
public class AddressPickTask {
    private final Activity mActivity;
    /**
     * JSON array of provinces, parsed again on every execute.
     */
    private final String mJson;
    private boolean mHideProvince;
    private boolean mHideCounty;
    private Callback mCallback;

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }

    public AddressPickTask(Activity activity, String json) {
        mActivity = activity;
        mJson = json;
    }

    public void setHideProvince(boolean hideProvince) {
        mHideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        mHideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /** Optional names: province, city, county to preselect. */
    public void execute(final String... names) {
        List<Province> provinces = GsonUtil.parseArray(mJson, new TypeToken<ArrayList<Province>>() {}.getType());
        // Both unparsable and empty data end in onAddressInitFailed, and no picker is shown.
        if (provinces == null || provinces.isEmpty()) {
            mCallback.onAddressInitFailed();
            return;
        }
        if (mHideProvince) {
            // With the province step hidden, names[0] is unused, but names[1] and names[2] still
            // preselect city and county.
            pickCity(provinces.get(0), names);
            return;
        }
        // names[0] preselects the province; the chosen province goes on to pickCity.
        pick(provinces, name(names, 0), new OnItemPickListener<Province>() {
            @Override
            public void onItemPicked(int index, Province province) {
                pickCity(province, names);
            }
        });
    }

    private void pickCity(final Province province, final String[] names) {
        pick(province.getCities(), name(names, 1), new OnItemPickListener<City>() {
            @Override
            public void onItemPicked(int index, final City city) {
                if (mHideCounty) {
                    // County step skipped, so the callback gets null for the county.
                    mCallback.onAddressPicked(province, city, null);
                    return;
                }
                // County picker opens only after a city is picked, and names[2] preselects it.
                pick(city.getCounties(), name(names, 2), new OnItemPickListener<County>() {
                    @Override
                    public void onItemPicked(int index, County county) {
                        mCallback.onAddressPicked(province, city, county);
                    }
                });
            }
        });
    }

    private <T extends Area> void pick(List<T> items, String selectedName, OnItemPickListener<T> listener) {
        SinglePicker<T> picker = new SinglePicker<>(mActivity, items);
        for (int i = 0; i < items.size(); i++) {
            // A null selectedName matches nothing; if several names match, the last one is
            // selected, and with no match the picker keeps its default selection.
            if (items.get(i).getAreaName().equals(selectedName)) {
                picker.setSelectedIndex(i);
            }
        }
        picker.setOnItemPickListener(listener);
        picker.show();
    }

    private static String name(String[] names, int i) {
        // Missing positions give null, for example execute("A") gives null for the city and county
        // names.
        return names.length > i ? names[i] : null;
    }
}
