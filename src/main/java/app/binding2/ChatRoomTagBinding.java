/*
 * Binds the single tag_title text view of the item_chat_room_tag layout, whose root is a
 * ConstraintLayout, using plain view binding. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming the id if the text view is absent.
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

public final class ChatRoomTagBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so every instance comes out of bind and holds a found title view.
     */
    private ChatRoomTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. It is added to parent below when requested,
        // which needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.item_chat_room_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tag_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails this cast, even though
            // tag_title was found.
            return new ChatRoomTagBinding((ConstraintLayout) rootView, titleText);
        }
        // Reached only through the break, so id is R.id.tag_title here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
