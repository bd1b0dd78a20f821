/*
 * Sizes an image view from its own width. The ratio comes from the layout attribute or from
 * setRatio, and onMeasure turns it into an exact height spec before the image view measures.
 */
package com.lorvofen.lib.widget.ratioview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tordaza.wagas.R;

/**
 * Image view whose height is its measured width times ratio; 0 keeps the parent's height spec.
 */
public class RatioImageView extends AppCompatImageView {

    private float ratio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes the ratio stays 0, so the view measures like a plain image view until
        // setRatio is called.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
            ratio = a.getFloat(R.styleable.RatioImageView_ratio, 0f);
            a.recycle();
        }
    }

    public void setRatio(float ratio) {
        // An unchanged value skips the layout pass, while a new value asks for a remeasure so the
        // height follows at once.
        if (this.ratio == ratio) return;
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a width spec size of 300 with ratio 0.5 gives an EXACTLY height of 150. A
        // product that truncates to 0, such as 300 × 0.001, falls back to the parent's spec, just
        // as ratio 0 does.
        int height = ratio > 0 ? (int) (MeasureSpec.getSize(widthMeasureSpec) * ratio) : 0;
        super.onMeasure(widthMeasureSpec, height != 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }
}
