/*
 * Finds the skip frame, countdown image and animation container in the
 * layout_crystal_chat_room_views layout and holds them with its FrameLayout root, using view
 * binding rather than data binding. inflate creates the layout and hands the root to bind. bind
 * looks each child up by id and builds the holder only when all three are present; otherwise it
 * throws, naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class CrystalChatRoomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout animContainer;

    @NonNull
    public final ImageView countdownImage;

    @NonNull
    public final FrameLayout skipFrame;

    private CrystalChatRoomBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout animContainer, @NonNull ImageView countdownImage,
            @NonNull FrameLayout skipFrame) {
        this.rootView = rootView;
        this.animContainer = animContainer;
        this.countdownImage = countdownImage;
        this.skipFrame = skipFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrystalChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrystalChatRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply layout params, while attachToRoot stays false so
        // the call returns the new view rather than the parent.
        View root = inflater.inflate(R.layout.layout_crystal_chat_room_views, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrystalChatRoomBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that was not found.
        // The lookups run skip frame, countdown image, animation container, and this order decides
        // which id is reported when several are missing.
        missingId: {
            id = R.id.frame_crystal_skip;
            FrameLayout skipFrame = ViewBindings.findChildViewById(rootView, id);
            if (skipFrame == null) {
                break missingId;
            }

            id = R.id.image_countdown;
            ImageView countdownImage = ViewBindings.findChildViewById(rootView, id);
            if (countdownImage == null) {
                break missingId;
            }

            id = R.id.mAnimContainer;
            FrameLayout animContainer = ViewBindings.findChildViewById(rootView, id);
            if (animContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new CrystalChatRoomBinding((FrameLayout) rootView, animContainer, countdownImage,
                    skipFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
