/*
 * Drives the shop home list with several item types, and the constructor maps each type to its own
 * layout. convert switches on the item type: the banner fills a ConvenientBanner from a local
 * drawable list, the center item registers its two buttons for child clicks, and the shop item is
 * cast to ShopEntity to show its logo, its text and a discount split into two parts. Section and
 * empty items only inflate their layouts.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.application.App;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopEntity;
import com.bradabex.linkroomapp_ibutler.ui.widget.GlideRoundTransform;
import com.bradabex.linkroomapp_ibutler.ui.widget.banner.LocalImageHolderView;

import java.util.Arrays;
import java.util.List;

public class ShopAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * A raw list holding a single drawable resource id, passed to the banner as its page data.
     */
    private List list = Arrays.asList(R.drawable.banner_shop);

    public ShopAdapter(Context context, @Nullable List<MultiItemEntity> data) {
        super(data);
        // Each item type must be registered here, so that convert receives a view already inflated
        // from the matching layout.
        addItemType(Constants.ITEM_TYPE_BANNER, R.layout.item_shop_banner);
        addItemType(Constants.ITEM_TYPE_CENTER, R.layout.item_shop_center);
        addItemType(Constants.ITEM_TYPE_SELECTION, R.layout.item_list_shop_section);
        addItemType(Constants.ITEM_TYPE_SHOP, R.layout.item_shop_list);
        addItemType(Constants.ITEM_TYPE_EMPTY, R.layout.item_main_shop_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (item.getItemType()) {
            case Constants.ITEM_TYPE_BANNER:
                ConvenientBanner convenientBanner = helper.getView(R.id.cb_header);
                // The pages are set again on every bind of the banner row; the creator builds one
                // LocalImageHolderView per page.
                convenientBanner.setPages(
                        new CBViewHolderCreator<LocalImageHolderView>() {
                            @Override
                            public LocalImageHolderView createHolder() {
                                return new LocalImageHolderView();
                            }
                        },list);
                break;
            case Constants.ITEM_TYPE_CENTER:
                // Taps on both entries reach the item-child click listener, which tells them apart
                // by view id.
                helper.addOnClickListener(R.id.ll_scan);
                helper.addOnClickListener(R.id.ll_recharge);
                break;
            case Constants.ITEM_TYPE_SELECTION:
                break;
            case Constants.ITEM_TYPE_SHOP:
                // Loading with the application context means the request is not tied to an
                // activity's lifecycle; GlideRoundTransform is applied and no placeholder is set.
                Glide.with(App.getInstance().getApplicationContext())
                        .load(((ShopEntity) item).getLogoUrl())
                        .transform(new GlideRoundTransform(mContext))
                        .dontAnimate()
                        .into((ImageView) helper.getView(R.id.iv_shop));
                helper.setText(R.id.tv_shop_name, ((ShopEntity) item).getShopName());
                helper.setText(R.id.tv_shop_adress, ((ShopEntity) item).getShopAddress());
                helper.setText(R.id.tv_shop_desc, ((ShopEntity) item).getShopDesc());
                // The discount is split into two digits. For example, 85 gives discount 8 and
                // decimal 5, shown as "8." and "5". 100 would show "10." and "0".
                double discount = Math.floor(((ShopEntity) item).getDiscount()*1.0/10);
                // This is the remainder after the tens digit. Multiplying by 1.0 above keeps that
                // division in floating point, so floor does the truncation.
                double decimal = ((ShopEntity) item).getDiscount() - discount*10;
                helper.setText(R.id.tv_discount, Integer.toString((int) discount) + ".");
                helper.setText(R.id.tv_count, Integer.toString((int) decimal));
                helper.addOnClickListener(R.id.ll_shop);
                break;
            // ITEM_TYPE_EMPTY lands here, because its layout needs no binding.
            default:
                break;
        }
    }
}
