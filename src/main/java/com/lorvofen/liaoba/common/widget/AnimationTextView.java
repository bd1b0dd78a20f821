/*
 * Scales the text up to 1.15 times when it is selected and back to normal size when it is
 * deselected, animating both axes over 150 ms.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Tab text that grows a little, animated, while selected.
 */
public class AnimationTextView extends AppCompatTextView {

    private static final float SELECTED_SCALE = 1.15f;

    public AnimationTextView(Context context) {
        this(context, null);
    }

    public AnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        // The old state is read before super changes it, so calling setSelected again with the
        // same value starts no new animation.
        boolean changed = selected != isSelected();
        super.setSelected(selected);
        if (changed) {
            float scale = selected ? SELECTED_SCALE : 1f;
            animate().scaleX(scale).scaleY(scale).setDuration(150).start();
        }
    }
}
