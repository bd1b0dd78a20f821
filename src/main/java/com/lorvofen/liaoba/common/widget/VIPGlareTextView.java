/*
 * Colours the text with a moving gradient once the level set through setMColorFulVipLevel reaches
 * 6. At that level, onDraw creates the gradient on first use, shifts it by a share of a 2-second
 * cycle on each frame and asks for the next frame, so it keeps animating while the view is drawn.
 * Below 6 the shader is removed and the text draws normally.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that, for colourful VIP levels (6 and up), paints its text with a gold gradient and a
 * light glare sweeping across it.
 */
public class VIPGlareTextView extends AppCompatTextView {

    private static final int COLORFUL_MIN_LEVEL = 6;
    private static final long SWEEP_MS = 2000;

    private int colorFulVipLevel;
    private LinearGradient glare;
    private final Matrix matrix = new Matrix();
    private long sweepStart;

    public VIPGlareTextView(Context context) {
        this(context, null);
    }

    public VIPGlareTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VIPGlareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMColorFulVipLevel(int level) {
        colorFulVipLevel = level;
        // The shader is cleared only when a gradient exists and the level falls below 6, so the
        // plain text colour comes back.
        if (!shouldUseGradient() && glare != null) {
            glare = null;
            getPaint().setShader(null);
        }
        invalidate();
    }

    /** Whether the glare gradient owns the text paint's shader. */
    protected boolean shouldUseGradient() {
        return colorFulVipLevel >= COLORFUL_MIN_LEVEL;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shouldUseGradient() && getWidth() > 0) {
            int w = getWidth();
            if (glare == null) {
                // Created once and then reused. It spans the width at that moment and starts left
                // of the view, from -w to 0. MIRROR tiling repeats the colours beyond that span,
                // so the whole text is always painted.
                glare = new LinearGradient(-w, 0, 0, 0, new int[]{0xFFFFC000, 0xFFFFF4C2, 0xFFFF8A00},
                        new float[]{0f, 0.5f, 1f}, Shader.TileMode.MIRROR);
                sweepStart = System.currentTimeMillis();
            }
            // 500 ms into a cycle gives f=0.25. With w=200, the gradient shifts by 100 px, and it
            // covers 2w per cycle.
            float f = ((System.currentTimeMillis() - sweepStart) % SWEEP_MS) / (float) SWEEP_MS;
            matrix.setTranslate(2 * w * f, 0);
            glare.setLocalMatrix(matrix);
            getPaint().setShader(glare);
            super.onDraw(canvas);
            // Requests the next frame, which keeps the sweep running as long as the gradient
            // applies.
            postInvalidateOnAnimation();
            return;
        }
        super.onDraw(canvas);
    }
}
