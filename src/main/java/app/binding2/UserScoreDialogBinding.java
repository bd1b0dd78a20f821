/*
 * Binds the dialog_user_score layout, whose root is a LinearLayout, and its rating bar to typed
 * fields with plain view binding. Both inflate overloads end in bind. bind casts the root and
 * looks up the ratingBar id, throwing a NullPointerException with the id's name when it is
 * missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class UserScoreDialogBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Same object as rootView; the layout's root is used directly.
     */
    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    private UserScoreDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogLayout, @NonNull AppCompatRatingBar ratingBar) {
        this.rootView = rootView;
        this.dialogLayout = dialogLayout;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. With attachToParent true, the root is added
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_user_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserScoreDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any id is set: a root of another type throws ClassCastException here,
            // and id is always set before the only break.
            LinearLayout dialogLayout = (LinearLayout) rootView;

            id = R.id.ratingBar;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            return new UserScoreDialogBinding((LinearLayout) rootView, dialogLayout, ratingBar);
        }
        // Reached only when ratingBar is absent, so the message names R.id.ratingBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
