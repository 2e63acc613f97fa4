/*
 * Shows one line of place text per row, for lists whose rows can be any of six place levels, from
 * province down to house. All levels share the single row layout given to the constructor, so a
 * list can hold a mix of levels.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.user;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsBuidingEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsCityEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsCommunityEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsHouseEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsUnitEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ProvinceBean;

import java.util.ArrayList;

/**
 * 地址列表
 */

public class AdressAdapter extends BaseQuickAdapter<MultiItemEntity,BaseViewHolder>{
    /**
     * The layout passed in must contain tv_adress, because convert writes the text there. A tap
     * on the row reaches the item click listener.
     */
    public AdressAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<MultiItemEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Picks the name getter by the item's runtime class, tested in a fixed order, and writes that
     * name into tv_adress. An item whose class matches none of the six leaves tv_adress as it was.
     * The MultiItemEntity item type is never read here, so only the class decides which name is
     * shown.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if(item instanceof ProvinceBean){
            helper.setText(R.id.tv_adress,((ProvinceBean) item).getName());
        }else if(item instanceof AdsCityEntity){
            helper.setText(R.id.tv_adress,((AdsCityEntity) item).getCityName());
        }else if(item instanceof AdsCommunityEntity){
            helper.setText(R.id.tv_adress,((AdsCommunityEntity) item).getCommunityName());
        }else if(item instanceof AdsBuidingEntity){
            helper.setText(R.id.tv_adress,((AdsBuidingEntity)item).getBuildingTitle());
        }else if(item instanceof  AdsUnitEntity){
            helper.setText(R.id.tv_adress,((AdsUnitEntity)item).getUnitName());
        }else if(item instanceof AdsHouseEntity){
            helper.setText(R.id.tv_adress,((AdsHouseEntity)item).getHouseName());
        }
    }
}
