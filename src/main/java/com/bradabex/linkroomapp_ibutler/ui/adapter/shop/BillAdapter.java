/*
 * Renders a list of bill records. Each row shows the logo in a circular image, the note, the
 * amount after a ￥ sign and the trade time. Items arrive as MultiItemEntity.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BillEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class BillAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public BillAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<MultiItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Every item is cast to BillEntity, so passing anything else throws ClassCastException
        // here.
        BillEntity billEntity= (BillEntity) item;
        Glide.with(helper.getView(R.id.iv_bill).getContext()).load(billEntity.getLogoUrl()).placeholder(R.drawable.shop_nonepic_3x).dontAnimate().into((CircleImageView)helper.getView(R.id.iv_bill));
        helper.setText(R.id.tv_bill_note, billEntity.getNote());
        // The amount's own text form follows the ￥ sign with no formatting or fixed decimals.
        helper.setText(R.id.tv_bill_amount, "￥"+billEntity.getAmount());
        helper.setText(R.id.tv_data, billEntity.getTradeTime());
    }
}
