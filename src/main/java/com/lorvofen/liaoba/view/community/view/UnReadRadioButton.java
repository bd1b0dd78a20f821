/*
 * Keeps one unread flag: setHaveUnRead stores it and invalidates, and onDraw paints the dot after
 * the button's own drawing, so the dot lies on top.
 */
package com.lorvofen.liaoba.view.community.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** Tab radio button that draws a red dot at its top end while it has unread items. */
public class UnReadRadioButton extends AppCompatRadioButton {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean haveUnRead;

    public UnReadRadioButton(Context context) {
        this(context, null);
    }

    public UnReadRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.RED);
    }

    public void setHaveUnRead(boolean haveUnRead) {
        this.haveUnRead = haveUnRead;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!haveUnRead) return;
        // Radius of 4dp in pixels; at density 2 it is 8px, a 16px dot.
        float r = 4 * getResources().getDisplayMetrics().density;
        // Centre sits r inside the end padding: with width 100, paddingRight 10 and r 8 in LTR, x
        // is 82; RTL mirrors it at the left.
        float x = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? r + getPaddingLeft() : getWidth() - r - getPaddingRight();
        canvas.drawCircle(x, r + getPaddingTop(), r, dotPaint);
    }
}
