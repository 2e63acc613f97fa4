/*
 * Backs the refund-request image grid, mixing uploaded-image cells with a single add-image cell in
 * one list. The constructor maps each item type to its layout, and convert switches on getItemType
 * to bind the matching cell. Image cells load their URL with Glide and expose iv_delete, while the
 * add cell exposes ll_addimg. Both go to the adapter's child click listener, so the host edits the
 * list.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ApplyRefundImgEntity;

import java.util.List;

public class ApplyRefundAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ApplyRefundAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        // 25: uploaded image item, 26: "add image" item
        addItemType(Constants.ITEM_TYPE_APPLYREFUNDIMG, R.layout.item_shop_applyrefundimg);
        addItemType(Constants.ITEM_TYPE_APPLYREFUNDADD, R.layout.item_shop_applyrefundadd);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()){
            case Constants.ITEM_TYPE_APPLYREFUNDIMG:
                // An item of the image type must be an ApplyRefundImgEntity or this cast throws.
                // The placeholder shows until the URL has loaded.
                Glide.with(mContext).load(((ApplyRefundImgEntity)item).getImageUrl()).dontAnimate()
                        .placeholder(R.drawable.shop_nonepic_3x).into((ImageView) helper.getView(R.id.iv_applyrefund));
                helper.addOnClickListener(R.id.iv_delete);
                break;

            case Constants.ITEM_TYPE_APPLYREFUNDADD:
                helper.addOnClickListener(R.id.ll_addimg);
                break;
        }
    }
}
