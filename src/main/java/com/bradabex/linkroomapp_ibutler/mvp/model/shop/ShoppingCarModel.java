/*
 * Satisfies ShoppingCarContract.Model by holding the ApiService and SPUtils given to its
 * constructor; it declares no methods and makes no requests of its own.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCarContract;

public class ShoppingCarModel implements ShoppingCarContract.Model{

    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public ShoppingCarModel(ApiService mApiService,SPUtils spUtils) {
        this.mApiService = mApiService;

        this.mSpUtils = spUtils;
    }

}
