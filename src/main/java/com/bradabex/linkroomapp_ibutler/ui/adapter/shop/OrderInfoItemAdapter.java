/*
 * Lists the goods of one order in detail. Each row shows the product picture, title, quantity as x
 * followed by the amount, and a line total.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.SubOrderEntity;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OrderInfoItemAdapter extends BaseQuickAdapter<SubOrderEntity, BaseViewHolder> {

    public OrderInfoItemAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<SubOrderEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubOrderEntity item) {
        Glide.with(mContext).load(item.getPicUrl()).dontAnimate().into((ImageView)helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_num, "x"+item.getAmount());
        // The line total is price times amount in BigDecimal, e.g. price 12.5 and amount 3 give
        // ￥37.5. The result's scale is the sum of both scales, so no rounding happens.
        helper.setText(R.id.tv_price, "￥"+ new BigDecimal(item.getPrice()).multiply(new BigDecimal(item.getAmount())));
    }
}
