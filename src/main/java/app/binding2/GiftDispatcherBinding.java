/*
 * View binding for the view_chat_room_gift_dispatcher layout, whose RelativeLayout root also
 * serves as the container field. inflate inflates detached, optionally adds the view to the
 * parent, and passes the root to bind. bind looks up eight required children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.ShadowTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GiftDispatcherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgDispatcher;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ShadowTextView comboText;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final TextView receiveName;

    @NonNull
    public final CircleImageView senderAvatar;

    @NonNull
    public final TextView senderName;

    @NonNull
    public final TextView textSong;

    @NonNull
    public final RelativeLayout userLayout;

    /**
     * The constructor is private so instances come only from bind, with every child already
     * checked for null.
     */
    private GiftDispatcherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgDispatcher,
            @NonNull RelativeLayout container, @NonNull ShadowTextView comboText,
            @NonNull ImageView giftImage, @NonNull TextView receiveName,
            @NonNull CircleImageView senderAvatar, @NonNull TextView senderName,
            @NonNull TextView textSong, @NonNull RelativeLayout userLayout) {
        this.rootView = rootView;
        this.bgDispatcher = bgDispatcher;
        this.container = container;
        this.comboText = comboText;
        this.giftImage = giftImage;
        this.receiveName = receiveName;
        this.senderAvatar = senderAvatar;
        this.senderName = senderName;
        this.textSong = textSong;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftDispatcherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so the new root, not the parent, reaches bind.
        // If attachToParent is true and the parent is null, addView fails with
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_chat_room_gift_dispatcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftDispatcherBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by name.
        int id;
        missingId: {
            // id is set before each lookup so a break leaves the failing id in place. For example,
            // if gift_img is absent, bgDispatcher and combo_tv are found, the next lookup breaks
            // and the message names gift_img.
            id = R.id.bgDispatcher;
            ImageView bgDispatcher = ViewBindings.findChildViewById(rootView, id);
            if (bgDispatcher == null) {
                break missingId;
            }

            // container needs no lookup because it is the root itself, so id is not updated. A
            // root that is not a RelativeLayout throws ClassCastException here rather than the
            // missing-view exception.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.combo_tv;
            // The lookup is typed by the assignment, so a view with this id but another class
            // fails with ClassCastException, not NullPointerException.
            ShadowTextView comboText = ViewBindings.findChildViewById(rootView, id);
            if (comboText == null) {
                break missingId;
            }

            id = R.id.gift_img;
            ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.receive_name;
            TextView receiveName = ViewBindings.findChildViewById(rootView, id);
            if (receiveName == null) {
                break missingId;
            }

            id = R.id.sender_avatar;
            CircleImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (senderAvatar == null) {
                break missingId;
            }

            id = R.id.sender_name;
            TextView senderName = ViewBindings.findChildViewById(rootView, id);
            if (senderName == null) {
                break missingId;
            }

            id = R.id.text_song;
            TextView textSong = ViewBindings.findChildViewById(rootView, id);
            if (textSong == null) {
                break missingId;
            }

            id = R.id.user_layout;
            RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            return new GiftDispatcherBinding((RelativeLayout) rootView, bgDispatcher, container,
                    comboText, giftImage, receiveName, senderAvatar, senderName, textSong,
                    userLayout);
        }
        // This is reached only by a break, and getResourceName gives the id's full package, type
        // and entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
