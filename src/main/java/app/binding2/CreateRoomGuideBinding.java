/*
 * Binds the create-room guide layout: a ConstraintLayout with three image views, found by id and
 * stored as final fields. inflate creates the tree and calls bind, which checks create_room,
 * got_it and tv_create_room in that order and throws a NullPointerException naming the first one
 * absent.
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

public final class CreateRoomGuideBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView createRoom;

    @NonNull
    public final ImageView gotIt;

    /**
     * The lookup result is cast to ImageView on assignment, so tv_create_room must belong to an
     * ImageView or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView createRoomImage;

    private CreateRoomGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView createRoom, @NonNull ImageView gotIt, @NonNull ImageView createRoomImage) {
        this.root = rootView;
        this.createRoom = createRoom;
        this.gotIt = gotIt;
        this.createRoomImage = createRoomImage;
    }

    public static CreateRoomGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return CreateRoomGuideBinding.inflate(inflater, null, false);
    }

    public static CreateRoomGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand after inflation so inflate returns the guide's own root; a
        // null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.view_home_guide_create_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CreateRoomGuideBinding.bind(root);
    }

    public static CreateRoomGuideBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.create_room;
            ImageView createRoom = ViewBindings.findChildViewById(rootView, id);
            if (createRoom == null) {
                break missingId;
            }

            id = R.id.got_it;
            ImageView gotIt = ViewBindings.findChildViewById(rootView, id);
            if (gotIt == null) {
                break missingId;
            }

            id = R.id.tv_create_room;
            ImageView createRoomImage = ViewBindings.findChildViewById(rootView, id);
            if (createRoomImage == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root is cast, not looked up.
            return new CreateRoomGuideBinding((ConstraintLayout) rootView, createRoom, gotIt,
                    createRoomImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
