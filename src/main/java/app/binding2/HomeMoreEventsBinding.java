/*
 * Holds the single RecyclerView of the item_home_more_activity_application_events layout together
 * with its NestedScrollableHost root, using view binding. inflate creates the layout and passes
 * the root to bind. bind requires the child with id recycler and throws a NullPointerException
 * naming it when that child is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.NestedScrollableHost;
import com.tordaza.wagas.R;

public final class HomeMoreEventsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollableHost rootView;

    @NonNull
    public final RecyclerView recycler;

    private HomeMoreEventsBinding(@NonNull NestedScrollableHost rootView,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public NestedScrollableHost getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMoreEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMoreEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root the parent's layout params. The root is
        // added below only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_home_more_activity_application_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMoreEventsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup, so the message after the block names the recycler id
        // when it is missing.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The root must be a NestedScrollableHost, or the cast throws ClassCastException.
            return new HomeMoreEventsBinding((NestedScrollableHost) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
