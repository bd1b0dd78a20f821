/*
 * Paints the spacing bands around one child view with a single shared drawable. Each method sets
 * the drawable's bounds to a band just outside one side of the child and draws it at once; the
 * next call overwrites those bounds, so each set-and-draw pair must stay together.
 */
package app.decor;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

class SpacingDivider {

    private final Drawable drawable;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public SpacingDivider(Drawable drawable, int horizontalSpacing, int verticalSpacing) {
        this.drawable = drawable;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * Band below the child, verticalSpacing tall, widened by horizontalSpacing at both ends so it
     * also covers the corner squares beside the side bands.
     */
    public void drawBottomDivider(View childView, Canvas canvas) {
        final int left = childView.getLeft() - horizontalSpacing;
        final int top = childView.getBottom();
        final int right = childView.getRight() + horizontalSpacing;
        final int bottom = top + verticalSpacing;

        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    /**
     * Band left of the child, horizontalSpacing wide and lengthened by verticalSpacing at both
     * ends; a child with left 100, top 50, bottom 150 and spacings of 2 gives bounds (98, 48, 100,
     * 152).
     */
    public void drawLeftDivider(View childView, Canvas canvas) {
        final int left = childView.getLeft() - horizontalSpacing;
        final int top = childView.getTop() - verticalSpacing;
        final int right = left + horizontalSpacing;
        final int bottom = childView.getBottom() + verticalSpacing;

        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    /**
     * Same shape as the left band, placed just past the child's right edge.
     */
    public void drawRightDivider(View childView, Canvas canvas) {

        final int left = childView.getRight();
        final int top = childView.getTop() - verticalSpacing;
        final int right = left + horizontalSpacing;
        final int bottom = childView.getBottom() + verticalSpacing;

        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    public void drawTopDivider(View childView, Canvas canvas) {
        final int left = childView.getLeft() - horizontalSpacing;
        final int top = childView.getTop() - verticalSpacing;
        final int right = childView.getRight() + horizontalSpacing;
        final int bottom = top + verticalSpacing;

        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }
}
