/*
 * Binds cart rows, each a DbShoppingCar, showing title, shop, price, postage, count, picture and
 * two SmoothCheckBox states. Rows flagged first show the shop header, and rows flagged last show
 * the postage footer. The item checkbox writes its state into the item and reports it through
 * OnCheckBoxClick. The shop checkbox, delete, plus and minus go through the adapter's child click
 * listener.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.bradabex.linkroomapp_ibutler.ui.widget.checkbox.SmoothCheckBox;

import java.util.List;

public class ShoppingCar2Adapter extends BaseQuickAdapter<DbShoppingCar, BaseViewHolder> {

    private OnCheckBoxClick mOnCheckBoxClick;

    public ShoppingCar2Adapter(@LayoutRes int layoutResId, @Nullable List<DbShoppingCar> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DbShoppingCar item) {
        // Holders are not reused, which matters because the header and footer are only ever hidden
        // here, never made visible again.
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
                .dontAnimate()
                .into((ImageView) helper.getView(R.id.iv_pic));
        ((SmoothCheckBox) helper.getView(R.id.cb_check)).setChecked(item.isClick(), true);
        ((SmoothCheckBox) helper.getView(R.id.cb_checkshop)).setChecked(item.isShopClick(), true);

        // Minus taps are reported only when the count is above 1, so a count of 1 cannot be
        // lowered from this row.
        if(item.getNum()>1){
            helper.addOnClickListener(R.id.iv_produce);
        }

        ((SmoothCheckBox) helper.getView(R.id.cb_check)).setOnCheckedChangeListener(null);
        ((SmoothCheckBox) helper.getView(R.id.cb_checkshop)).setOnCheckedChangeListener(null);
        ((SmoothCheckBox) helper.getView(R.id.cb_check)).setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // The new state is stored in the item before the callback, so the listener sees
                // it.
                item.setClick(isChecked);
                if (mOnCheckBoxClick != null) {
                    mOnCheckBoxClick.OnCheckBoxClick(item);
                }
            }
        });
        helper.addOnClickListener(R.id.cb_checkshop);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener((R.id.iv_add));
    }

    /**
     * With no listener set, item checkbox toggles still update the item but report nothing.
     */
    public void setOnCheckBoxClickListener(OnCheckBoxClick listener) {
        mOnCheckBoxClick = listener;
    }

    public interface OnCheckBoxClick {
        void OnCheckBoxClick(DbShoppingCar item);
    }
}
