/*
 * View binding for R.layout.activity_treasure_detail, whose ConstraintLayout root holds a recycler
 * view, share button, title background image, toolbar, gold and receive texts, a user avatar and a
 * user name. inflate creates the view tree and passes it to bind. bind looks up each child by id
 * in a fixed order and either returns a binding holding all eight or throws a NullPointerException
 * naming the first id that was not found. Fields are final and assigned once in the private
 * constructor, so instances come only from inflate or bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.CommonToolbar;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTreasureDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatButton shareButton;

    @NonNull
    public final ImageView titleBgImage;

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final TextView treasureGoldText;

    @NonNull
    public final TextView treasureReceiveText;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userNameText;

    private ActivityTreasureDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatButton shareButton,
            @NonNull ImageView titleBgImage, @NonNull CommonToolbar toolbar,
            @NonNull TextView treasureGoldText, @NonNull TextView treasureReceiveText,
            @NonNull CircleImageView userAvatar, @NonNull TextView userNameText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.shareButton = shareButton;
        this.titleBgImage = titleBgImage;
        this.toolbar = toolbar;
        this.treasureGoldText = treasureGoldText;
        this.treasureReceiveText = treasureReceiveText;
        this.userAvatar = userAvatar;
        this.userNameText = userNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: layout params are not generated and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so it can supply layout params; attaching is done after
        // inflation by addView, before bind runs.
        View root = inflater.inflate(R.layout.activity_treasure_detail, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTreasureDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before the lookup, so a break leaves id naming the missing view;
        // the checks run in field order, so with both share and toolbar missing only share is
        // reported.
        missingId: {
            id = R.id.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.share;
            AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.title_bg;
            ImageView titleBgImage = ViewBindings.findChildViewById(rootView, id);
            if (titleBgImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.treasure_gold;
            TextView treasureGoldText = ViewBindings.findChildViewById(rootView, id);
            if (treasureGoldText == null) {
                break missingId;
            }

            id = R.id.treasure_receive;
            TextView treasureReceiveText = ViewBindings.findChildViewById(rootView, id);
            if (treasureReceiveText == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityTreasureDetailBinding((ConstraintLayout) rootView, recyclerView,
                shareButton, titleBgImage, toolbar, treasureGoldText, treasureReceiveText,
                userAvatar, userNameText);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
