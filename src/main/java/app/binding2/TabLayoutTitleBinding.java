/*
 * Binds the white common tab title layout, whose root is itself a TextView, so no child lookup is
 * needed. bind casts the root and stores it as both rootView and textView, which are the same
 * object. inflate builds the view from its resource and calls bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

/**
 * 白色通用Tab标题
 * item_tab_layout_white_common_title.xml
 */
public final class TabLayoutTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private TabLayoutTitleBinding(@NonNull TextView rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TabLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then attaches by hand. With attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_tab_layout_white_common_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabLayoutTitleBinding bind(@NonNull View rootView) {
        // Rejects null up front, because casting null would succeed and the null would end up in
        // both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a TextView.
        TextView textView = (TextView) rootView;

        return new TabLayoutTitleBinding((TextView) rootView, textView);
    }
}
