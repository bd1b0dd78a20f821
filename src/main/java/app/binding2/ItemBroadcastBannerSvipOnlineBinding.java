/*
 * Holds typed references to the views of a broadcast banner layout whose root is a
 * ConstraintLayout. inflate creates the tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind looks up eight required child ids in a fixed order and
 * stops at the first one missing, throwing with that view's resource name. Otherwise it passes all
 * eight views to the private constructor, so each public field of a returned instance is non-null.
 * Nothing changes after construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and assigned only in the constructor, which only bind calls.
 */
public final class ItemBroadcastBannerSvipOnlineBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout to fill this field, so the layout root has to be
     * a ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    public final ImageView vipIcon;

    public final LinearLayoutCompat topLayout;

    /**
     * An SVGAImageView found under mSvga. bind only locates it and starts no playback.
     */
    public final SVGAImageView svgaView;

    public final TextView nicknameView;

    public final TextView contentText;

    public final CircleImageView avatarImage;

    public final TextView userNoText;

    /**
     * A second ConstraintLayout inside the root, found under view_content; it is distinct from
     * rootLayout.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Private so instances come only from bind, after every view has passed its null check.
     */
    private ItemBroadcastBannerSvipOnlineBinding(ConstraintLayout rootLayout, ImageView vipIcon,
            LinearLayoutCompat topLayout, SVGAImageView svgaView, TextView nicknameView,
            TextView contentText, CircleImageView avatarImage, TextView userNoText,
            ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.vipIcon = vipIcon;
        this.topLayout = topLayout;
        this.svgaView = svgaView;
        this.nicknameView = nicknameView;
        this.contentText = contentText;
        this.avatarImage = avatarImage;
        this.userNoText = userNoText;
        this.contentLayout = contentLayout;
    }

    /**
     * Returns the root that was given to bind, for adding to a hierarchy.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Same as inflating with a null parent and no attachment. The caller must add getRoot() to a
     * container for it to appear.
     */
    public static ItemBroadcastBannerSvipOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBroadcastBannerSvipOnlineBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so the inflater returns the layout root; the parent is
        // used only to build LayoutParams.
        View root = inflater.inflate(R.layout.item_broadcast_banner_svip_online, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains the eight ids below. The lookups search beneath
     * rootView only.
     */
    public static ItemBroadcastBannerSvipOnlineBinding bind(View rootView) {
        // Look up each required child view in turn; the first missing one is reported.
        int id;
        // Breaking out of this block skips the return and falls through to the error. At that
        // point id names the lookup that failed.
        missingId: {
            // The id is recorded before each search. Example: if ivVipIcon and llTop are present
            // but mSvga is not, the break happens with id equal to R.id.mSvga.
            id = R.id.ivVipIcon;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVipIcon);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayoutCompat topLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llTop);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.mSvga;
            SVGAImageView svgaView = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.mSvga);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nicknameView = (TextView) ViewBindings.findChildViewById(rootView, R.id.nickname);
            if (nicknameView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.user_avatar);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.user_no;
            TextView userNoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_no);
            if (userNoText == null) {
                break missingId;
            }

            // Last of the eight lookups; passing this check means every required view was found.
            id = R.id.view_content;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.view_content);
            if (contentLayout == null) {
                break missingId;
            }

            // rootView is cast only here, so a root of the wrong type surfaces as
            // ClassCastException after all lookups succeed.
            return new ItemBroadcastBannerSvipOnlineBinding((ConstraintLayout) rootView, vipIcon,
                    topLayout, svgaView, nicknameView, contentText, avatarImage, userNoText,
                    contentLayout);
        }
        // The resource name gives a readable id, in package:type/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so no caller receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
