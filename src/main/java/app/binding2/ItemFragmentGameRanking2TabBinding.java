/*
 * Plain view binding for item_fragment_game_ranking2_tab, a layout whose root is a single
 * TextView. textView and getRoot() return that same object.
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

public final class ItemFragmentGameRanking2TabBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private ItemFragmentGameRanking2TabBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFragmentGameRanking2TabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentGameRanking2TabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The tab is inflated with attach false and added by hand, so bind receives the TextView
        // itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fragment_game_ranking2_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentGameRanking2TabBinding bind(@NonNull View rootView) {
        // The explicit check is needed because casting null to TextView succeeds. Without it, a
        // null view would yield a binding with null fields instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws a ClassCastException here. No ID lookup is
        // involved, because the root is the only view.
        TextView textView = (TextView) rootView;

        return new ItemFragmentGameRanking2TabBinding((TextView) rootView, textView);
    }
}
