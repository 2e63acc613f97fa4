/*
 * MaterialBanner page holder that creates a centre-cropped ImageView and loads each BannerEntity's
 * picture URL into it with Glide.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BannerEntity;
import com.bumptech.glide.Glide;
import com.freegeek.android.materialbanner.holder.Holder;

/**
 * 网络图片轮播页: loads the banner's picUrl.
 */
public class NetworkImageHolderView implements Holder<BannerEntity> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerEntity data) {
        // The banner_shop drawable shows while the image loads, and dontAnimate() swaps the
        // picture in without Glide's crossfade.
        Glide.with(context).load(data.getPicUrl()).placeholder(R.drawable.banner_shop).dontAnimate().into(imageView);
    }
}
