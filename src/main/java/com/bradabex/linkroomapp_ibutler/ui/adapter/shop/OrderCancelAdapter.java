/*
 * Binds one card per order: shop logo and name, creation time, item count with the paid total,
 * postage and a nested list of sub-orders. The trade status string, "0" to "6" in an if-else
 * chain, picks the status label and which action buttons show. Each bind builds a fresh layout
 * manager and OrderItemAdapter for the inner list. The logo, inner list and both buttons report to
 * the adapter's child click listener.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OrderCancelAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * This field is reassigned on every convert call, so it refers only to the sub-order adapter
     * of the row bound last.
     */
    OrderItemAdapter orderItemAdapter;

    public OrderCancelAdapter(@LayoutRes int layoutResId, @Nullable List<MultiItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each item must be an OrderEntity with a non-null shop, or the cast or the getShop call
        // throws.
        Glide.with(helper.getView(R.id.iv_order).getContext()).load(((OrderEntity)item).getShop().getLogoUrl()).placeholder(R.drawable.shop_nonepic_3x).dontAnimate().into((CircleImageView)helper.getView(R.id.iv_order));
        helper.setText(R.id.tv_shop, ((OrderEntity)item).getShop().getShopName());
        helper.setText(R.id.tv_time, ((OrderEntity)item).getCreateedTime());
        // E.g. an amount of 3 gives 共3件商品，实际支付 (3 items, actually paid), with the paid sum shown
        // separately in tv_realpay.
        helper.setText(R.id.tv_desc,"共"+ ((OrderEntity)item).getAmount()+"件商品，实际支付");
        helper.setText(R.id.tv_realpay, ((OrderEntity)item).getRealPay()+"元");
        helper.setText(R.id.tv_postfree, "￥"+((OrderEntity)item).getPostFee());
        // The status is matched as a string, so only exact texts like "0" hit. If no branch
        // matches, the labels, visibility and colors stay as this reused holder last set them.
        if("0".equals(((OrderEntity)item).getTradeStatus())){

            // Awaiting payment shows both buttons: tv_cancle cancels and tv_post pays. This branch
            // leaves tv_state's color as it was.
            helper.setText(R.id.tv_state, "等待买家付款");
            helper.getView(R.id.tv_cancle).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_cancle, "取消订单");
            helper.getView(R.id.cv_post).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_post, "去付款");
            helper.getView(R.id.tv_post).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_default));
            ((TextView)helper.getView(R.id.tv_post)).setTextColor(mContext.getResources().getColor(R.color.colorDefault));
        }else if("1".equals(((OrderEntity)item).getTradeStatus())){

            // Awaiting shipment shows only tv_post, restyled grey with the refund label.
            helper.setText(R.id.tv_state, "等待发货");
            helper.getView(R.id.tv_cancle).setVisibility(View.GONE);
            helper.getView(R.id.cv_post).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_post, "申请退款");
            helper.getView(R.id.tv_post).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_button_grey_border_order));
            ((TextView)helper.getView(R.id.tv_post)).setTextColor(mContext.getResources().getColor(R.color.colorFontGrey));
            ((TextView)helper.getView(R.id.tv_state)).setTextColor(mContext.getResources().getColor(R.color.colorDefault));
        }else if("2".equals(((OrderEntity)item).getTradeStatus())){
            // Shipped: tv_cancle requests a refund and tv_post confirms receipt.
            helper.setText(R.id.tv_state, "已发货");
            helper.getView(R.id.tv_cancle).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_cancle, "申请退款");
            helper.getView(R.id.cv_post).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_post, "确认收货");
            helper.getView(R.id.tv_post).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_default));
            ((TextView)helper.getView(R.id.tv_post)).setTextColor(mContext.getResources().getColor(R.color.colorDefault));
            ((TextView)helper.getView(R.id.tv_state)).setTextColor(mContext.getResources().getColor(R.color.colorDefault));
        }else if("3".equals(((OrderEntity)item).getTradeStatus())){
            // States "3" to "6" hide both buttons and differ only in label and state color; "5"
            // and "6" render identically.
            helper.getView(R.id.tv_cancle).setVisibility(View.GONE);
            helper.getView(R.id.cv_post).setVisibility(View.GONE);
            helper.setText(R.id.tv_state, "交易成功");
            ((TextView)helper.getView(R.id.tv_state)).setTextColor(mContext.getResources().getColor(R.color.colorFontGrey));
        }else if("4".equals(((OrderEntity)item).getTradeStatus())){
            // Refund in progress is the only state with a red label.
            helper.setText(R.id.tv_state, "退款中");
            helper.getView(R.id.tv_cancle).setVisibility(View.GONE);
            helper.getView(R.id.cv_post).setVisibility(View.GONE);
            ((TextView)helper.getView(R.id.tv_state)).setTextColor(mContext.getResources().getColor(R.color.colorRed));
        }else if("5".equals(((OrderEntity)item).getTradeStatus())){
            helper.setText(R.id.tv_state, "交易关闭");
            helper.getView(R.id.tv_cancle).setVisibility(View.GONE);
            helper.getView(R.id.cv_post).setVisibility(View.GONE);
            ((TextView)helper.getView(R.id.tv_state)).setTextColor(mContext.getResources().getColor(R.color.colorFontGrey));
        }else if("6".equals(((OrderEntity)item).getTradeStatus())){
            helper.setText(R.id.tv_state, "交易关闭");
            helper.getView(R.id.tv_cancle).setVisibility(View.GONE);
            helper.getView(R.id.cv_post).setVisibility(View.GONE);
            ((TextView)helper.getView(R.id.tv_state)).setTextColor(mContext.getResources().getColor(R.color.colorFontGrey));
        }
        ((RecyclerView)helper.getView(R.id.rv_list)).setLayoutManager(new LinearLayoutManager(helper.convertView.getContext(),LinearLayoutManager.VERTICAL,false));
        // A new inner adapter per bind keeps each card's sub-orders apart when holders are reused.
        orderItemAdapter=new OrderItemAdapter(R.layout.item_shop_order_items, ((OrderEntity)item).getSubOrders());
        ((RecyclerView)helper.getView(R.id.rv_list)).setAdapter(orderItemAdapter);
        // rv_list is registered too, so a click on the list view itself reaches the same listener
        // as the buttons and the logo.
        helper.addOnClickListener(R.id.iv_order)
                .addOnClickListener(R.id.rv_list)
                .addOnClickListener(R.id.tv_post)
                .addOnClickListener(R.id.tv_cancle);
    }
}
