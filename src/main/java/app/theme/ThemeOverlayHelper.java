/*
 * Wraps a view's context in the theme overlay named by the materialThemeOverlay attribute. It then
 * applies any theme set in the view's own attributes on top of it. The overlay is resolved through
 * the default style attribute and default style resource. Each TypedArray is recycled right after
 * its ids are read.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlayHelper {
    private static final int[] themeAttrs = new int[]{
            android.R.attr.theme,
            R.attr.theme,
    };
    private static final int[] styleAttrs = new int[]{
            R.attr.materialThemeOverlay
    };
    // android:theme takes precedence over the app's own theme attribute
    private static int readStyleOverride(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidTheme = a.getResourceId(0, 0);
        int appTheme = a.getResourceId(1, 0);
        a.recycle();
        return androidTheme == 0 ? appTheme : androidTheme;
    }

    private static int readStyleResId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int id = a.getResourceId(0, 0);
        a.recycle();
        return id;
    }

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int styleId = readStyleResId(context, attrs, defStyleAttr, defStyleRes);
        // If the context already carries exactly this overlay theme, it is returned unchanged
        // instead of being wrapped a second time. A styleId of 0 also returns the context
        // unchanged.
        boolean wrappedAlready = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == styleId;
        if (styleId != 0 && !wrappedAlready) {
            Context themedContext = new ContextThemeWrapper(context, styleId);
            // The override is read from the original context and attributes. Passing true to
            // applyStyle lets its values replace the overlay's values.
            int overrideId = readStyleOverride(context, attrs);
            if (overrideId != 0) {
                themedContext.getTheme().applyStyle(overrideId, true);
            }
            return themedContext;
        }
        return context;
    }
}
