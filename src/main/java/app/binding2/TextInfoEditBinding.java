/*
 * Binds activity_text_info_edit, a ConstraintLayout root holding one InputLayoutView. inflate
 * creates the view tree and passes it to bind. bind finds the child by id and returns the binding,
 * or throws a NullPointerException naming the info_edit id when it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.tordaza.wagas.R;

public final class TextInfoEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final InputLayoutView infoEdit;

    private TextInfoEditBinding(@NonNull ConstraintLayout rootView_,
            @NonNull InputLayoutView infoEdit) {
        this.rootView_ = rootView_;
        this.infoEdit = infoEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static TextInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so bind always sees the layout
        // root. A null parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.activity_text_info_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextInfoEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.info_edit;
            InputLayoutView infoEdit = ViewBindings.findChildViewById(rootView, id);
            if (infoEdit == null) {
                break missingId;
            }

            // The root is cast here, so a root that is not a ConstraintLayout fails with
            // ClassCastException.
            return new TextInfoEditBinding((ConstraintLayout) rootView, infoEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
