/*
 * ConvenientBanner page holder that creates one centre-cropped ImageView and shows a drawable
 * resource id in it for each page.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 本地图片轮播页 (ConvenientBanner): shows a drawable resource.
 */
public class LocalImageHolderView implements Holder<Integer> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        // Relies on createView() having run first for this holder, since it fills the ImageView
        // made there.
        imageView.setImageResource(data);
    }
}
