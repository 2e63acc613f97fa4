/*
 * Lists buyers. Each row shows a circular profile image, the house title in the name slot and the
 * apply time followed by 下单 (ordered).
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BuyerListEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class BuyerListAdapter extends BaseQuickAdapter<BuyerListEntity, BaseViewHolder> {

    public BuyerListAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<BuyerListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerListEntity item) {
        // Glide uses the image view's own context, and the default avatar shows while the profile
        // image loads.
        Glide.with(helper.getView(R.id.iv_buyer).getContext()).load(item.getProfileImage()).placeholder(R.mipmap.ci_default_avatar).dontAnimate().into((CircleImageView) helper.getView(R.id.iv_buyer));
        helper.setText(R.id.tv_buyer_name, item.getHouseTitle());
        // E.g. an applyTime of "10:30" is shown as "10:30下单".
        helper.setText(R.id.tv_buyertime, item.getApplyTime()+"下单");
    }
}
