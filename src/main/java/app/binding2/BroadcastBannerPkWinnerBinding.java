/*
 * Binds the eleven child views of the item_broadcast_banner_pk_winner layout, whose root must be a
 * ConstraintLayout, to typed fields using plain view binding. Both inflate overloads end in bind.
 * bind looks up each view by id in a fixed order and constructs the binding only when every one is
 * found. The first id that resolves to nothing stops the lookups, and its resource name is
 * reported in a NullPointerException. A layout edit that drops or renames an id therefore fails at
 * inflate or bind time, not as a null field later.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BroadcastBannerPkWinnerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView gameIcon;

    @NonNull
    public final ImageView giftIcon;

    /**
     * Several fields are named differently from their layout ids. lightCircle comes from
     * ivLightCircle, svgaView from mSvga, infoLayout from mViewInfo and rewardLayout from
     * mViewReward. contentText comes from tv_content, userNoText from user_no and contentLayout
     * from view_content. When following a field into the layout, search by id, not by field name.
     */
    @NonNull
    public final ImageView lightCircle;

    @NonNull
    public final SVGAImageView svgaView;

    @NonNull
    public final LinearLayoutCompat infoLayout;

    @NonNull
    public final LinearLayoutCompat rewardLayout;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userNoText;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Private, so every instance comes out of bind and holds a found view in each field.
     */
    private BroadcastBannerPkWinnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView gameIcon, @NonNull ImageView giftIcon,
            @NonNull ImageView lightCircle, @NonNull SVGAImageView svgaView,
            @NonNull LinearLayoutCompat infoLayout, @NonNull LinearLayoutCompat rewardLayout,
            @NonNull TextView nicknameView, @NonNull TextView contentText,
            @NonNull CircleImageView userAvatar, @NonNull TextView userNoText,
            @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.gameIcon = gameIcon;
        this.giftIcon = giftIcon;
        this.lightCircle = lightCircle;
        this.svgaView = svgaView;
        this.infoLayout = infoLayout;
        this.rewardLayout = rewardLayout;
        this.nicknameView = nicknameView;
        this.contentText = contentText;
        this.userAvatar = userAvatar;
        this.userNoText = userNoText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BroadcastBannerPkWinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BroadcastBannerPkWinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params from it; attaching is left to the
        // lines below. Either way, the same root reaches bind.
        View root = inflater.inflate(R.layout.item_broadcast_banner_pk_winner, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BroadcastBannerPkWinnerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a shared exit. A failed lookup breaks out to the throw below, with
        // id still holding the id that failed.
        missingId: {
            // id is set before every lookup, which is what lets the message after the block name
            // the exact missing view.
            id = R.id.gameIcon;
            ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
            if (gameIcon == null) {
                break missingId;
            }

            id = R.id.giftIcon;
            ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }

            id = R.id.ivLightCircle;
            ImageView ivLightCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivLightCircle == null) {
                break missingId;
            }

            id = R.id.mSvga;
            SVGAImageView mSvga = ViewBindings.findChildViewById(rootView, id);
            if (mSvga == null) {
                break missingId;
            }

            id = R.id.mViewInfo;
            LinearLayoutCompat mViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (mViewInfo == null) {
                break missingId;
            }

            id = R.id.mViewReward;
            LinearLayoutCompat mViewReward = ViewBindings.findChildViewById(rootView, id);
            if (mViewReward == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_no;
            TextView userNo = ViewBindings.findChildViewById(rootView, id);
            if (userNo == null) {
                break missingId;
            }

            id = R.id.view_content;
            ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            // The root is cast, not looked up. A layout whose root is not a ConstraintLayout
            // passes all id checks and then fails here with ClassCastException.
            return new BroadcastBannerPkWinnerBinding((ConstraintLayout) rootView, gameIcon,
                    giftIcon, ivLightCircle, mSvga, mViewInfo, mViewReward, nickname, tvContent,
                    userAvatar, userNo, viewContent);
        }
        // Example: if tv_content is absent, the lookups for gameIcon through nickname succeed and
        // id is R.id.tv_content at the break. The message then ends with that id's resource name
        // in package:id/tv_content form. user_avatar, user_no and view_content are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of bind and inflate get a NullPointerException, not a resource exception, for a
        // layout that lacks any required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
