/*
 * Wraps the view_chat_room_pk_platform layout as a ViewBinding with fourteen child views under a
 * FrameLayout root. Several fields come in pairs with suffixes 1 and 2. Both inflate overloads
 * finish in bind. bind looks up each child by id in a fixed order and stops at the first missing
 * view, throwing a NullPointerException that names its id. The binding is built only when every
 * lookup succeeds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.pk.PkProgressBar;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PkPlatformBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout effectLayout;

    /**
     * Paired fields (giftThumb, ll, userAvatar, userName, userRoom) are each found by their own id
     * in bind; nothing in this class ties one of a pair to the other.
     */
    @NonNull
    public final ImageView giftThumb1;

    @NonNull
    public final ImageView giftThumb2;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final ImageView mini;

    @NonNull
    public final PkProgressBar pkProgress;

    /**
     * The field is named countdownText, but bind finds it under R.id.tv_countdown.
     */
    @NonNull
    public final TextView countdownText;

    @NonNull
    public final CircleImageView userAvatar1;

    @NonNull
    public final CircleImageView userAvatar2;

    @NonNull
    public final TextView userName1;

    @NonNull
    public final TextView userName2;

    @NonNull
    public final TextView userRoom1;

    @NonNull
    public final TextView userRoom2;

    /**
     * Many parameters share a type: five TextView, three ImageView, two each of FrameLayout,
     * LinearLayout and CircleImageView. An out-of-order call still compiles, so any change here
     * must match the argument order in bind.
     */
    private PkPlatformBinding(@NonNull
    FrameLayout rootView, @NonNull
    FrameLayout effectLayout, @NonNull
    ImageView giftThumb1, @NonNull
    ImageView giftThumb2, @NonNull
    LinearLayout ll1, @NonNull
    LinearLayout ll2, @NonNull
    ImageView mini, @NonNull
    PkProgressBar pkProgress, @NonNull
    TextView countdownText, @NonNull
    CircleImageView userAvatar1, @NonNull
    CircleImageView userAvatar2, @NonNull
    TextView userName1, @NonNull
    TextView userName2, @NonNull
    TextView userRoom1, @NonNull
    TextView userRoom2) {
        this.rootView = rootView;
        this.effectLayout = effectLayout;
        this.giftThumb1 = giftThumb1;
        this.giftThumb2 = giftThumb2;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.mini = mini;
        this.pkProgress = pkProgress;
        this.countdownText = countdownText;
        this.userAvatar1 = userAvatar1;
        this.userAvatar2 = userAvatar2;
        this.userName1 = userName1;
        this.userName2 = userName2;
        this.userRoom1 = userRoom1;
        this.userRoom2 = userRoom2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind was given, the same view the layout inflated as its
        // root.
        return rootView;
    }

    @NonNull
    public static PkPlatformBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Null parent and no attach, so the root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkPlatformBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the returned view is the layout root rather than the
        // parent, while a non-null parent still supplies layout params. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_chat_room_pk_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from effect_layout to user_room2. If user_avatar2 is missing, nine views are
     * found first, id still holds R.id.user_avatar2, and the exception message ends with its
     * resource name.
     */
    @NonNull
    public static PkPlatformBinding bind(@NonNull
    View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.effect_layout;
            // findChildViewById searches the root's descendants only.
            FrameLayout effectLayout = ViewBindings.findChildViewById(rootView, id);
            if (effectLayout == null) {
                break missingId;
            }

            id = R.id.gift_thumb1;
            ImageView giftThumb1 = ViewBindings.findChildViewById(rootView, id);
            if (giftThumb1 == null) {
                break missingId;
            }

            id = R.id.gift_thumb2;
            ImageView giftThumb2 = ViewBindings.findChildViewById(rootView, id);
            if (giftThumb2 == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.mini;
            ImageView mini = ViewBindings.findChildViewById(rootView, id);
            if (mini == null) {
                break missingId;
            }

            id = R.id.pk_progress;
            // The lookup is generic, so a view of another class under this id throws
            // ClassCastException on assignment instead of returning null.
            PkProgressBar pkProgress = ViewBindings.findChildViewById(rootView, id);
            if (pkProgress == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.user_avatar1;
            CircleImageView userAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar1 == null) {
                break missingId;
            }

            id = R.id.user_avatar2;
            CircleImageView userAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar2 == null) {
                break missingId;
            }

            id = R.id.user_name1;
            TextView userName1 = ViewBindings.findChildViewById(rootView, id);
            if (userName1 == null) {
                break missingId;
            }

            id = R.id.user_name2;
            TextView userName2 = ViewBindings.findChildViewById(rootView, id);
            if (userName2 == null) {
                break missingId;
            }

            id = R.id.user_room1;
            TextView userRoom1 = ViewBindings.findChildViewById(rootView, id);
            if (userRoom1 == null) {
                break missingId;
            }

            id = R.id.user_room2;
            TextView userRoom2 = ViewBindings.findChildViewById(rootView, id);
            if (userRoom2 == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. The cast requires the root to be a
            // FrameLayout or a subclass of it.
            return new PkPlatformBinding((FrameLayout) rootView, effectLayout, giftThumb1,
                    giftThumb2, ll1, ll2, mini, pkProgress, countdownText, userAvatar1,
                    userAvatar2, userName1, userName2, userRoom1, userRoom2);
        }
        // Converts the id of the failed lookup into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
