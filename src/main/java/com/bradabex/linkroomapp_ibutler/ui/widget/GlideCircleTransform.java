/*
 * Glide transformation that centre-crops a bitmap to a square, paints it into a circle through a
 * clamped shader and strokes a border ring just inside the edge. The border width and colour are
 * also part of the cache id, so Glide keeps results from differently styled transforms apart.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆形: crops the picture to a circle with a border of the given width (dp) and colour.
 */
public class GlideCircleTransform extends BitmapTransformation {
    private final float mBorderWidth;
    private final int mBorderColor;

    public GlideCircleTransform(Context context, int borderWidth, int borderColor) {
        super(context);
        // Width arrives in dp and is stored in pixels; 2dp at density 3 is 6px.
        mBorderWidth = borderWidth * context.getResources().getDisplayMetrics().density;
        mBorderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The square's side is the shorter edge and the crop is centred: a 300x200 bitmap gives
        // size 200, x 50 and y 0.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(mBorderWidth);
        border.setColor(mBorderColor);
        // A stroke is centred on its path, so shrinking the radius by half the width keeps the
        // ring inside the bitmap. With r at 100 and a width of 6, the ring spans radii 94 to 100.
        canvas.drawCircle(r, r, r - mBorderWidth / 2, border);
        return result;
    }

    @Override
    public String getId() {
        // A different width or colour gives a different id, so Glide does not reuse a cached
        // result drawn with other border settings.
        return getClass().getName() + mBorderWidth + mBorderColor;
    }
}
