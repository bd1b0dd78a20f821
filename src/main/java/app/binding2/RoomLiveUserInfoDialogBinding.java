/*
 * Gives typed access to the views of the live room user info dialog layout and holds a
 * RoomLiveUserDialog reference for expressions in that layout. The abstract class stores the views
 * passed in by a subclass and declares setUserDialog, which the subclass implements to store the
 * dialog and schedule a rebind. Static bind and inflate methods return an instance for
 * R.layout.dialog_room_live_user_info. The overloads without a component argument use the
 * library's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RConstraintLayout;
import com.welnotec.live.view.RoomLiveUserDialog;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RoomLiveUserInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final RConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView userList;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final ImageView giftIcon;

    /**
     * Despite its name, this is an ImageView, so text setters do not apply to it.
     */
    @NonNull
    public final ImageView levelText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView reportIcon;

    @NonNull
    public final TextView signText;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final ImageView medalIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ImageView userWealthLevel;

    @NonNull
    public final ImageView userCharmLevel;

    @NonNull
    public final ImageView userVip;

    @NonNull
    public final ImageView userGift;

    @NonNull
    public final TextView userAddFriend;

    @NonNull
    public final TextView userRole;

    /**
     * Starts as null and holds only what setUserDialog stores; it is protected so that the
     * implementing subclass can read and write it.
     */
    protected RoomLiveUserDialog mUserDialog;

    /**
     * The order of the 25 view parameters must match what subclasses pass. Many neighbouring
     * parameters share the type ImageView, so a swap would still compile but attach the wrong
     * views.
     */
    protected RoomLiveUserInfoDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RConstraintLayout rootLayout, TextView titleText,
            RecyclerView userList, ImageView avatarIcon, TextView nameText, CircleImageView avatarImage,
            ImageView micIcon, ImageView giftIcon, ImageView levelText, TextView followText,
            TextView fansText, TextView idText, ImageView closeIcon, ImageView reportIcon,
            TextView signText, ImageView cardIcon, ImageView medalIcon, ImageView shareIcon,
            ImageView moreIcon, ImageView userWealthLevel, ImageView userCharmLevel, ImageView userVip,
            ImageView userGift, TextView userAddFriend, TextView userRole) {
        // The superclass is set up first; each view is then stored in the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.userList = userList;
        this.avatarIcon = avatarIcon;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.micIcon = micIcon;
        this.giftIcon = giftIcon;
        this.levelText = levelText;
        this.followText = followText;
        this.fansText = fansText;
        this.idText = idText;
        this.closeIcon = closeIcon;
        this.reportIcon = reportIcon;
        this.signText = signText;
        this.cardIcon = cardIcon;
        this.medalIcon = medalIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.userWealthLevel = userWealthLevel;
        this.userCharmLevel = userCharmLevel;
        this.userVip = userVip;
        this.userGift = userGift;
        this.userAddFriend = userAddFriend;
        this.userRole = userRole;
    }

    @NonNull
    @Deprecated
    public static RoomLiveUserInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The library creates the binding for this layout id, and the result is cast to this type.
        return (RoomLiveUserInfoDialogBinding) bind(component, view, R.layout.dialog_room_live_user_info);
    }

    @NonNull
    public static RoomLiveUserInfoDialogBinding bind(@NonNull View view) {
        // Forwards with the library's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomLiveUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater: the view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<RoomLiveUserInfoDialogBinding>inflateInternal(inflater, R.layout.dialog_room_live_user_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RoomLiveUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, without a parent, for the caller to place.
        return ViewDataBinding.<RoomLiveUserInfoDialogBinding>inflateInternal(inflater, R.layout.dialog_room_live_user_info, null, false, component);
    }

    @NonNull
    public static RoomLiveUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Public wrapper that fills in the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomLiveUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attaching, default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the concrete subclass; the dialog it receives is what the layout's
     * expressions read at the next rebind.
     */
    public abstract void setUserDialog(@Nullable RoomLiveUserDialog userDialog);
}
