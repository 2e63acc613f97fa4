/*
 * Binds cart rows like the SmoothCheckBox version, but with plain CheckBox views and a placeholder
 * picture. Rows flagged first show the shop header, and rows flagged last show the postage footer.
 * Both checkboxes, delete, plus and minus reach other code only through the adapter's child click
 * listener. The checkbox states come from the item on each bind.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;

import java.util.List;

public class ShoppingCarAdapter extends BaseQuickAdapter<DbShoppingCar, BaseViewHolder> {

    public ShoppingCarAdapter(@LayoutRes int layoutResId, @Nullable List<DbShoppingCar> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DbShoppingCar item) {
        // Holders are not reused, because the header and footer are only hidden here and a reused
        // view would stay hidden.
        helper.setIsRecyclable(false);
        if (!item.isFirst()) {
            helper.getView(R.id.ll_shopname).setVisibility(View.GONE);
        }
        if (!item.isLast()) {
            helper.getView(R.id.ll_postfree).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, item.getCommodityTitle());
        helper.setText(R.id.tv_shopname, item.getShopName());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_postfree, "￥" + item.getPostfree());
        helper.setText(R.id.tv_num, String.valueOf(item.getNum()));
        Glide.with(helper.getView(R.id.iv_pic).getContext())
                .load(item.getTitlePicUrl())
                .placeholder(R.drawable.shop_nonepic_3x)
                .dontAnimate()
                .into((ImageView) helper.getView(R.id.iv_pic));
        ((CheckBox) helper.getView(R.id.cb_check)).setChecked(item.isClick());
        ((CheckBox) helper.getView(R.id.cb_checkshop)).setChecked(item.isShopClick());

        // Minus is reported only above a count of 1, so a count of 1 cannot be lowered from this
        // row.
        if(item.getNum()>1){
            helper.addOnClickListener(R.id.iv_produce);
        }

        ((CheckBox) helper.getView(R.id.cb_check)).setOnCheckedChangeListener(null);
        ((CheckBox) helper.getView(R.id.cb_checkshop)).setOnCheckedChangeListener(null);
        // With the change listeners cleared above, these child clicks are the only route by which
        // checkbox toggles reach other code.
        helper.addOnClickListener(R.id.cb_check)
                .addOnClickListener(R.id.cb_checkshop)
                .addOnClickListener(R.id.delete)
                .addOnClickListener((R.id.iv_add));
    }
}
