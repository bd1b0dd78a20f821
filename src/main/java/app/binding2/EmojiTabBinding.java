/*
 * Holds the lock icon and image views of the item_tab_chat_room_emoji_fragmet_tab layout under its
 * ConstraintLayout root, using view binding. inflate creates the layout and passes the root to
 * bind. bind requires both child ids and throws a NullPointerException carrying the resource name
 * of the first one missing.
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

public final class EmojiTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final ImageView image;

    private EmojiTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lockIcon,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.lockIcon = lockIcon;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root the parent's layout params and keeps the
        // inflated view as the returned root.
        View root = inflater.inflate(R.layout.item_tab_chat_room_emoji_fragmet_tab, parent, false);
        // With attachToParent true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiTabBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run lock icon, then image, and id holds the last id tried, which is the
        // missing one after a break.
        missingId: {
            id = R.id.icon_lock;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new EmojiTabBinding((ConstraintLayout) rootView, lockIcon, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
