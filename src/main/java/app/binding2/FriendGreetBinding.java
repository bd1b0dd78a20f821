/*
 * Gives typed handles to nine child views of the activity_friend_greet_new layout, whose root is a
 * ConstraintLayout: the agree and refuse images, the four empty views and their Group, a
 * GreetLayout and a line view. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id in a fixed order and either builds the immutable binding or throws, naming the
 * first id it could not find. Callers then use the public fields directly and getRoot as the
 * content view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.friend.wedget.GreetLayout;
import com.tordaza.wagas.R;

public final class FriendGreetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView agree;

    @NonNull
    public final TextView empty1;

    @NonNull
    public final TextView empty2;

    @NonNull
    public final RecyclerView empty3;

    @NonNull
    public final TextView empty4;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final GreetLayout greetLayout;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView refuse;

    private FriendGreetBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView agree,
            @NonNull TextView empty1, @NonNull TextView empty2, @NonNull RecyclerView empty3,
            @NonNull TextView empty4, @NonNull Group emptyGroup,
            @NonNull GreetLayout greetLayout, @NonNull View line, @NonNull ImageView refuse) {
        this.rootView_ = rootView_;
        this.agree = agree;
        this.empty1 = empty1;
        this.empty2 = empty2;
        this.empty3 = empty3;
        this.empty4 = empty4;
        this.emptyGroup = emptyGroup;
        this.greetLayout = greetLayout;
        this.line = line;
        this.refuse = refuse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FriendGreetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendGreetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand, so bind always
        // receives the layout's own root rather than the parent. When attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_friend_greet_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendGreetBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it still holds the id that was not
        // found, and the error names exactly that view.
        int id;
        missingId: {
            id = R.id.agree;
            ImageView agree = ViewBindings.findChildViewById(rootView, id);
            if (agree == null) {
                break missingId;
            }

            id = R.id.empty_1;
            TextView empty1 = ViewBindings.findChildViewById(rootView, id);
            if (empty1 == null) {
                break missingId;
            }

            id = R.id.empty_2;
            TextView empty2 = ViewBindings.findChildViewById(rootView, id);
            if (empty2 == null) {
                break missingId;
            }

            id = R.id.empty_3;
            RecyclerView empty3 = ViewBindings.findChildViewById(rootView, id);
            if (empty3 == null) {
                break missingId;
            }

            id = R.id.empty_4;
            TextView empty4 = ViewBindings.findChildViewById(rootView, id);
            if (empty4 == null) {
                break missingId;
            }

            id = R.id.empty_group;
            Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }

            id = R.id.greet_layout;
            GreetLayout greetLayout = ViewBindings.findChildViewById(rootView, id);
            if (greetLayout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.refuse;
            ImageView refuse = ViewBindings.findChildViewById(rootView, id);
            if (refuse == null) {
                break missingId;
            }

            // The root itself is cast here, so a root that is not a ConstraintLayout fails with
            // ClassCastException even after every child was found.
            return new FriendGreetBinding((ConstraintLayout) rootView, agree, empty1, empty2,
                    empty3, empty4, emptyGroup, greetLayout, line, refuse);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
