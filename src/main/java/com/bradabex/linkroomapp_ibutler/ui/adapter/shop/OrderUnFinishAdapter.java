/*
 * Binds each unfinished-order row by casting the item to OrderEntity, so every item in the list
 * must be an OrderEntity or the casts throw ClassCastException. It fills the shop logo and text
 * fields, and the trade status string picks the state label, its colour and which action buttons
 * show. Each row also holds a vertical nested RecyclerView of the order's sub-orders, which gets a
 * new OrderItemAdapter on every bind. Taps on the logo, the action buttons and the nested list go
 * to the adapter's item-child click listener.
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

public class OrderUnFinishAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so it only refers to the sub-order adapter of the row
     * bound most recently, not to any particular order.
     */
    OrderItemAdapter orderItemAdapter;

    public OrderUnFinishAdapter(@LayoutRes int layoutResId, @Nullable List<MultiItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The placeholder shows until the logo loads; dontAnimate skips Glide's crossfade, which
        // CircleImageView does not support.
        Glide.with(helper.getView(R.id.iv_order).getContext())
                .load(((OrderEntity) item).getShop().getLogoUrl())
                .placeholder(R.drawable.shop_nonepic_3x)
                .dontAnimate()
                .into((CircleImageView) helper.getView(R.id.iv_order));
        // Made visible for every row before the status branches run; only the inner tv_cancle is
        // shown or hidden per status.
        helper.getView(R.id.cv_cancle).setVisibility(View.VISIBLE);


        helper.setText(R.id.tv_shop, ((OrderEntity) item).getShop().getShopName());
        helper.setText(R.id.tv_time, ((OrderEntity) item).getCreateedTime());
        // The amount is joined into the sentence, so an amount of 3 gives "共3件商品，实际支付" (3 items in
        // all, actually paid).
        helper.setText(R.id.tv_desc, "共" + ((OrderEntity) item).getAmount() + "件商品，实际支付");
        // No number formatting is applied, so a real pay of 25.5 shows as "25.5元".
        helper.setText(R.id.tv_realpay, ((OrderEntity) item).getRealPay() + "元");
        helper.setText(R.id.tv_postfree, "￥" + (((OrderEntity) item).getPostFee()));
        // The literal is compared first, so a null status matches no branch, and neither does any
        // value outside "0" to "6"; in those cases none of the state or button views are changed
        // here.
        if ("0".equals(((OrderEntity) item).getTradeStatus())) {
            // Awaiting payment: this is the only branch that shows both the cancel and the pay
            // button, styled with shape_default and colorDefault.
            helper.setText(R.id.tv_state, "等待买家付款");
            helper.getView(R.id.tv_cancle).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_cancle, "取消订单");
            helper.getView(R.id.cv_post).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_post, "去付款");
            helper.getView(R.id.tv_post).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_default));
            ((TextView) helper.getView(R.id.tv_post)).setTextColor(mContext.getResources().getColor(R.color.colorDefault));
        } else if ("1".equals(((OrderEntity) item).getTradeStatus())) {
            // Awaiting shipment: both button areas are hidden, although tv_post still gets the
            // refund text and the grey border style.
            helper.setText(R.id.tv_state, "等待发货");
            helper.getView(R.id.tv_cancle).setVisibility(View.GONE);
            helper.getView(R.id.cv_post).setVisibility(View.GONE);
            helper.setText(R.id.tv_post, "申请退款");
            helper.getView(R.id.tv_post).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_button_grey_border_order));
            ((TextView) helper.getView(R.id.tv_post)).setTextColor(mContext.getResources().getColor(R.color.colorFontGrey));
            ((TextView) helper.getView(R.id.tv_state)).setTextColor(mContext.getResources().getColor(R.color.colorDefault));

        } else if ("2".equals(((OrderEntity) item).getTradeStatus())) {
            // Shipped: the cancel button stays hidden, while cv_post shows the confirm-receipt
            // button in the default style.
            helper.setText(R.id.tv_state, "已发货");
            helper.getView(R.id.tv_cancle).setVisibility(View.GONE);
            helper.setText(R.id.tv_cancle, "申请退款");
            helper.getView(R.id.cv_post).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_post, "确认收货");
            helper.getView(R.id.tv_post).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_default));
            ((TextView) helper.getView(R.id.tv_post)).setTextColor(mContext.getResources().getColor(R.color.colorDefault));
            ((TextView) helper.getView(R.id.tv_state)).setTextColor(mContext.getResources().getColor(R.color.colorDefault));
        } else if ("3".equals(((OrderEntity) item).getTradeStatus())) {
            // Completed trade: no action buttons, and the state label is grey.
            helper.getView(R.id.tv_cancle).setVisibility(View.GONE);
            helper.getView(R.id.cv_post).setVisibility(View.GONE);
            helper.setText(R.id.tv_state, "交易成功");
            ((TextView) helper.getView(R.id.tv_state)).setTextColor(mContext.getResources().getColor(R.color.colorFontGrey));
        } else if ("4".equals(((OrderEntity) item).getTradeStatus())) {
            // Refund in progress: the only status whose label is red.
            helper.setText(R.id.tv_state, "退款中");
            helper.getView(R.id.tv_cancle).setVisibility(View.GONE);
            helper.getView(R.id.cv_post).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_state)).setTextColor(mContext.getResources().getColor(R.color.colorRed));
        } else if ("5".equals(((OrderEntity) item).getTradeStatus())) {
            // Statuses "5" and "6" bind the same way: a closed label in grey and no buttons.
            helper.setText(R.id.tv_state, "交易关闭");
            helper.getView(R.id.tv_cancle).setVisibility(View.GONE);
            helper.getView(R.id.cv_post).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_state)).setTextColor(mContext.getResources().getColor(R.color.colorFontGrey));
        } else if ("6".equals(((OrderEntity) item).getTradeStatus())) {
            helper.setText(R.id.tv_state, "交易关闭");
            helper.getView(R.id.tv_cancle).setVisibility(View.GONE);
            helper.getView(R.id.cv_post).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_state)).setTextColor(mContext.getResources().getColor(R.color.colorFontGrey));
        }


        ((RecyclerView) helper.getView(R.id.rv_list)).setLayoutManager(new LinearLayoutManager(helper.convertView.getContext(), LinearLayoutManager.VERTICAL, false));
        // setAdapter replaces whatever adapter a recycled row held, so the nested list always
        // shows the current order's sub-orders.
        orderItemAdapter = new OrderItemAdapter(R.layout.item_shop_order_items, ((OrderEntity) item).getSubOrders());
        ((RecyclerView) helper.getView(R.id.rv_list)).setAdapter(orderItemAdapter);
        // The host tells these taps apart by view id in the item-child click listener.
        helper.addOnClickListener(R.id.iv_order)
                .addOnClickListener(R.id.tv_cancle)
                .addOnClickListener(R.id.tv_post)
                .addOnClickListener(R.id.rv_list)
                .addOnClickListener(R.id.tv_post)
                .addOnClickListener(R.id.tv_cancle);
    }

}
