/*
 * A FrameLayout around a single centred, single-line TextView that holds the label. The text
 * methods forward to it, and getTextView exposes it for other styling. XML attributes are read
 * once in the constructor, and setEnabled also changes the alpha.
 */
package com.lorvofen.liaoba.view.common.wedget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The app's button: a centred label (android:text, textColor, textSize from XML) inside a
 * clickable frame, drawn half transparent while disabled.
 */
public class CommonButton extends FrameLayout {

    /**
     * The indices 0, 1 and 2 read below follow this array's order.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text};

    private final TextView textView;

    public CommonButton(Context context) {
        this(context, null);
    }

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        // 15 sp is the default and is replaced only when the XML gives a textSize.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            // getDimension already returns pixels, so the size is set in PX units to avoid scaling
            // it twice.
            if (a.hasValue(0)) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0));
            ColorStateList color = a.getColorStateList(1);
            if (color != null) textView.setTextColor(color);
            // Without android:text, getText returns null and the label stays empty.
            textView.setText(a.getText(2));
            a.recycle();
        }
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    public TextView getTextView() {
        return textView;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Any alpha set elsewhere is overwritten each time setEnabled is called.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
