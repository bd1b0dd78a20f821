// Stand-in for RWidgetHelper's RBaseHelper: builds the view's state background from GradientDrawables (colors, gradients, corners, borders).
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import com.tordaza.wagas.R;

public class RBaseHelper<T extends View> {
    private static final int NORMAL = 0, PRESSED = 1, SELECTED = 2, UNABLE = 3;
    /**
     * Only these four states are styled here, whereas RWidgetHelper also handles a checked state
     * for backgrounds, borders and text colors.
     */
    private static final int[][] STATES = {{}, {android.R.attr.state_pressed}, {android.R.attr.state_selected}, {-android.R.attr.state_enabled}};
    protected final T mView;
    private final int[] bgColor = new int[4];
    private final int[][] bgColors = new int[4][];
    private final Drawable[] bgDrawable = new Drawable[4];
    private final boolean[] bgSet = new boolean[4];
    private final int[] borderWidth = new int[4], borderColor = new int[4];
    private final boolean[] borderWidthSet = new boolean[4], borderColorSet = new boolean[4];
    private final float[] radii = new float[4];
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private boolean custom;

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        mView = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RWidget);
        int[] bgAttrs = {R.styleable.RWidget_background_normal, R.styleable.RWidget_background_pressed, R.styleable.RWidget_background_selected, R.styleable.RWidget_background_unable};
        int[] bwAttrs = {R.styleable.RWidget_border_width_normal, R.styleable.RWidget_border_width_pressed, R.styleable.RWidget_border_width_selected, R.styleable.RWidget_border_width_unable};
        int[] bcAttrs = {R.styleable.RWidget_border_color_normal, R.styleable.RWidget_border_color_pressed, R.styleable.RWidget_border_color_selected, R.styleable.RWidget_border_color_unable};
        for (int s = 0; s < 4; s++) {
            TypedValue v = a.peekValue(bgAttrs[s]);
            if (v != null) {
                bgSet[s] = true;
                if (v.resourceId != 0 && "array".equals(context.getResources().getResourceTypeName(v.resourceId)))
                    bgColors[s] = context.getResources().getIntArray(v.resourceId);
                else if (v.type >= TypedValue.TYPE_FIRST_COLOR_INT && v.type <= TypedValue.TYPE_LAST_COLOR_INT) bgColor[s] = v.data;
                else bgDrawable[s] = a.getDrawable(bgAttrs[s]);
            }
            borderWidthSet[s] = a.hasValue(bwAttrs[s]);
            borderWidth[s] = a.getDimensionPixelSize(bwAttrs[s], 0);
            borderColorSet[s] = a.hasValue(bcAttrs[s]);
            borderColor[s] = a.getColor(bcAttrs[s], 0);
        }
        float r = a.getDimension(R.styleable.RWidget_corner_radius, 0);
        radii[0] = a.getDimension(R.styleable.RWidget_corner_radius_top_left, r);
        radii[1] = a.getDimension(R.styleable.RWidget_corner_radius_top_right, r);
        radii[2] = a.getDimension(R.styleable.RWidget_corner_radius_bottom_right, r);
        radii[3] = a.getDimension(R.styleable.RWidget_corner_radius_bottom_left, r);
        orientation = GradientDrawable.Orientation.values()[a.getInt(R.styleable.RWidget_gradient_orientation, 0)];
        gradientType = a.getInt(R.styleable.RWidget_gradient_type, GradientDrawable.LINEAR_GRADIENT);
        custom = bgSet[NORMAL] || bgSet[PRESSED] || bgSet[SELECTED] || bgSet[UNABLE] || borderWidthSet[NORMAL] || radii[0] + radii[1] + radii[2] + radii[3] > 0;
        if (view instanceof TextView && a.hasValue(R.styleable.RWidget_text_color_normal)) {
            int normal = a.getColor(R.styleable.RWidget_text_color_normal, 0);
            ((TextView) view).setTextColor(new ColorStateList(new int[][]{STATES[PRESSED], STATES[SELECTED], STATES[UNABLE], STATES[NORMAL]}, new int[]{
                    a.getColor(R.styleable.RWidget_text_color_pressed, normal), a.getColor(R.styleable.RWidget_text_color_selected, normal),
                    a.getColor(R.styleable.RWidget_text_color_unable, normal), normal}));
        }
        a.recycle();
        refresh();
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        bgSet[NORMAL] = true;
        bgColor[NORMAL] = color;
        bgColors[NORMAL] = null;
        return changed();
    }

    public RBaseHelper setBackgroundColorNormalArray(int[] colors) {
        bgSet[NORMAL] = true;
        bgColors[NORMAL] = colors;
        return changed();
    }

    public int[] getBackgroundColorNormalArray() { return bgColors[NORMAL]; }

    public RBaseHelper setBackgroundDrawableNormal(Drawable drawable) {
        bgDrawable[NORMAL] = drawable;
        return changed();
    }

    public RBaseHelper setBorderWidthNormal(int width) {
        borderWidthSet[NORMAL] = true;
        borderWidth[NORMAL] = width;
        return changed();
    }

    public RBaseHelper setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomRight;
        radii[3] = bottomLeft;
        return changed();
    }

    private RBaseHelper changed() {
        custom = true;
        refresh();
        return this;
    }

    private void refresh() {
        if (!custom) return;
        StateListDrawable states = new StateListDrawable();
        // The background here is only a StateListDrawable of GradientDrawables, whereas
        // RWidgetHelper can also wrap it in a ripple.
        for (int s : new int[]{PRESSED, SELECTED, UNABLE, NORMAL}) states.addState(STATES[s], stateDrawable(s));
        mView.setBackground(states);
    }

    private Drawable stateDrawable(int s) {
        int src = bgSet[s] || bgDrawable[s] != null ? s : NORMAL;
        if (bgDrawable[src] != null) return bgDrawable[src];
        GradientDrawable d = new GradientDrawable();
        if (bgColors[src] != null) {
            d.setOrientation(orientation);
            d.setGradientType(gradientType);
            d.setColors(bgColors[src]);
        } else d.setColor(bgColor[src]);
        d.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]});
        int w = borderWidthSet[s] ? borderWidth[s] : borderWidth[NORMAL];
        if (w > 0) d.setStroke(w, borderColorSet[s] ? borderColor[s] : borderColor[NORMAL]);
        return d;
    }
}
