// Stand-in for TUIChat's MaxWidthFrameLayout: a FrameLayout no wider than maxWidthPx (0 = unlimited).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxWidthFrameLayout extends FrameLayout {
    private int maxWidthPx;

    public MaxWidthFrameLayout(Context context) { super(context); }

    public int getMaxWidthPx() { return maxWidthPx; }

    public void setMaxWidthPx(int maxWidthPx) {
        this.maxWidthPx = maxWidthPx;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidthPx > 0 && (size > maxWidthPx || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED)) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidthPx, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
