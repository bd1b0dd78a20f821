/*
 * A plain mutable settings holder for picker dialogs, whose public fields are read and written
 * directly. The defaults include centered gravity, bottom dialog gravity, white text and
 * background, and cancelling on an outside tap.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

/**
 * 主要配置数据
 */
public class PickerOptions {

    public int gravity = Gravity.CENTER;

    public int dialogGravity = Gravity.BOTTOM;


    public int textColor = Color.WHITE;
    public int textSize;

    public Drawable background = null;

    public @ColorInt
    int backgroundColor = Color.WHITE;


    public boolean outsideCancelable = true;

    public boolean dismissOnClick = false;

    public int offset;

    public boolean cancelable = true;

    public boolean animated = false;

    public boolean cyclic;

    public ViewGroup container;

    public Typeface typeface = Typeface.MONOSPACE;

    public int itemsVisible;

    public boolean visible = true;

    public boolean touchable = false;

    public boolean enabled = true;

    /**
     * BaseMvpDialogView.show() sets this to true when a presenter exists.
     */
    public boolean shouldShow = false;
}
