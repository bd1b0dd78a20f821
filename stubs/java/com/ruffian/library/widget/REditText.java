// Stand-in for RWidgetHelper's REditText: a AppCompatEditText whose background the RBaseHelper draws from the R attributes.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;
import com.ruffian.library.widget.helper.RBaseHelper;

public class REditText extends AppCompatEditText {
    private final RBaseHelper<REditText> helper;

    public REditText(Context context) { this(context, null); }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<REditText> getHelper() { return helper; }
}
