/*
 * Infers whether the soft keyboard is open from layout passes. It records the largest bottom edge
 * seen as a baseline and treats a smaller bottom as the keyboard taking space. Each change is
 * reported to the optional listener as -1 on the first layout, -3 while the view is shrunk, and -2
 * once when it returns to the baseline.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KeyboardFrameLayout extends FrameLayout {

    private boolean keyboardShown;

    public KeyboardFrameLayout(Context context) {
        super(context);
    }

    public KeyboardFrameLayout(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KeyboardFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This lets a caller override the inferred flag, which changes whether the next layout at full
     * height reports -2.
     */
    public void setmHasKeybord(boolean hasKeybord){
        this.keyboardShown =hasKeybord;
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }
    /**
     * The tallest bottom edge seen so far, used as the height without a keyboard.
     */
    private int baseHeight;
    private boolean laidOut;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The first layout only sets the baseline. -1 is sent only if the listener was set before
        // this pass.
        if (!laidOut) {
            laidOut = true;
            baseHeight = bottom;
            if (stateListener != null) {
                stateListener.onKeyboardState(-1);
            }
        } else{
            // The baseline only grows, so a larger later layout, such as after rotation, becomes
            // the new reference.
            baseHeight = baseHeight < bottom ? bottom : baseHeight;
        }
        // -3 is sent on every layout that is shorter than the baseline, not only on the first. For
        // example, with a baseline of 1800 and a bottom of 1100 it is sent each time.
        if (laidOut && baseHeight > bottom) {
            keyboardShown = true;
            if (stateListener != null) {
                stateListener.onKeyboardState(-3);
            }
        }
        // Returning to exactly the baseline, for example 1800 again, sends -2 once, because
        // keyboardShown is cleared here.
        if (laidOut && keyboardShown && baseHeight == bottom) {
            keyboardShown = false;
            if (stateListener != null) {
                stateListener.onKeyboardState(-2);
            }
        }
    }





    public void setOnkbdStateListener(KeyboardStateListener listener) {
        stateListener = listener;
    }

    private KeyboardStateListener stateListener;

    public interface KeyboardStateListener {
        void onKeyboardState(int state);//-1首次布局　-3打开软键盘　-2关闭软键盘
    }
}
