/*
 * Plain view binding for the activity_topic_search layout: a ConstraintLayout root holding a
 * RecyclerView and an included search layout, which is bound through SearchLayoutBinding. Inflate
 * always ends in bind, which resolves the include before the list. If a child is missing, bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public final class TopicSearchBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * A nested binding for the included layout, built by SearchLayoutBinding.bind on the child
     * found under layout_search.
     */
    @NonNull
    public final SearchLayoutBinding layoutSearch;

    @NonNull
    public final RecyclerView recyclerView;

    private TopicSearchBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final SearchLayoutBinding layoutSearch, @NonNull final RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.layoutSearch = layoutSearch;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static TopicSearchBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TopicSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so the call returns the new root. That root is added to the parent
        // by hand, and only when requested.
        final View inflate = layoutInflater.inflate(R.layout.activity_topic_search, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static TopicSearchBinding bind(@NonNull final View view) {
        // Starts as layout_search so that a missing include falls straight through to the throw
        // with that id.
        int id = R.id.layout_search;
        final View childViewById = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_search);
        if (childViewById != null) {
            final SearchLayoutBinding bind = SearchLayoutBinding.bind(childViewById);
            final RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycler);
            if (recyclerView != null) {
                return new TopicSearchBinding((ConstraintLayout)view, bind, recyclerView);
            }
            // Reached only when the include was found but the list was not.
            id = R.id.recycler;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
