/*
 * Holds the views of one seat from the view_chat_room_seat layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up nineteen child views by id in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind stops and throws NullPointerException
 * naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.chatRoom.view.indicator.PortraitAnimationView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 座位
 */
public final class SeatViewBinding implements ViewBinding {

    /**
     * Bound from id charm_calculation_top_head, the first id bind looks up.
     */
    @NonNull
    public final ImageView charmTopHead;

    /**
     * Bound from id cl_content.
     */
    @NonNull
    public final ConstraintLayout content;

    /**
     * Bound from id couple_heart_svga.
     */
    @NonNull
    public final SVGAImageView coupleHeartSvga;

    /**
     * Bound from id emoji_svga, the last lookup before the root is cast.
     */
    @NonNull
    public final SVGAImageView emojiSvga;

    /**
     * Not looked up by id: bind casts the root view itself and stores it here.
     */
    @NonNull
    public final ConstraintLayout seatRoot;

    /**
     * Bound from id fl_seat_charm_calculation.
     */
    @NonNull
    public final FrameLayout seatCharmFrame;

    /**
     * Bound from id headwear.
     */
    @NonNull
    public final ImageView headwear;

    /**
     * Bound from id headwear_svga.
     */
    @NonNull
    public final SVGAImageView headwearSvga;

    /**
     * Bound from id ll_info.
     */
    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Bound from id mFlSpread.
     */
    @NonNull
    public final FrameLayout spreadFrame;

    /**
     * Bound from id mIvRoomModeMask.
     */
    @NonNull
    public final ImageView roomModeMask;

    /**
     * Bound from id seat_charm_calculation.
     */
    @NonNull
    public final TextView seatCharmText;

    /**
     * Bound from id seat_lock_mic.
     */
    @NonNull
    public final ImageView seatLockMic;

    /**
     * Bound from id seat_member_avatar.
     */
    @NonNull
    public final CircleImageView seatMemberAvatar;

    /**
     * Bound from id seat_member_ban.
     */
    @NonNull
    public final CircleImageView seatMemberBan;

    /**
     * Bound from id seat_member_name.
     */
    @NonNull
    public final TextViewUserName seatMemberName;

    /**
     * Bound from id seatTheme.
     */
    @NonNull
    public final SVGAImageView seatTheme;

    /**
     * Bound from id spreadView.
     */
    @NonNull
    public final PortraitAnimationView spreadView;

    /**
     * Bound from id user_rank.
     */
    @NonNull
    public final TextView userRank;

    /**
     * Bound from id vip_medal, the last lookup in bind; the constructor runs only after it
     * succeeds.
     */
    @NonNull
    public final ImageView vipMedal;

    /**
     * Parameter order must match the constructor call in bind. rootView and seatRoot receive the
     * same object.
     */
    private SeatViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView charmTopHead, @NonNull ConstraintLayout content, @NonNull SVGAImageView coupleHeartSvga, @NonNull SVGAImageView emojiSvga, @NonNull ConstraintLayout seatRoot, @NonNull FrameLayout seatCharmFrame, @NonNull ImageView headwear, @NonNull SVGAImageView headwearSvga, @NonNull LinearLayout infoLayout, @NonNull FrameLayout spreadFrame, @NonNull ImageView roomModeMask, @NonNull TextView seatCharmText, @NonNull ImageView seatLockMic, @NonNull CircleImageView seatMemberAvatar, @NonNull CircleImageView seatMemberBan, @NonNull TextViewUserName seatMemberName, @NonNull SVGAImageView seatTheme, @NonNull PortraitAnimationView spreadView, @NonNull TextView userRank, @NonNull ImageView vipMedal) {
        // Each argument is stored without checks, because bind has already ensured that none is
        // null.
        this.rootView = rootView;
        this.charmTopHead = charmTopHead;
        this.content = content;
        this.coupleHeartSvga = coupleHeartSvga;
        this.emojiSvga = emojiSvga;
        this.seatRoot = seatRoot;
        this.seatCharmFrame = seatCharmFrame;
        this.headwear = headwear;
        this.headwearSvga = headwearSvga;
        this.infoLayout = infoLayout;
        this.spreadFrame = spreadFrame;
        this.roomModeMask = roomModeMask;
        this.seatCharmText = seatCharmText;
        this.seatLockMic = seatLockMic;
        this.seatMemberAvatar = seatMemberAvatar;
        this.seatMemberBan = seatMemberBan;
        this.seatMemberName = seatMemberName;
        this.seatTheme = seatTheme;
        this.spreadView = spreadView;
        this.userRank = userRank;
        this.vipMedal = vipMedal;
    }

    /**
     * Returns the root that bind received, cast to ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Set once in the constructor and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static SeatViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that the returned View is the layout root and not the
        // parent. Attaching happens on the next line and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_chat_room_seat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static SeatViewBinding bind(@NonNull View rootView2) {
        // id holds the view currently sought. Each step sets it before the lookup, so when the
        // chain breaks it still names the view that was missing.
        int id = R.id.charm_calculation_top_head;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.charm_calculation_top_head);
        if (imageView != null) {
            id = R.id.cl_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.cl_content);
            if (constraintLayout != null) {
                // For example, if charm_calculation_top_head and cl_content are found but
                // couple_heart_svga is not, id holds R.id.couple_heart_svga when control falls
                // through to the final throw.
                id = R.id.couple_heart_svga;
                SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(rootView2, R.id.couple_heart_svga);
                if (sVGAImageView != null) {
                    id = R.id.emoji_svga;
                    SVGAImageView sVGAImageView2 = (SVGAImageView) ViewBindings.findChildViewById(rootView2, R.id.emoji_svga);
                    if (sVGAImageView2 != null) {
                        // The root is cast only after the first four lookups succeed, and id is
                        // left unchanged. A root that is not a ConstraintLayout throws
                        // ClassCastException here, not the missing-view exception.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView2;
                        id = R.id.fl_seat_charm_calculation;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.fl_seat_charm_calculation);
                        if (frameLayout != null) {
                            id = R.id.headwear;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.headwear);
                            if (imageView3 != null) {
                                id = R.id.headwear_svga;
                                SVGAImageView sVGAImageView3 = (SVGAImageView) ViewBindings.findChildViewById(rootView2, R.id.headwear_svga);
                                if (sVGAImageView3 != null) {
                                    id = R.id.ll_info;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.ll_info);
                                    if (linearLayout != null) {
                                        id = R.id.mFlSpread;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.mFlSpread);
                                        if (frameLayout2 != null) {
                                            id = R.id.mIvRoomModeMask;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvRoomModeMask);
                                            if (imageView4 != null) {
                                                id = R.id.seat_charm_calculation;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, R.id.seat_charm_calculation);
                                                if (textView != null) {
                                                    id = R.id.seat_lock_mic;
                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.seat_lock_mic);
                                                    if (imageView5 != null) {
                                                        id = R.id.seat_member_avatar;
                                                        // Each found child is cast to its expected type, so
                                                        // a view with the right id but another class throws
                                                        // ClassCastException instead of falling through.
                                                        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView2, R.id.seat_member_avatar);
                                                        if (circleImageView != null) {
                                                            id = R.id.seat_member_ban;
                                                            CircleImageView circleImageView2 = (CircleImageView) ViewBindings.findChildViewById(rootView2, R.id.seat_member_ban);
                                                            if (circleImageView2 != null) {
                                                                id = R.id.seat_member_name;
                                                                TextViewUserName textViewUserName = (TextViewUserName) ViewBindings.findChildViewById(rootView2, R.id.seat_member_name);
                                                                if (textViewUserName != null) {
                                                                    id = R.id.seatTheme;
                                                                    SVGAImageView sVGAImageView4 = (SVGAImageView) ViewBindings.findChildViewById(rootView2, R.id.seatTheme);
                                                                    if (sVGAImageView4 != null) {
                                                                        id = R.id.spreadView;
                                                                        PortraitAnimationView portraitAnimationView = (PortraitAnimationView) ViewBindings.findChildViewById(rootView2, R.id.spreadView);
                                                                        if (portraitAnimationView != null) {
                                                                            id = R.id.user_rank;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.user_rank);
                                                                            if (textView2 != null) {
                                                                                id = R.id.vip_medal;
                                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.vip_medal);
                                                                                if (imageView6 != null) {
                                                                                    // Arguments follow the constructor's parameter
                                                                                    // order; constraintLayout2 appears first and sixth.
                                                                                    return new SeatViewBinding(constraintLayout2, imageView, constraintLayout, sVGAImageView, sVGAImageView2, constraintLayout2, frameLayout, imageView3, sVGAImageView3, linearLayout, frameLayout2, imageView4, textView, imageView5, circleImageView, circleImageView2, textViewUserName, sVGAImageView4, portraitAnimationView, textView2, imageView6);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Lookups after that point never ran, so only
        // the first missing id is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
