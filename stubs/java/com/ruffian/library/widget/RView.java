// Stand-in for RWidgetHelper's RView: a View whose background the RBaseHelper draws from the R attributes.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RView extends View {
    private final RBaseHelper<RView> helper;

    public RView(Context context) { this(context, null); }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<RView> getHelper() { return helper; }
}
