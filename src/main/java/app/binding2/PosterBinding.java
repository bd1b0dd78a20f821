/*
 * Inflates the activity poster layout and wraps its views in one holder. bind finds five required
 * TextViews by id and keeps them together with the root. contentLayout is not looked up; it is the
 * root view itself cast to ConstraintLayout, so it and getRoot return the same object. The first
 * missing text view stops the lookups, and its resource name goes into a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * 活动海报
 * app/src/main/res/layout/layout_activity_poster.xml
 */
public final class PosterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, not a separate child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textRoom;

    @NonNull
    public final TextView textState;

    @NonNull
    public final TextView textTheme;

    @NonNull
    public final TextView textTime;

    /**
     * Private, so every instance has passed all five lookups in bind.
     */
    private PosterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView textDescription,
            @NonNull TextView textRoom, @NonNull TextView textState, @NonNull TextView textTheme,
            @NonNull TextView textTime) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.textDescription = textDescription;
        this.textRoom = textRoom;
        this.textState = textState;
        this.textTheme = textTheme;
        this.textTime = textTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then attaches by hand. A null parent with attachToParent
        // true throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_activity_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PosterBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type throws ClassCastException
        // even when every child is present.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        int id;
        // A failed lookup breaks out of this block with id still holding the id just tried.
        // Lookups run in the order description, room, state, theme, time.
        missingId: {
            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }
            id = R.id.text_room;
            TextView textRoom = ViewBindings.findChildViewById(rootView, id);
            if (textRoom == null) {
                break missingId;
            }
            id = R.id.text_state;
            TextView textState = ViewBindings.findChildViewById(rootView, id);
            if (textState == null) {
                break missingId;
            }
            id = R.id.text_theme;
            TextView textTheme = ViewBindings.findChildViewById(rootView, id);
            if (textTheme == null) {
                break missingId;
            }
            id = R.id.text_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }
            // Reached only when all five views were found.
            return new PosterBinding((ConstraintLayout) rootView, contentLayout, textDescription,
                    textRoom, textState, textTheme, textTime);
        }
        // Builds the message from the full resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
