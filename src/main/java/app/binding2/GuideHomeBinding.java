/*
 * View binding for the view_home_guide1 layout that exposes seven image views under a
 * ConstraintLayout root. bind finds each child by id in a fixed order and constructs the binding
 * only if all seven are present. Otherwise it throws with the resource name of the missing view.
 * Both inflate overloads end by calling bind on the newly inflated root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class GuideHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the rootView passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout root;

    public final ImageView arrow;

    public final ImageView finger;

    public final ImageView gotIt;

    public final ImageView room;

    public final ImageView search;

    public final ImageView tvClick;

    public final ImageView tvSearch;

    private GuideHomeBinding(ConstraintLayout root, ImageView arrow, ImageView finger, ImageView gotIt,
                             ImageView room, ImageView search, ImageView tvClick, ImageView tvSearch) {
        this.root = root;
        this.arrow = arrow;
        this.finger = finger;
        this.gotIt = gotIt;
        this.room = room;
        this.search = search;
        this.tvClick = tvClick;
        this.tvSearch = tvSearch;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GuideHomeBinding bind(@NonNull View rootView) {
        int id;
        // The label wraps all seven lookups. id is updated before each one, so when a lookup
        // returns null and breaks out, id still holds that view's id. If arrow, finger and got_it
        // are found but room is not, id is R.id.room, and search, tv_click and tv_search are never
        // looked up.
        missingId:
        {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.finger;
            ImageView finger = ViewBindings.findChildViewById(rootView, id);
            if (finger == null) {
                break missingId;
            }

            id = R.id.got_it;
            ImageView gotIt = ViewBindings.findChildViewById(rootView, id);
            if (gotIt == null) {
                break missingId;
            }

            id = R.id.room;
            ImageView room = ViewBindings.findChildViewById(rootView, id);
            if (room == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.tv_click;
            ImageView tvClick = ViewBindings.findChildViewById(rootView, id);
            if (tvClick == null) {
                break missingId;
            }

            id = R.id.tv_search;
            ImageView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view, so every public field is
            // non-null.
            return new GuideHomeBinding((ConstraintLayout) rootView, arrow, finger, gotIt, room, search, tvClick,
                    tvSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. The view is added after
        // inflation, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.view_home_guide1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
