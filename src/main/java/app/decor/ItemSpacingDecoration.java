/*
 * Adds evenly split spacing around RecyclerView items and paints it with one solid color. Each
 * requested gap is halved: getItemOffsets reserves a half gap on each side that faces another item
 * and none on sides at the list border, and onDraw fills those same bands through SpacingDivider.
 * Both paths classify an item by its adapter position alone, using spanCount and the total item
 * count and treating every item as one span, so the shared edge helpers keep offsets and painted
 * bands in step. Staggered grids skip this classification and get a half gap on all four sides.
 */
package app.decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared painter built from the halved spacings, so painted bands are exactly as thick as the
     * offsets reserved for them.
     */
    private final SpacingDivider divider;

    /**
     * Half of the requested horizontal gap, rounded; two neighbouring items each add one half. A
     * requested 5 gives Math.round(2.5f) = 3, so the visible gap is 6.
     */
    private final int horizontalSpacing;
    private final int verticalSpacing;

    /**
     * Uses a 4 px gap both ways, i.e. 2 px on each side of an item; the int argument is a color
     * for the ColorDrawable, not a size.
     */
    public ItemSpacingDecoration(int divider) {
        this(divider, 4, 4);
    }

    /**
     * spacingHorizontal and spacingVertical are the full gaps wanted between neighbouring items;
     * divider is used directly as the band color.
     */
    public ItemSpacingDecoration(int divider, int spacingHorizontal, int spacingVertical) {
        // Each side of an item gets half of the spacing
        horizontalSpacing = Math.round(spacingHorizontal / 2f);
        verticalSpacing = Math.round(spacingVertical / 2f);

        // Create dividers with specific height/width
        this.divider = new SpacingDivider(new ColorDrawable(divider), horizontalSpacing, verticalSpacing);
    }

    /**
     * Reserves space around one item. A null or unsupported layout manager leaves outRect
     * untouched. childCount here is the adapter item count, not the number of attached views, so
     * edge tests see the whole list rather than only what is on screen.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so the first test is already covered by
        // the second; any other manager gets no offsets.
        if (layoutManager instanceof GridLayoutManager ||
                layoutManager instanceof LinearLayoutManager ||
                layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = getOrientation2(layoutManager);
            int position = parent.getChildLayoutPosition(view);
            int spanCount = getSpanCount(layoutManager);
            int childCount = layoutManager.getItemCount();
            // Staggered items are not placed by index, so no edge classification is attempted and
            // every side gets the half gaps, including sides at the border.
            if(layoutManager instanceof StaggeredGridLayoutManager) {
                outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
                return;
            }
            // OrientationHelper.VERTICAL is 1 and HORIZONTAL is 0; the helpers below are called
            // with these literal values.
            if (orientation == OrientationHelper.VERTICAL) {
                setVerticalOffsets(outRect, position, spanCount, childCount);
            } else {
                setHorizontalOffsets(outRect, position, spanCount, childCount);
            }
        }
    }

    /**
     * Paints the reserved bands before the item views are drawn, so item content covers anything
     * that overlaps them. Only attached children are visited (getChildCount), while itemCount is
     * the full adapter count used for edge tests. A null manager draws nothing.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent,
                       RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) return;

        // Layout params
        int orientation = getOrientation2(layoutManager);
        int spanCount = getSpanCount(layoutManager);
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();

        if (layoutManager instanceof LinearLayoutManager) {
            // Brackets the divider drawing with save and restore so the canvas state after the
            // loop matches the state before it; Grid managers also take this branch.
            canvas.save();
            for (int i = 0; i < childCount; i++) {

                //get the view which we want to draw the divider on
                final View child = layoutManager.getChildAt(i);
                // Layout position of the attached view, tested against itemCount the same way
                // getItemOffsets tests positions.
                int position = parent.getChildLayoutPosition(child);

                if (orientation == OrientationHelper.VERTICAL) {
                    drawVerticalLayoutDividers(canvas, child, position, spanCount, itemCount);
                } else {
                    drawHorizontalLayoutDividers(canvas, child, position, spanCount, itemCount);
                }

            }
            canvas.restore();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            canvas.save();
            // Staggered grids paint all four bands for every child, matching the uniform offsets
            // from getItemOffsets.
            for (int i = 0; i < childCount; i++) {

                //get the view which we want to draw the divider on
                View child = layoutManager.getChildAt(i);

                // Staggered layouts get dividers on all four sides
                divider.drawLeftDivider(child, canvas);
                divider.drawTopDivider(child, canvas);
                divider.drawRightDivider(child, canvas);
                divider.drawBottomDivider(child, canvas);
            }
            canvas.restore();
        }
    }

    /**
     * Paints bands for one child of a horizontal list or grid, choosing exactly the sides
     * setHorizontalOffsets reserves for that position. With orientation 0 the flags mean:
     * leftLayoutEdge is the top row (position divisible by spanCount), rightLayoutEdge the bottom
     * row, topLayoutEdge the first column (position below spanCount) and bottomLayoutEdge the last
     * column.
     */
    private void drawHorizontalLayoutDividers(Canvas canvas, View view, int position, int spanCount, int childCount) {
        boolean leftLayoutEdge = isLeadingEdge(0, position, spanCount, childCount);
        boolean rightLayoutEdge =
                isTrailingEdge(0, position, spanCount, childCount);
        boolean topLayoutEdge = isFirstSpanEdge(0, position, spanCount, childCount);
        boolean bottomLayoutEdge = isLastSpanEdge(0, position, spanCount, childCount);

        // Single-span horizontal list: the first item gets only a right band, the last only a left
        // band, inner items both, and a lone item none.
        if (spanCount == 1) {
            if (topLayoutEdge && bottomLayoutEdge) {
                // Single item
                return;
            }

            if (topLayoutEdge) {
                divider.drawRightDivider(view, canvas);
            } else if (bottomLayoutEdge) {
                divider.drawLeftDivider(view, canvas);
            } else {
                divider.drawLeftDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
            }
        } else {
            // Corners are tested before single edges, so an item touching three borders takes the
            // first matching corner; e.g. with 2 items and spanCount 3, item 0 is top row, first
            // and last column, and gets the right and bottom bands of this branch.
            if (topLayoutEdge && leftLayoutEdge) {
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
                return;
            }

            if (topLayoutEdge && rightLayoutEdge) {
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                return;
            }

            if (bottomLayoutEdge && leftLayoutEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
                return;
            }

            if (bottomLayoutEdge && rightLayoutEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                return;
            }

            if (topLayoutEdge) {
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
                return;
            }

            if (bottomLayoutEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
                return;
            }

            if (leftLayoutEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
                return;
            }

            if (rightLayoutEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                return;
            }

            // Divider middle
            divider.drawLeftDivider(view, canvas);
            divider.drawTopDivider(view, canvas);
            divider.drawRightDivider(view, canvas);
            divider.drawBottomDivider(view, canvas);
        }
    }

    /**
     * Vertical counterpart mirroring setVerticalOffsets. With orientation 1 the flags mean:
     * leftLayoutEdge is the first row (position below spanCount), rightLayoutEdge the last row,
     * topLayoutEdge the first column (position divisible by spanCount) and bottomLayoutEdge the
     * last column.
     */
    private void drawVerticalLayoutDividers(Canvas canvas, View view, int position, int spanCount, int childCount) {
        boolean leftLayoutEdge = isLeadingEdge(1, position, spanCount, childCount);
        boolean rightLayoutEdge = isTrailingEdge(1, position, spanCount, childCount);
        boolean topLayoutEdge = isFirstSpanEdge(1, position, spanCount, childCount);
        boolean bottomLayoutEdge = isLastSpanEdge(1, position, spanCount, childCount);

        // Single-span vertical list: the first item gets a bottom band, the last a top band, inner
        // items both, so each gap between two items is filled by two half bands.
        if (spanCount == 1) {
            if (leftLayoutEdge && rightLayoutEdge) {
                // Single item
                return;
            }

            if (leftLayoutEdge) {
                divider.drawBottomDivider(view, canvas);
            } else if (rightLayoutEdge) {
                divider.drawTopDivider(view, canvas);
            } else {
                divider.drawTopDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            }
        } else {
            // Corner cases come first. Example with spanCount 3 and 7 items: position 6 is in the
            // first column and the last of ceil(7/3) = 3 rows, so the right-and-top branch paints
            // only its top and right bands.
            if (leftLayoutEdge && topLayoutEdge) {
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
                return;
            }

            if (leftLayoutEdge && bottomLayoutEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
                return;
            }

            if (rightLayoutEdge && topLayoutEdge) {
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                return;
            }

            if (rightLayoutEdge && bottomLayoutEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                return;
            }

            if (leftLayoutEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
                return;
            }

            if (rightLayoutEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                return;
            }

            if (topLayoutEdge) {
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
                return;
            }

            if (bottomLayoutEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
                return;
            }

            // Divider middle
            divider.drawLeftDivider(view, canvas);
            divider.drawTopDivider(view, canvas);
            divider.drawRightDivider(view, canvas);
            divider.drawBottomDivider(view, canvas);
        }
    }

    /**
     * @return the orientation of the layout manager.
     */
    private int getOrientation2(RecyclerView.LayoutManager layoutManager) {
        // Falls back to VERTICAL for manager types other than the three checked below.
        int orientation = OrientationHelper.VERTICAL;
        if (layoutManager instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        }
        return orientation;
    }

    /**
     * Grids report their span count; a plain LinearLayoutManager or any other manager counts as
     * one span, which routes lists into the spanCount == 1 branches.
     */
    private int getSpanCount(RecyclerView.LayoutManager layoutManager) {
        int spanCount = 1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        }
        return spanCount;
    }

    /**
     * Determines if the view at the given index of an adapter is the first span in an orientation.
     */
    private boolean isFirstSpanEdge(int orientation, int itemIndex, int spanCount, int childCount) {
        // Vertical: the first column, position divisible by spanCount, which is every item when
        // spanCount is 1. Horizontal: the first column along the scroll direction, position below
        // spanCount.
        if (orientation == OrientationHelper.VERTICAL) {
            return (spanCount == 1) || (itemIndex % spanCount == 0);
        }
        return (itemIndex < spanCount);
    }

    /**
     * Determines if the view at the given index of an adapter is the leading span in an orientation.
     */
    private boolean isLeadingEdge(int orientation, int itemIndex, int spanCount, int childCount) {
        // Mirror of isFirstSpanEdge: vertical gives the first row (position below spanCount),
        // horizontal gives the top row (position divisible by spanCount, or every item with one
        // span).
        if (orientation == OrientationHelper.VERTICAL) {
            return (itemIndex < spanCount);
        }
        return (spanCount == 1) || (itemIndex % spanCount == 0);
    }

    /**
     * Determines if the view at the given index of an adapter is the last span in an orientation.
     */
    private boolean isLastSpanEdge(int orientation, int itemIndex, int spanCount, int childCount) {
        // Vertical: the last column, where position + 1 is divisible by spanCount, e.g. positions
        // 2, 5, 8 with spanCount 3, and every item with one span. Horizontal: the last column
        // along the scroll direction, which with one span is just the final item.
        if (orientation == OrientationHelper.VERTICAL) {
            return (spanCount == 1) || ((itemIndex + 1) % spanCount == 0);
        }

        if (spanCount == 1) return (itemIndex + 1 == childCount);

        return isInLastLine(itemIndex, spanCount, childCount);
    }

    /**
     * Determines if the view at the given index of an adapter is the trail span in an orientation.
     */
    private boolean isTrailingEdge(int orientation, int itemIndex, int spanCount, int childCount) {
        // Vertical: the last row, found through isInLastLine or, with one span, the final item.
        // Horizontal: the bottom row, mirroring the horizontal case of isLeadingEdge.
        if (orientation == OrientationHelper.VERTICAL) {
            if (spanCount == 1) return (itemIndex + 1 == childCount);

            return isInLastLine(itemIndex, spanCount, childCount);
        }

        return (spanCount == 1) || ((itemIndex + 1) % spanCount == 0);
    }

    // True when the item's line (counted in groups of spanCount) is the last one.
    private boolean isInLastLine(int itemIndex, int spanCount, int childCount) {
        // totalLines is childCount / spanCount rounded up; 7 items with spanCount 3 leave
        // remainder 1, giving 2 + 1 = 3 lines.
        int childRemainder = childCount % spanCount;
        int totalLines = (childCount - childRemainder) / spanCount + (childRemainder > 0 ? 1 : 0);
        int itemNumber = itemIndex + 1;
        int itemRemainder = itemNumber % spanCount;

        if (itemRemainder == 0) return totalLines == itemNumber / spanCount;

        return totalLines == (itemNumber - itemRemainder) / spanCount + 1;
    }

    /**
     * Offsets for a horizontally laid-out item, with the same flag meanings as
     * drawHorizontalLayoutDividers; a zero side lies at the border, so the item sits flush with
     * the RecyclerView there.
     */
    private void setHorizontalOffsets(Rect outRect, int position, int spanCount, int childCount) {
        boolean leftLayoutEdge = isLeadingEdge(0, position, spanCount, childCount);
        boolean rightLayoutEdge = isTrailingEdge(0, position, spanCount, childCount);
        boolean topLayoutEdge = isFirstSpanEdge(0, position, spanCount, childCount);
        boolean bottomLayoutEdge = isLastSpanEdge(0, position, spanCount, childCount);

        // Horizontal list: only left and right gaps. With requested spacing 4 (half 2), the first
        // item gets right 2 and the next left 2, giving a 4 px gap.
        if (spanCount == 1) {
            if (topLayoutEdge && bottomLayoutEdge) {
                // Single item
                outRect.set(0, 0, 0, 0);
            } else if (topLayoutEdge) {
                outRect.set(0, 0, horizontalSpacing, 0);
            } else if (bottomLayoutEdge) {
                outRect.set(horizontalSpacing, 0, 0, 0);
            } else {
                outRect.set(horizontalSpacing, 0, horizontalSpacing, 0);
            }
        } else {
            // Corners first, then single edges, then the middle: sides facing a neighbour get the
            // half gap and border sides get zero, except that an item touching three borders is
            // handled by the first matching corner branch.
            if (topLayoutEdge && leftLayoutEdge) {
                outRect.set(0, 0, horizontalSpacing, verticalSpacing);
                return;
            }

            if (topLayoutEdge && rightLayoutEdge) {
                outRect.set(0, verticalSpacing, horizontalSpacing, 0);
                return;
            }

            if (bottomLayoutEdge && leftLayoutEdge) {
                outRect.set(horizontalSpacing, 0, 0, verticalSpacing);
                return;
            }

            if (bottomLayoutEdge && rightLayoutEdge) {
                outRect.set(horizontalSpacing, verticalSpacing, 0, 0);
                return;
            }

            if (topLayoutEdge) {
                outRect.set(0, verticalSpacing, horizontalSpacing, verticalSpacing);
                return;
            }

            if (bottomLayoutEdge) {
                outRect.set(horizontalSpacing, verticalSpacing, 0, verticalSpacing);
                return;
            }

            if (leftLayoutEdge) {
                outRect.set(horizontalSpacing, 0, horizontalSpacing, verticalSpacing);
                return;
            }

            if (rightLayoutEdge) {
                outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, 0);
                return;
            }

            // Divider middle
            outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
        }
    }

    /**
     * Vertical counterpart, flags as in drawVerticalLayoutDividers. Example with spanCount 3, 7
     * items and half gaps of 2: position 4 touches no border and gets 2 on every side, while
     * position 0 gets (0, 0, 2, 2).
     */
    private void setVerticalOffsets(Rect outRect, int position, int spanCount, int childCount) {
        boolean leftLayoutEdge = isLeadingEdge(1, position,spanCount, childCount);
        boolean rightLayoutEdge = isTrailingEdge(1, position,spanCount, childCount);
        boolean topLayoutEdge = isFirstSpanEdge(1, position,spanCount, childCount);
        boolean bottomLayoutEdge = isLastSpanEdge(1, position,spanCount, childCount);

        // One span: only top and bottom gaps; the first item gets a bottom gap, the last a top
        // gap, and a list of one item gets none.
        if (spanCount == 1) {
            if (leftLayoutEdge && rightLayoutEdge) {
                // Single item
                outRect.set(0, 0, 0, 0);
            } else if (leftLayoutEdge) {
                outRect.set(0, 0, 0, verticalSpacing);
            } else if (rightLayoutEdge) {
                outRect.set(0, verticalSpacing, 0, 0);
            } else {
                outRect.set(0, verticalSpacing, 0, verticalSpacing);
            }
        } else {
            if (leftLayoutEdge && topLayoutEdge) {
                outRect.set(0, 0, horizontalSpacing, verticalSpacing);
                return;
            }

            if (leftLayoutEdge && bottomLayoutEdge) {
                outRect.set(horizontalSpacing, 0, 0, verticalSpacing);
                return;
            }

            if (rightLayoutEdge && topLayoutEdge) {
                outRect.set(0, verticalSpacing, horizontalSpacing, 0);
                return;
            }

            if (rightLayoutEdge && bottomLayoutEdge) {
                outRect.set(horizontalSpacing, verticalSpacing, 0, 0);
                return;
            }

            if (leftLayoutEdge) {
                outRect.set(horizontalSpacing, 0, horizontalSpacing, verticalSpacing);
                return;
            }

            if (rightLayoutEdge) {
                outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, 0);
                return;
            }

            if (topLayoutEdge) {
                outRect.set(0, verticalSpacing, horizontalSpacing, verticalSpacing);
                return;
            }

            if (bottomLayoutEdge) {
                outRect.set(horizontalSpacing, verticalSpacing, 0, verticalSpacing);
                return;
            }

            // Divider middle
            outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
        }
    }
}
