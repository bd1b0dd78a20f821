/*
 * Gathers the views of the video chat layout into one object of typed, final references. inflate
 * creates the layout without attaching it, adds it to the parent only when attachToParent is true,
 * and hands the result to bind. bind casts the root to ConstraintLayout, then runs 21 id lookups
 * in a fixed order. The first lookup that finds nothing stops the search and is named in the
 * exception; otherwise all results go to the private constructor, and getRoot later returns that
 * same root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VideoChatBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Returned by getRoot; bind sets it from the root view.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Holds the same object as rootLayout, since bind fills both from rootView. It is exposed as a
     * public field, while rootLayout is reached through getRoot.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView addBlackIcon;

    public final ImageView acceptCallIcon;

    public final ImageView cancelCallIcon;

    public final ImageView defaultBgAvatar;

    public final FrameLayout defaultBgContainer;

    public final FrameLayout localViewContainer;

    public final SVGAImageView giftAnimation;

    public final LinearLayout giftDispatcher;

    public final ImageView timeIcon;

    public final ImageView leaveIcon;

    public final LinearLayout buttonLayout;

    public final RelativeLayout localVideoViewContainer;

    public final FrameLayout effectContainer;

    public final RelativeLayout remoteVideoViewContainer;

    public final RelativeLayout userInfoLayout;

    public final TextView timeText;

    public final TextView userDescText;

    public final CircleImageView userAvatar;

    public final TextView userNameText;

    public final ImageView lightView;

    /**
     * Typed as plain View because bind looks it up without a cast, so the layout may use any view
     * class for view_time_bg.
     */
    public final View timeBackground;

    /**
     * Parameters come in the same order as the arguments of bind's final call. Several share a
     * type, such as the ImageViews and TextViews, so reordering one side alone would compile and
     * silently put views in the wrong fields.
     */
    private VideoChatBinding(ConstraintLayout rootLayout,
            ConstraintLayout contentLayout, ImageView addBlackIcon,
            ImageView acceptCallIcon, ImageView cancelCallIcon,
            ImageView defaultBgAvatar, FrameLayout defaultBgContainer,
            FrameLayout localViewContainer, SVGAImageView giftAnimation,
            LinearLayout giftDispatcher, ImageView timeIcon,
            ImageView leaveIcon, LinearLayout buttonLayout,
            RelativeLayout localVideoViewContainer, FrameLayout effectContainer,
            RelativeLayout remoteVideoViewContainer,
            RelativeLayout userInfoLayout, TextView timeText,
            TextView userDescText, CircleImageView userAvatar,
            TextView userNameText, ImageView lightView,
            View timeBackground) {
        // Fields are only assigned here, and bind has already checked that none of the views
        // passed in is null.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.addBlackIcon = addBlackIcon;
        this.acceptCallIcon = acceptCallIcon;
        this.cancelCallIcon = cancelCallIcon;
        this.defaultBgAvatar = defaultBgAvatar;
        this.defaultBgContainer = defaultBgContainer;
        this.localViewContainer = localViewContainer;
        this.giftAnimation = giftAnimation;
        this.giftDispatcher = giftDispatcher;
        this.timeIcon = timeIcon;
        this.leaveIcon = leaveIcon;
        this.buttonLayout = buttonLayout;
        this.localVideoViewContainer = localVideoViewContainer;
        this.effectContainer = effectContainer;
        this.remoteVideoViewContainer = remoteVideoViewContainer;
        this.userInfoLayout = userInfoLayout;
        this.timeText = timeText;
        this.userDescText = userDescText;
        this.userAvatar = userAvatar;
        this.userNameText = userNameText;
        this.lightView = lightView;
        this.timeBackground = timeBackground;
    }

    /**
     * Returns the root stored at construction; the declared return type narrows the interface's
     * View to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Convenience form with no parent: the layout is inflated without parent layout params and
     * returned unattached.
     */
    public static VideoChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoChatBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from it
        // without attaching. The explicit addView then attaches the view, which needs a non-null
        // parent when attachToParent is true. The returned binding's root is the inflated layout,
        // not the parent.
        View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoChatBinding bind(View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing-id check.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Each step first stores the id it is about to search for. A break then leaves id
            // naming exactly the view that was not found, which the message after the block
            // reports.
            id = R.id.add_black;
            ImageView addBlackIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (addBlackIcon == null) {
                break missingId;
            }

            id = R.id.btn_accept_call;
            ImageView acceptCallIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (acceptCallIcon == null) {
                break missingId;
            }

            id = R.id.btn_cancel_call;
            ImageView cancelCallIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cancelCallIcon == null) {
                break missingId;
            }

            id = R.id.def_bg_avatar;
            ImageView defaultBgAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (defaultBgAvatar == null) {
                break missingId;
            }

            id = R.id.def_bg_views;
            FrameLayout defaultBgContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (defaultBgContainer == null) {
                break missingId;
            }

            id = R.id.fl_local_view;
            FrameLayout localViewContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (localViewContainer == null) {
                break missingId;
            }

            id = R.id.gift;
            // The findChildViewById result is cast to the expected class, so a view with this id
            // but a different type fails with ClassCastException instead of the missing-id
            // exception.
            SVGAImageView giftAnimation = (SVGAImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (giftAnimation == null) {
                break missingId;
            }

            id = R.id.gift_dispatcher;
            LinearLayout giftDispatcher = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (giftDispatcher == null) {
                break missingId;
            }

            id = R.id.icon_time;
            ImageView timeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (timeIcon == null) {
                break missingId;
            }

            id = R.id.leave;
            ImageView leaveIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leaveIcon == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout buttonLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.local_video_view_container;
            RelativeLayout localVideoViewContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (localVideoViewContainer == null) {
                break missingId;
            }

            id = R.id.mEffectContainer;
            FrameLayout effectContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (effectContainer == null) {
                break missingId;
            }

            id = R.id.remote_video_view_container;
            RelativeLayout remoteVideoViewContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (remoteVideoViewContainer == null) {
                break missingId;
            }

            // Worked case: if rl_user_info is absent, the 14 views already found are dropped, the
            // lookups from tv_time onward never run, and the exception names rl_user_info.
            id = R.id.rl_user_info;
            RelativeLayout userInfoLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_user_des;
            TextView userDescText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userDescText == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.view_light;
            ImageView lightView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lightView == null) {
                break missingId;
            }

            id = R.id.view_time_bg;
            // Last required lookup; reaching the return below means all 21 views were found.
            View timeBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (timeBackground == null) {
                break missingId;
            }

            // The root cast here repeats the earlier one on the same object, so it cannot fail
            // once that first cast has passed.
            return new VideoChatBinding((ConstraintLayout) rootView, contentLayout, addBlackIcon,
                    acceptCallIcon, cancelCallIcon, defaultBgAvatar, defaultBgContainer,
                    localViewContainer, giftAnimation, giftDispatcher, timeIcon, leaveIcon,
                    buttonLayout, localVideoViewContainer, effectContainer,
                    remoteVideoViewContainer, userInfoLayout, timeText, userDescText, userAvatar,
                    userNameText, lightView, timeBackground);
        }
        // getResourceName turns the stored id into a resource name for the message. The
        // NullPointerException reports a layout that lacks a required view, not a null argument.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
