// Stand-in for RWidgetHelper's RImageView: an image clipped to its corner radii (or a circle) with an optional border.
package com.ruffian.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;
import com.tordaza.wagas.R;

public class RImageView extends AppCompatImageView {
    private final float[] radii = new float[8];
    private final boolean circle;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RImageView(Context context) { this(context, null); }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RWidget);
        float r = a.getDimension(R.styleable.RWidget_corner_radius, 0);
        int[] corners = {R.styleable.RWidget_corner_radius_top_left, R.styleable.RWidget_corner_radius_top_right,
                R.styleable.RWidget_corner_radius_bottom_right, R.styleable.RWidget_corner_radius_bottom_left};
        for (int i = 0; i < 4; i++) radii[2 * i] = radii[2 * i + 1] = a.getDimension(corners[i], r);
        circle = a.getBoolean(R.styleable.RWidget_is_circle, false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(a.getDimension(R.styleable.RWidget_border_width, 0));
        borderPaint.setColor(a.getColor(R.styleable.RWidget_border_color, 0));
        a.recycle();
    }

    public void setCornerRadius(float cornerRadius) {
        java.util.Arrays.fill(radii, cornerRadius);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        if (circle) path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        else path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        if (borderPaint.getStrokeWidth() > 0) {
            float half = borderPaint.getStrokeWidth() / 2;
            rect.inset(half, half);
            if (circle) canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, borderPaint);
            else canvas.drawRoundRect(rect, radii[0], radii[0], borderPaint);
        }
    }
}
