/*
 * Binds a layout whose root is itself a TextView, so no child lookup is needed. bind casts the
 * root and stores it both as rootView and as text, which are the same object. inflate builds the
 * view from R.layout.item_fragment_tab_common2 and calls bind.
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
 * 通用Tab
 * item_fragment_tab_common2.xml
 */
public final class TabCommonBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private TabCommonBinding(@NonNull TextView rootView,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TabCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and attaches by hand. A null parent with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_fragment_tab_common2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabCommonBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null view would be stored in both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a TextView.
        TextView text = (TextView) rootView;

        return new TabCommonBinding((TextView) rootView, text);
    }
}
