/*
 * Binds the certification header layout, a ConstraintLayout holding three image views and three
 * text views. bind looks up the six child ids in a fixed order, and the first one missing aborts
 * with a NullPointerException that names it; otherwise the views and the cast root go to the
 * private constructor. The inflate overloads only create the tree and delegate to bind, so bind is
 * also the entry point for a view that was inflated by other means.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class CertificationHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView certBg;

    @NonNull
    public final ImageView roomAvatar;

    @NonNull
    public final ImageView roomAvatarBorder;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView roomNoText;

    @NonNull
    public final TextView timeText;

    private CertificationHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView certBg, @NonNull ImageView roomAvatar, @NonNull ImageView roomAvatarBorder, @NonNull TextView descText, @NonNull TextView roomNoText, @NonNull TextView timeText) {
        this.root = rootView;
        this.certBg = certBg;
        this.roomAvatar = roomAvatar;
        this.roomAvatarBorder = roomAvatarBorder;
        this.descText = descText;
        this.roomNoText = roomNoText;
        this.timeText = timeText;
    }

    public static CertificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return CertificationHeaderBinding.inflate(inflater, null, false);
    }

    public static CertificationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the header's root, then adds it
        // to parent by hand when asked; attachToParent true with a null parent throws from
        // addView.
        View root = inflater.inflate(R.layout.view_chat_room_certification_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CertificationHeaderBinding.bind(root);
    }

    public static CertificationHeaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Lookups run in declaration order and stop at the first null, so if both head_tv_desc and
        // head_tv_time are absent only head_tv_desc is reported.
        missingId: {
            id = R.id.head_bg_cert;
            ImageView certBg = ViewBindings.findChildViewById(rootView, id);
            if (certBg == null) {
                break missingId;
            }

            id = R.id.head_room_avatar;
            ImageView roomAvatar = ViewBindings.findChildViewById(rootView, id);
            if (roomAvatar == null) {
                break missingId;
            }

            id = R.id.head_room_avatar_border;
            ImageView roomAvatarBorder = ViewBindings.findChildViewById(rootView, id);
            if (roomAvatarBorder == null) {
                break missingId;
            }

            id = R.id.head_tv_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.head_tv_room_no;
            TextView roomNoText = ViewBindings.findChildViewById(rootView, id);
            if (roomNoText == null) {
                break missingId;
            }

            id = R.id.head_tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The root is not looked up by id; the cast expects the layout's root to be a
            // ConstraintLayout and throws ClassCastException for any other view passed to bind.
            return new CertificationHeaderBinding((ConstraintLayout) rootView, certBg, roomAvatar,
                    roomAvatarBorder, descText, roomNoText, timeText);
        }
        // When control reaches here, id still holds the last lookup attempted, which is the
        // missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
