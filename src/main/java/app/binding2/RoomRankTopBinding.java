/*
 * Binds view_av_chat_room_rank_top, a ConstraintLayout with an avatar, headwear and icon images,
 * user-name and user-number text views and a value text, to six final fields through AndroidX view
 * binding. inflate inflates detached, attaches when asked, and passes the root to bind. bind
 * resolves the six ids in order and throws a NullPointerException naming the first id not found.
 * The fields are final references into one inflated tree, with no observation or rebinding.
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

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Has no state beyond the view references, so a new binding over the same root simply finds the
 * same views again.
 */
public final class RoomRankTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    
    @NonNull
    public final CircleImageView avatar;
    
    @NonNull
    public final ImageView avatarHeadwear;
    
    @NonNull
    public final ImageView iconSvip;
    
    @NonNull
    public final TextViewUserName userName;
    
    @NonNull
    public final TextViewUserNo userNo;
    
    @NonNull
    public final TextView tvValue;
    
    /**
     * Private; bind is the only way to create a binding, and it does so only when every view is
     * present.
     */
    private RoomRankTopBinding(@NonNull final ConstraintLayout root,
            @NonNull final CircleImageView avatar, @NonNull final ImageView avatarHeadwear,
            @NonNull final ImageView iconSvip, @NonNull final TextViewUserName userName,
            @NonNull final TextViewUserNo userNo, @NonNull final TextView tvValue) {
        this.root = root;
        this.avatar = avatar;
        this.avatarHeadwear = avatarHeadwear;
        this.iconSvip = iconSvip;
        this.userName = userName;
        this.userNo = userNo;
        this.tvValue = tvValue;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static RoomRankTopBinding inflate(@NonNull final LayoutInflater inflater) {
        // Leaves the view detached. The caller must place getRoot() in a container.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static RoomRankTopBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is false so that inflate returns this layout's root and not the parent. The
        // parent is still used for layout params.
        final View root = inflater.inflate(R.layout.view_av_chat_room_rank_top, parent, false);
        // Requires a non-null parent when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static RoomRankTopBinding bind(@NonNull final View rootView) {
        // Tracks the current lookup so that, after a break, the exception reports that id.
        int id;
        missingId: {
            id = R.id.avatar;
            final CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.avatar_headwear;
            final ImageView avatarHeadwear = ViewBindings.findChildViewById(rootView, id);
            if (avatarHeadwear == null) {
                break missingId;
            }
            id = R.id.icon_svip;
            final ImageView iconSvip = ViewBindings.findChildViewById(rootView, id);
            if (iconSvip == null) {
                break missingId;
            }
            // The id is name, but the field is userName with the custom TextViewUserName type. A
            // view of another class under this id would make the generic lookup fail with a
            // ClassCastException.
            id = R.id.name;
            final TextViewUserName userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            // Looked up under tv_id and stored as userNo.
            id = R.id.tv_id;
            final TextViewUserNo userNo = ViewBindings.findChildViewById(rootView, id);
            if (userNo == null) {
                break missingId;
            }
            id = R.id.tv_value;
            final TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed. A root that is not a ConstraintLayout
            // throws a ClassCastException here.
            return new RoomRankTopBinding((ConstraintLayout) rootView, avatar, avatarHeadwear,
                    iconSvip, userName, userNo, tvValue);
        }
        // If only tv_value is missing, id holds R.id.tv_value and its resource name goes into the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
