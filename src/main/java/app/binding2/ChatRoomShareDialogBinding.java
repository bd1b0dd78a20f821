/*
 * View binding for the view_chat_room_share_dialog layout, holding its LinearLayout root and
 * fourteen required children as final fields. inflate always inflates without attaching, adds the
 * view to the parent itself when asked, and then hands the root to bind. bind looks up each child
 * by id under the root and builds the object only once every lookup has succeeded. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class ChatRoomShareDialogBinding implements ViewBinding {
    /**
     * The root is kept private and returned through getRoot, typed as LinearLayout so callers need
     * no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView gatherBroadcast;

    @NonNull
    public final TextView gatherFans;

    @NonNull
    public final TextView gatherGuild;

    @NonNull
    public final TextView gatherMember;

    @NonNull
    public final LinearLayout llGather;

    @NonNull
    public final LinearLayout llGatherContent;

    @NonNull
    public final LinearLayout shareDefault;

    @NonNull
    public final TextView shareFaceBook;

    @NonNull
    public final TextView shareFriend;

    @NonNull
    public final TextView shareGroup;

    @NonNull
    public final TextView shareInvitation;

    @NonNull
    public final TextView shareMessenger;

    @NonNull
    public final TextView shareTwitter;

    @NonNull
    public final TextView shareWhatsApp;

    /**
     * The constructor is private so instances come only from bind, which ensures every argument is
     * non-null.
     */
    private ChatRoomShareDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView gatherBroadcast, @NonNull TextView gatherFans,
            @NonNull TextView gatherGuild, @NonNull TextView gatherMember,
            @NonNull LinearLayout llGather, @NonNull LinearLayout llGatherContent,
            @NonNull LinearLayout shareDefault, @NonNull TextView shareFaceBook,
            @NonNull TextView shareFriend, @NonNull TextView shareGroup,
            @NonNull TextView shareInvitation, @NonNull TextView shareMessenger,
            @NonNull TextView shareTwitter, @NonNull TextView shareWhatsApp) {
        this.rootView = rootView;
        this.gatherBroadcast = gatherBroadcast;
        this.gatherFans = gatherFans;
        this.gatherGuild = gatherGuild;
        this.gatherMember = gatherMember;
        this.llGather = llGather;
        this.llGatherContent = llGatherContent;
        this.shareDefault = shareDefault;
        this.shareFaceBook = shareFaceBook;
        this.shareFriend = shareFriend;
        this.shareGroup = shareGroup;
        this.shareInvitation = shareInvitation;
        this.shareMessenger = shareMessenger;
        this.shareTwitter = shareTwitter;
        this.shareWhatsApp = shareWhatsApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This is equivalent to inflating with no parent, so the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately lets the parent supply layout
        // parameters while bind still receives the new root rather than the parent. If
        // attachToParent is true and the parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_chat_room_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomShareDialogBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by name.
        int id;
        missingId: {
            // id is assigned before each lookup, so after a break it still holds the id that
            // failed. For example, if only share_group is absent, the first nine lookups succeed,
            // the tenth breaks out and the message names share_group.
            id = R.id.gather_broadcast;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when the id is absent.
            TextView gatherBroadcast = ViewBindings.findChildViewById(rootView, id);
            if (gatherBroadcast == null) {
                break missingId;
            }

            id = R.id.gather_fans;
            TextView gatherFans = ViewBindings.findChildViewById(rootView, id);
            if (gatherFans == null) {
                break missingId;
            }

            id = R.id.gather_guild;
            TextView gatherGuild = ViewBindings.findChildViewById(rootView, id);
            if (gatherGuild == null) {
                break missingId;
            }

            id = R.id.gather_member;
            TextView gatherMember = ViewBindings.findChildViewById(rootView, id);
            if (gatherMember == null) {
                break missingId;
            }

            id = R.id.ll_gather;
            LinearLayout llGather = ViewBindings.findChildViewById(rootView, id);
            if (llGather == null) {
                break missingId;
            }

            id = R.id.ll_gather_content;
            LinearLayout llGatherContent = ViewBindings.findChildViewById(rootView, id);
            if (llGatherContent == null) {
                break missingId;
            }

            id = R.id.share_default;
            LinearLayout shareDefault = ViewBindings.findChildViewById(rootView, id);
            if (shareDefault == null) {
                break missingId;
            }

            id = R.id.share_face_book;
            TextView shareFaceBook = ViewBindings.findChildViewById(rootView, id);
            if (shareFaceBook == null) {
                break missingId;
            }

            id = R.id.share_friend;
            TextView shareFriend = ViewBindings.findChildViewById(rootView, id);
            if (shareFriend == null) {
                break missingId;
            }

            id = R.id.share_group;
            TextView shareGroup = ViewBindings.findChildViewById(rootView, id);
            if (shareGroup == null) {
                break missingId;
            }

            id = R.id.share_invitation;
            TextView shareInvitation = ViewBindings.findChildViewById(rootView, id);
            if (shareInvitation == null) {
                break missingId;
            }

            id = R.id.share_messenger;
            TextView shareMessenger = ViewBindings.findChildViewById(rootView, id);
            if (shareMessenger == null) {
                break missingId;
            }

            id = R.id.share_twitter;
            TextView shareTwitter = ViewBindings.findChildViewById(rootView, id);
            if (shareTwitter == null) {
                break missingId;
            }

            id = R.id.share_whatsApp;
            TextView shareWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (shareWhatsApp == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout, so any other root type throws
            // ClassCastException here, after all children were found.
            return new ChatRoomShareDialogBinding((LinearLayout) rootView, gatherBroadcast,
                    gatherFans, gatherGuild, gatherMember, llGather, llGatherContent, shareDefault,
                    shareFaceBook, shareFriend, shareGroup, shareInvitation, shareMessenger,
                    shareTwitter, shareWhatsApp);
        }
        // This is reached only through a break, and getResourceName turns the numeric id into its
        // package, type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
