/*
 * Keeps the ApiService and SPUtils from its constructor to meet ShoppingCar2Contract.Model; with
 * no methods declared, this class sends no requests itself.
 */
package com.bradabex.linkroomapp_ibutler.mvp.model.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCar2Contract;

public class ShoppingCar2Model implements ShoppingCar2Contract.Model{
    private final ApiService mApiService;
    private final SPUtils mSpUtils;

    public ShoppingCar2Model(ApiService mApiService,SPUtils spUtils) {
        this.mApiService = mApiService;

        this.mSpUtils = spUtils;
    }
}
