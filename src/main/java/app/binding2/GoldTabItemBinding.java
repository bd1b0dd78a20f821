/*
 * Wraps a one-view layout: a FrameLayout root and the single TextView found beneath it by id. Both
 * inflate overloads end in bind. bind returns the wrapper, or throws NullPointerException naming
 * the id when the TextView is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class GoldTabItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvTab;

    private GoldTabItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoldTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-built LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoldTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind sees the item's own FrameLayout. Attaching is done by
        // hand below and throws NullPointerException if parent is null while attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_treasure_create_gold_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoldTabItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mTvTab;
            // The only lookup, so any failure reports mTvTab.
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a FrameLayout.
            return new GoldTabItemBinding((FrameLayout) rootView, tvTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
