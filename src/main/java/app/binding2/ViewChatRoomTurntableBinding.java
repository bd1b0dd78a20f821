/*
 * Binds the turntable layout, a constraint-layout root holding the TurnTableMainView, result and
 * gift-info groups, several image views and text views. Both inflate overloads inflate the layout
 * and then call bind. bind looks up fourteen children by id in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise it throws with the resource name of the first
 * missing id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurnTableMainView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and non-null after construction, because bind returns an instance only when
 * every lookup found its view.
 */
public final class ViewChatRoomTurntableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout flResult;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView giftThumb;

    @NonNull
    public final LinearLayout llGiftInfo;

    @NonNull
    public final CircleImageView resultAvatar;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final RelativeLayout rvTurnInfo;

    @NonNull
    public final TurnTableMainView turn;

    @NonNull
    public final TextView turnAction;

    @NonNull
    public final ImageView turnInfoImg;

    @NonNull
    public final TextView tvGiftNumber;

    @NonNull
    public final TextView tvNumber;

    /**
     * Several parameters share a type (four ImageView, four TextView, two FrameLayout), so a call
     * must keep this exact order; a swap would compile and wire the wrong view to a field.
     */
    private ViewChatRoomTurntableBinding(@NonNull ConstraintLayout root, @NonNull ImageView cancel,
            @NonNull ImageView close, @NonNull FrameLayout flResult,
            @NonNull FrameLayout frameLayout, @NonNull ImageView giftThumb,
            @NonNull LinearLayout llGiftInfo, @NonNull CircleImageView resultAvatar,
            @NonNull TextView resultTv, @NonNull RelativeLayout rvTurnInfo,
            @NonNull TurnTableMainView turn, @NonNull TextView turnAction,
            @NonNull ImageView turnInfoImg, @NonNull TextView tvGiftNumber,
            @NonNull TextView tvNumber) {
        this.root = root;
        this.cancel = cancel;
        this.close = close;
        this.flResult = flResult;
        this.frameLayout = frameLayout;
        this.giftThumb = giftThumb;
        this.llGiftInfo = llGiftInfo;
        this.resultAvatar = resultAvatar;
        this.resultTv = resultTv;
        this.rvTurnInfo = rvTurnInfo;
        this.turn = turn;
        this.turnAction = turnAction;
        this.turnInfoImg = turnInfoImg;
        this.tvGiftNumber = tvGiftNumber;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewChatRoomTurntableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomTurntableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root is returned. It is then added to the
        // parent only when attachToParent is true, and a null parent would make addView throw.
        View root = inflater.inflate(R.layout.view_chat_room_turntable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomTurntableBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so when a lookup fails this variable names the
        // missing view.
        int id;
        // Any break leaves this block and skips the constructor, going straight to the exception;
        // reaching the return means all fourteen views were found.
        missingId: {
            id = R.id.cancel;
            // Searches the views below rootView for this id; the view found must be of the
            // assigned type.
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            // Order matters only for reporting: if both close and turn are absent, close is
            // checked first, so only close is named.
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.fl_result;
            FrameLayout flResult = ViewBindings.findChildViewById(rootView, id);
            if (flResult == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.gift_thumb;
            ImageView giftThumb = ViewBindings.findChildViewById(rootView, id);
            if (giftThumb == null) {
                break missingId;
            }

            id = R.id.ll_gift_info;
            LinearLayout llGiftInfo = ViewBindings.findChildViewById(rootView, id);
            if (llGiftInfo == null) {
                break missingId;
            }

            id = R.id.result_avatar;
            CircleImageView resultAvatar = ViewBindings.findChildViewById(rootView, id);
            if (resultAvatar == null) {
                break missingId;
            }

            id = R.id.result_tv;
            TextView resultTv = ViewBindings.findChildViewById(rootView, id);
            if (resultTv == null) {
                break missingId;
            }

            id = R.id.rv_turn_info;
            RelativeLayout rvTurnInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvTurnInfo == null) {
                break missingId;
            }

            id = R.id.turn;
            // The custom turntable view is looked up like the others, so a layout that drops or
            // renames it fails at bind time rather than later.
            TurnTableMainView turn = ViewBindings.findChildViewById(rootView, id);
            if (turn == null) {
                break missingId;
            }

            id = R.id.turn_action;
            TextView turnAction = ViewBindings.findChildViewById(rootView, id);
            if (turnAction == null) {
                break missingId;
            }

            id = R.id.turn_info_img;
            ImageView turnInfoImg = ViewBindings.findChildViewById(rootView, id);
            if (turnInfoImg == null) {
                break missingId;
            }

            id = R.id.tv_gift_number;
            TextView tvGiftNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNumber == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // The root itself is not looked up; it is cast to ConstraintLayout last, so a root of
            // another type throws only after all children are found.
            return new ViewChatRoomTurntableBinding((ConstraintLayout) rootView, cancel, close,
                    flResult, frameLayout, giftThumb, llGiftInfo, resultAvatar, resultTv,
                    rvTurnInfo, turn, turnAction, turnInfoImg, tvGiftNumber, tvNumber);
        }
        // For example, if tv_gift_number is absent, id still holds R.id.tv_gift_number, so
        // getResourceName returns that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers catching that type see
        // both this case and a null rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
