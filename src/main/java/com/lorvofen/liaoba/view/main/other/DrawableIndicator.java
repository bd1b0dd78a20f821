/*
 * Draws a banner page indicator from two images: the selected_drawable image marks the current
 * page and the normal_drawable image marks every other page. The constructor turns both attribute
 * drawables into bitmaps once. onMeasure sizes the view to one selected image plus the normal
 * images and the gaps between them. onDraw lays the images left to right along the top edge, using
 * the page count, current position and spacing from the inherited config. With one page or fewer,
 * or with either image missing, no images are drawn and the base class measurement stands.
 */
package com.lorvofen.liaoba.view.main.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.lorvofen.liaoba.R;
import com.youth.banner.indicator.BaseIndicator;

/**
 * 说明：使用bitmap绘制指示器
 */

public class DrawableIndicator extends BaseIndicator {

    /**
     * Both bitmaps are set only in the constructor and stay null when their attribute is absent;
     * onMeasure and onDraw then add nothing of their own.
     */
    private Bitmap selectedBitmap;
    private Bitmap normalBitmap;

    public DrawableIndicator(Context context) {
        this(context, null);
    }

    public DrawableIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //通过自定义属性获取指示器图片
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableIndicator);
        if (typedArray != null) {
            Drawable selectedBitmapDrawable = typedArray.getDrawable(R.styleable.DrawableIndicator_selected_drawable);
            Drawable normalBitmapDrawable = typedArray.getDrawable(R.styleable.DrawableIndicator_normal_drawable);
            normalBitmap = drawableToBitmap(normalBitmapDrawable);
            selectedBitmap = drawableToBitmap(selectedBitmapDrawable);
            // Recycled only after both drawables have been converted, because a TypedArray must
            // not be read after recycle.
            typedArray.recycle();
        }
    }

    /**
     * Reuses the bitmap of a BitmapDrawable; anything else is rendered at its intrinsic size into
     * a new ARGB_8888 bitmap. A drawable with no intrinsic size (width or height of zero or less)
     * makes createBitmap throw, and a null drawable gives a null bitmap.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1 || normalBitmap == null || selectedBitmap == null) {
            return;
        }

        // Each image starts where the previous one ended plus the configured gap. For example, 4
        // pages, current 1, normal width 10, selected width 30 and gap 8 put the images at x 0,
        // 18, 56 and 74.
        float left = 0;
        int current = config.getCurrentPosition();
        for (int i = 0; i < count; i++) {
            if (current == i) {
                canvas.drawBitmap(selectedBitmap, left, 0, mPaint);
                left += selectedBitmap.getWidth() + config.getIndicatorSpace();
            } else {
                canvas.drawBitmap(normalBitmap, left, 0, mPaint);
                left += normalBitmap.getWidth() + config.getIndicatorSpace();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (selectedBitmap == null || normalBitmap == null) {
            return;
        }
        int count = config.getIndicatorSize();
        //不只一个时才需要处理
        if (count > 1) {
            // Agrees with the draw loop: with those numbers the width is 30 + 10*3 + 8*3 = 84, the
            // right edge of the last image. The height is the taller of the two images.
            int width = selectedBitmap.getWidth() + normalBitmap.getWidth() * (count - 1) + config.getIndicatorSpace() * (count - 1);
            int height = normalBitmap.getHeight() > selectedBitmap.getHeight() ? normalBitmap.getHeight() : selectedBitmap.getHeight();
            setMeasuredDimension(width, height);
        }

    }
}
