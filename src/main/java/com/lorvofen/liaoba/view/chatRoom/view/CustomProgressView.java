/*
 * Draws a pill-shaped progress bar whose fill width follows a value from 0 to 100.
 * setCurrentProgress clamps the value and redraws. animateProgress eases from the shown value to a
 * new one by calling setCurrentProgress on every frame, and detaching the view cancels it. onDraw
 * paints the track, then the fill, then the border with one shared Paint, taking its colours from
 * ProgressConfig.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal progress bar (0-100): a track, a gradient fill and an optional border, with an
 * animated fill change.
 */
public class CustomProgressView extends View {

    public static class ProgressConfig {
        /**
         * startColor and endColor make up the fill gradient when gradientColors has fewer than two
         * colours, the least LinearGradient accepts.
         */
        public int startColor = Color.parseColor("#FFB84D");
        public int endColor = Color.parseColor("#FF7A2E");
        public int titleColor = Color.WHITE;
        public int subtitleColor = Color.WHITE;
        /**
         * A width of 0 draws no border; a positive width draws one in primaryColor.
         */
        public int borderWidth = 0;
        public int primaryColor = Color.TRANSPARENT;
        public int secondaryColor = Color.parseColor("#33FFFFFF");
        public int tertiaryColor = Color.TRANSPARENT;
        public int[] gradientColors;

        public void setGradientColors(int[] colors) { gradientColors = colors; }
        public void setPrimaryColor(int color) { primaryColor = color; }
        public void setSecondaryColor(int color) { secondaryColor = color; }
        public void setTertiaryColor(int color) { tertiaryColor = color; }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ProgressConfig config = new ProgressConfig();
    private float currentProgress;
    private ValueAnimator animator;

    public CustomProgressView(Context context) { this(context, null); }

    public CustomProgressView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setConfigs(ProgressConfig config) {
        this.config = config;
        invalidate();
    }

    public float getCurrentProgress() { return currentProgress; }

    public void setCurrentProgress(float progress) {
        // Values are kept within 0-100: 130 becomes 100 and -5 becomes 0.
        currentProgress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setProgressAnim(float progress) { animateProgress(progress, 600); }

    public void animateProgress(float progress, long duration) {
        // Cancelling the running animation keeps two animators from setting the value by turns.
        // The new one starts from the value now shown.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(currentProgress, progress);
        animator.setDuration(duration);
        // Targets outside 0-100 still animate, but setCurrentProgress clamps each frame.
        animator.addUpdateListener(a -> setCurrentProgress((float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops frame updates to a view that is no longer attached.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height rounds both ends fully.
        float w = getWidth(), h = getHeight(), r = h / 2f;
        // The shared Paint may still hold the last stroke style, so style and shader are reset
        // before the track.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(config.secondaryColor);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        // With width 200 and progress 30 the fill is 60 px: 0-60 left to right, or 140-200 in
        // right-to-left layouts.
        float fill = w * currentProgress / 100f;
        if (fill > 0) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            rect.set(rtl ? w - fill : 0, 0, rtl ? w : fill, h);
            int[] colors = config.gradientColors != null && config.gradientColors.length > 1
                    ? config.gradientColors : new int[]{config.startColor, config.endColor};
            // The gradient spans only the fill, so its colours stretch with the fill width.
            paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, colors, null, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, r, r, paint);
            paint.setShader(null);
        }
        if (config.borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(config.borderWidth);
            paint.setColor(config.primaryColor);
            // The stroke is centred on the rect's edge, so insetting by half its width keeps it
            // inside the view; a width of 4 insets 2 px.
            float b = config.borderWidth / 2f;
            rect.set(b, b, w - b, h - b);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
