/*
 * Draws a row of equally sized filled circles, one per page, painting the current one in the
 * selected color and the rest in the normal color. onMeasure sizes the view from radius, count,
 * gap and padding, and onDraw steps left to right by the same amount, so the dots fill exactly
 * that width. In a right-to-left locale the index given to setCurrentPoint is mirrored, so page 0
 * is drawn as the rightmost dot. Every setter ends with refresh, so the new state is measured and
 * drawn again.
 */
package com.lorvofen.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import com.tordaza.wagas.R;

/**
 * <br>Description : 分页指示器
 */
public class PointIndicator extends View {
    private Paint paint;
    private int maxPoint = 0;
    private int currentPoint = 0;
    private int selectedColor = Color.WHITE;
    private int normalColor = Color.MAGENTA;
    /**
     * Gap in pixels between neighbouring dots.
     */
    private int divide = 3;
    private int pointRadius = 5; // default radius = 5px
    /**
     * Set once from the default locale; onMeasure clears it when the view itself is laid out left
     * to right, but nothing sets it back to true.
     */
    private boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL; // 根据系统语言判断是否由右到左布局

    public PointIndicator(Context context) {
        super(context);
        init();
    }

    public PointIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PointIndicator);
        // Attribute defaults are two dots, the first selected, a gray normal color rather than the
        // field's magenta, a white selected color, a 5px radius and a 3px gap.
        maxPoint = typedArray.getInt(R.styleable.PointIndicator_maxPoint, 2);
        currentPoint = typedArray.getInt(R.styleable.PointIndicator_currentPoint, 0);
        normalColor = typedArray.getColor(R.styleable.PointIndicator_normalColor,
                Color.GRAY);
        selectedColor = typedArray.getInt(R.styleable.PointIndicator_selectedColor,
                Color.WHITE);
        pointRadius = typedArray.getDimensionPixelSize(R.styleable.PointIndicator_pointRadius,
                5);
        divide = typedArray.getDimensionPixelSize(R.styleable.PointIndicator_pointDivide, 3);
        typedArray.recycle();
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    private void refresh() {
        invalidate();
        // forceLayout together with requestLayout makes the next layout pass call onMeasure again,
        // which is needed when the dot count changes the width.
        forceLayout();
        requestLayout();
    }

    public int getCurrentPoint() {
        return currentPoint;
    }

    public int getMaxPoint() {
        return maxPoint;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The first centre sits one radius inside the left and top padding, so the first dot
        // touches the padding edge.
        float cx = pointRadius + getPaddingLeft();
        float cy = pointRadius + getPaddingTop();
        for (int i = 0; i < maxPoint; i++) {
            paint.setColor((i == currentPoint ? selectedColor : normalColor));
            canvas.drawCircle(cx, cy, pointRadius, paint);
            cx += (float) (pointRadius * 2 + divide);// 点的直径加间隔
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored; width is padding plus all diameters plus the
        // gaps between dots, e.g. 3 dots, radius 5, gap 3, no padding gives 30 + 2*3 = 36px.
        // Math.max keeps the gap term at zero when there are no dots.
        int wspec = getPaddingLeft() + getPaddingRight() + pointRadius * 2 * maxPoint
                + Math.max(maxPoint - 1, 0) * divide;
        int hspec = pointRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(wspec, hspec);
        if (getLayoutDirection() == LAYOUT_DIRECTION_LTR)
            isRtl = false;
    }

    public void setCurrentPoint(int currentPoint) {
        // In RTL the index is mirrored: with 4 dots, page 0 becomes |0 - 3| = 3 and page 3 becomes
        // 0.
        this.currentPoint = isRtl ? Math.abs(currentPoint - (maxPoint - 1)) : currentPoint;
        refresh();

    }

    public void setMaxPoint(int maxPoint) {
        this.maxPoint = maxPoint;

        // A single page counts as zero dots, so nothing is drawn and the measured width shrinks to
        // the padding alone.
        if (maxPoint == 1)
            this.maxPoint = 0; // singleView不需要显示indicator
        // In RTL the selection moves to the rightmost dot, which is mirrored page 0; in LTR
        // currentPoint is left unchanged.
        if (isRtl && this.maxPoint > 0) {
            currentPoint = this.maxPoint - 1;
        }
        refresh();

    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        refresh();

    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        refresh();
    }

}
