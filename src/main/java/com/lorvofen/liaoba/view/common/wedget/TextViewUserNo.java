package com.lorvofen.liaoba.view.common.wedget;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvofen.liaoba.common.widget.VIPGlareTextView;

/**
 * Shows a user's number as "ID:&lt;no&gt;"; for colourful VIP levels the number glares, unless
 * that is switched off, otherwise it uses the default colour.
 */
public class TextViewUserNo extends VIPGlareTextView {

    private boolean specialIdColorFul = true;
    private Integer defColor;

    public TextViewUserNo(Context context) {
        super(context);
    }

    public TextViewUserNo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserNo(String userNo, int vipLevel) {
        setText("ID:" + userNo);
        setMColorFulVipLevel(specialIdColorFul ? vipLevel : 0);
        if (defColor != null) setTextColor(defColor);
    }

    public void setDefColor(int color) {
        defColor = color;
        setTextColor(color);
    }

    public void setEnableSpecialIdColorFul(boolean enable) {
        specialIdColorFul = enable;
        if (!enable) setMColorFulVipLevel(0);
    }
}
