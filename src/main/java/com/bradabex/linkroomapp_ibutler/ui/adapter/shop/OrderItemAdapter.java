/*
 * Fills the nested sub-order list inside each card of OrderCancelAdapter and OrderFinishAdapter,
 * showing title, x-prefixed quantity and line total with no image.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.SubOrderEntity;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OrderItemAdapter extends BaseQuickAdapter<SubOrderEntity, BaseViewHolder> {

    public OrderItemAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<SubOrderEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubOrderEntity item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_num, "x"+item.getAmount());
        // Price times amount as a BigDecimal product, e.g. price 8 and amount 2 shows ￥16.
        helper.setText(R.id.tv_price, "￥"+ new BigDecimal(item.getPrice()).multiply(new BigDecimal(item.getAmount())));
    }
}
