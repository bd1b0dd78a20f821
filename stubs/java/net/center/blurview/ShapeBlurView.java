// Stand-in for ShapeBlurView: a plain View in the layout's place (no blur is drawn).
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    public ShapeBlurView(Context context) { super(context); }

    public ShapeBlurView(Context context, AttributeSet attrs) { super(context, attrs); }
}
