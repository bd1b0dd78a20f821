/*
 * Plain view binding for item_broadcast_banner_common, whose root is a FrameLayout holding a gift
 * icon, an SVGA animation view, an info layout, nickname and content text, a circular avatar, a
 * user number text and a constraint layout. inflate always inflates detached, optionally adds the
 * result to the parent, and then hands it to bind. bind looks up each child by ID in a fixed order
 * and fails on the first one that is absent. A built binding holds only final view references.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CrystalBannerBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the return type to FrameLayout for
     * callers.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final LinearLayoutCompat infoLayout;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userNoView;

    @NonNull
    public final ConstraintLayout contentLayout;

    private CrystalBannerBinding(FrameLayout rootView, ImageView giftIcon,
        SVGAImageView svgaImage, LinearLayoutCompat infoLayout, TextView nicknameView,
        TextView contentView, CircleImageView userAvatar, TextView userNoView,
        ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.giftIcon = giftIcon;
        this.svgaImage = svgaImage;
        this.infoLayout = infoLayout;
        this.nicknameView = nicknameView;
        this.contentView = contentView;
        this.userAvatar = userAvatar;
        this.userNoView = userNoView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrystalBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater drops the layout params declared on the XML root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrystalBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root as the FrameLayout
        // itself rather than the parent. bind depends on that. If attachToParent is true, parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_broadcast_banner_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrystalBannerBinding bind(@NonNull View rootView) {

        // id always holds the ID being looked up, so the code after the labeled block can name
        // exactly the view that was missing. For example, if gift_icon and mSvga are found but
        // mViewInfo is not, the break leaves id equal to R.id.mViewInfo.
        int id;
        missingId: {
            id = R.id.gift_icon;
            ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }

            id = R.id.mSvga;
            SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            id = R.id.mViewInfo;
            LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
            if (nicknameView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_no;
            TextView userNoView = ViewBindings.findChildViewById(rootView, id);
            if (userNoView == null) {
                break missingId;
            }

            id = R.id.view_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null. The cast still requires the
            // root to be a FrameLayout, otherwise it throws a ClassCastException.
            return new CrystalBannerBinding((FrameLayout) rootView, giftIcon, svgaImage, infoLayout,
                nicknameView, contentView, userAvatar, userNoView, contentLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
