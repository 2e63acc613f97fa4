/*
 * MaterialBanner page holder that builds a single centre-cropped ImageView and sets a drawable
 * resource id into it for each page.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.freegeek.android.materialbanner.holder.Holder;

/**
 * 本地图片轮播页 (MaterialBanner): shows a drawable resource.
 */
public class LocalMbImageHolderView implements Holder<Integer> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        // Writes into the ImageView made by createView(), so that call must come first for this
        // holder.
        imageView.setImageResource(data);
    }
}
