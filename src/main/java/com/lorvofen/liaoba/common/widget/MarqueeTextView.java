/*
 * A text view that always reports itself focused, so a marquee ellipsize keeps scrolling without
 * real input focus.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义滚动TextView，继承自AppCompatTextView
 */
public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }

    @Override public boolean isFocused() {
        // TextView only animates a marquee for a focused or selected view, so answering true keeps
        // the text scrolling everywhere.
        return true;
    }
}
