/*
 * Composite button that swaps its label for a progress bar while work runs. It inflates a layout
 * holding an AppCompatButton and a ProgressBar into itself, copies the standard text, color,
 * background, style and tint attributes onto those children, and keeps the label in mText.
 * setProgressing blanks the label and disables the inner button, or restores both; setText updates
 * mText but shows it only when not progressing, so a label changed mid-progress appears once
 * progress ends. Enabled state and click listeners go to both the frame and the inner button.
 */
package com.lorvofen.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import com.tordaza.wagas.R;

public class ProgressButton extends FrameLayout {

    private AppCompatButton button;
    private ProgressBar progressBar;

    private String mText = "";

    private boolean isProgressing = false;

    public ProgressButton(Context context) {
        super(context);
        init(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // With attachToRoot true the inflated views become children of this frame and the returned
        // view is this frame, so the lookups below search those children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_progress_button, this, true);

        button = rootView.findViewById(R.id.button);
        progressBar = rootView.findViewById(R.id.progress);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.ProgressButton);
            // The default of 15 is raw pixels, and the size is applied in pixel units so it is not
            // scaled a second time.
            int textSize = typedArray.getDimensionPixelSize(R.styleable.ProgressButton_android_textSize, 15);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            // Zero means the attribute was not given, so the button keeps its own color;
            // background, text style and tint use the same zero check.
            int textColor = typedArray.getColor(R.styleable.ProgressButton_android_textColor, 0);
            if (textColor != 0)
                button.setTextColor(textColor);

            // A drawable reference takes priority; the attribute is read as a plain color only
            // when no drawable resolves.
            Drawable d = typedArray.getDrawable(R.styleable.ProgressButton_android_background);
            if (d != null)
                button.setBackgroundDrawable(d);
            else {
                int background = typedArray.getColor(R.styleable.ProgressButton_android_background, 0);
                if (background != 0)
                    button.setBackgroundColor(background);
            }

            // With no text attribute the button's text becomes empty.
            button.setText(typedArray.getText(R.styleable.ProgressButton_android_text));

            int textStyle = typedArray.getInt(R.styleable.ProgressButton_android_textStyle, 0);
            if (textStyle != 0)
                button.setTypeface(Typeface.defaultFromStyle(textStyle));

            int indeterminateTint = typedArray.getColor(R.styleable.ProgressButton_android_indeterminateTint, 0);
            if (indeterminateTint != 0)
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(indeterminateTint));

            typedArray.recycle();
        }

        // Captures the initial label so setProgressing(false) can put it back after it was
        // blanked.
        mText = button.getText().toString();
    }

    public boolean isProgressing() {
        return isProgressing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // setEnabled on a parent does not pass down to its children, so the inner button is
        // toggled here as well.
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // Registering the listener on the inner button too makes clicks on it reach the same
        // listener.
        button.setOnClickListener(l);
    }

    public void setProgressing(boolean progressing) {
        this.isProgressing = progressing;
        // setProgressing(false) always re-enables the inner button, even after an earlier
        // setEnabled(false).
        if (isProgressing) {
            progressBar.setVisibility(View.VISIBLE);
            button.setText("");
            button.setEnabled(false);
        } else {
            progressBar.setVisibility(View.GONE);
            button.setText(mText);
            button.setEnabled(true);
        }
    }

    public void setText(String text) {
        mText = text;
        // While progressing the new label is only stored; setProgressing(false) displays it later.
        if (!isProgressing)
            button.setText(text);
    }

    public void setText(int text) {
        // The string resource id is resolved right away; an unknown id throws
        // Resources.NotFoundException.
        mText = getResources().getString(text);
        if (!isProgressing)
            button.setText(mText);
    }
}
