/*
 * Holds the avatar image, a match FrameLayout and a match animation image from the
 * layout_mask_chat_matching_room_float_view layout, with a RelativeLayout root, using view
 * binding. inflate creates the layout and hands the root to bind. bind finds the three children by
 * id in that order and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class MaskMatchingFloatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final FrameLayout matchView;

    @NonNull
    public final ImageView matchAnim;

    private MaskMatchingFloatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
            @NonNull FrameLayout matchView, @NonNull ImageView matchAnim) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.matchView = matchView;
        this.matchAnim = matchAnim;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaskMatchingFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaskMatchingFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the manual addView below keeps the inflated
        // view as the value passed to bind.
        View root = inflater.inflate(R.layout.layout_mask_chat_matching_room_float_view, parent, false);
        // With attachToParent true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaskMatchingFloatBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the value just searched, so the message after the block names
        // exactly the view that was not found.
        missingId: {
            id = R.id.mAvatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.mViewMatch;
            FrameLayout matchView = ViewBindings.findChildViewById(rootView, id);
            if (matchView == null) {
                break missingId;
            }

            id = R.id.mViewMatchAnim;
            ImageView matchAnim = ViewBindings.findChildViewById(rootView, id);
            if (matchAnim == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a RelativeLayout.
            return new MaskMatchingFloatBinding((RelativeLayout) rootView, avatar, matchView,
                    matchAnim);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
