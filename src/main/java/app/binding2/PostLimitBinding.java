/*
 * Binds the activity_post_limit layout, whose root is a RadioGroup holding private and public
 * RadioButtons. inflate builds the view and calls bind. bind finds each button by id and either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class PostLimitBinding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView_;

    /**
     * The same object as the root: the layout's RadioGroup is its root view, so both fields refer
     * to it.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton privateButton;

    @NonNull
    public final RadioButton publicButton;

    private PostLimitBinding(@NonNull RadioGroup rootView_, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton privateButton, @NonNull RadioButton publicButton) {
        this.rootView_ = rootView_;
        this.radioGroup = radioGroup;
        this.privateButton = privateButton;
        this.publicButton = publicButton;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView_;
    }

    @NonNull
    public static PostLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand, so bind gets the
        // layout root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_post_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostLimitBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a RadioGroup fails with
        // ClassCastException rather than the missing-id error.
        RadioGroup radioGroup = (RadioGroup) rootView;

        int id;
        // id always holds the last id tried, so a break names the button that was not found.
        missingId: {
            id = R.id.limit_private;
            RadioButton privateButton = ViewBindings.findChildViewById(rootView, id);
            if (privateButton == null) {
                break missingId;
            }

            id = R.id.limit_public;
            RadioButton publicButton = ViewBindings.findChildViewById(rootView, id);
            if (publicButton == null) {
                break missingId;
            }

            return new PostLimitBinding((RadioGroup) rootView, radioGroup, privateButton,
                    publicButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
