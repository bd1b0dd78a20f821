/*
 * Holds the one required RecyclerView of the review list layout. inflate creates the layout
 * unattached, adds it to the parent when asked, and passes it to bind. bind finds the list by id
 * or throws, naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public final class ReviewListBinding implements androidx.viewbinding.ViewBinding {

    private final FrameLayout rootView;

    public final RecyclerView recyclerView;

    private ReviewListBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ReviewListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReviewListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without taking the view, so the addView below is the only
        // attachment, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.bd_fragment_review_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReviewListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout, so any other root type fails with
            // ClassCastException.
            return new ReviewListBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
