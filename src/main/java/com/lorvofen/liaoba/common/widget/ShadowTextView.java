/*
 * Draws the text itself in a vertical two-color gradient, centered in the view using the measured
 * text bounds. The gradient is rebuilt on each draw so that it spans the current view height.
 */
package com.lorvofen.liaoba.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义Textview的渐变色字体
 * */

public class ShadowTextView extends AppCompatTextView {

    private Rect textBounds = new Rect();

    public ShadowTextView(Context context) {
        super(context);
    }

    public ShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("DrawAllocation")
    @Override protected void onDraw(Canvas canvas) {

        int viewX = getMeasuredWidth();
        int viewY = getMeasuredHeight();

        Paint mPaint = getPaint();

        String text = getText().toString();
        mPaint.getTextBounds(text, 0, text.length(), textBounds);

        // The gradient runs from the top edge to the view's measured height, so its colors stretch
        // with the view and not just with the text.
        LinearGradient shader = new LinearGradient(0,0 , 0, viewY,new int[] {0xffffe000, 0xffffb600},null,Shader.TileMode.REPEAT);
        mPaint.setShader(shader);
        canvas.drawText(text,
                viewX/2-textBounds.width()/2,
                viewY/2+textBounds.height()/2,
                mPaint);
    }
}
