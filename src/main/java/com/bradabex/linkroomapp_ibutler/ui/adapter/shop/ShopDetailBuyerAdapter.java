/*
 * Shows buyer avatars in circular image views, loading each buyer's profile image through Glide
 * with a default avatar placeholder, except at adapter position 2, which gets a fixed drawable
 * instead.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopBuyerEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShopDetailBuyerAdapter extends BaseQuickAdapter<ShopBuyerEntity, BaseViewHolder> {
    public ShopDetailBuyerAdapter(@LayoutRes int layoutResId, @Nullable List<ShopBuyerEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBuyerEntity item) {
        // Position 2 is the third row: its ShopBuyerEntity is ignored and the fixed drawable
        // replaces the avatar, while rows after it show their buyers normally.
        if (helper.getPosition() == 2 ){
            Glide.with(helper.getView(R.id.iv_buyer).getContext())
                    .load(R.drawable.more_buypeople_3x)
                    .placeholder(R.drawable.more_buypeople_3x)
                    .dontAnimate()
                    .into((CircleImageView) helper.getView(R.id.iv_buyer));
        }else {
            // dontAnimate skips Glide's crossfade, which CircleImageView does not support; the
            // default avatar shows while the profile image loads.
            Glide.with(helper.getView(R.id.iv_buyer).getContext())
                    .load(item.getProfileImage())
                    .dontAnimate()
                    .placeholder(R.mipmap.ci_default_avatar)
                    .into((CircleImageView) helper.getView(R.id.iv_buyer));
        }
    }
}
