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

import bindingsupport.BindingRoot;
import bindingsupport.ChildViews;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.chatRoom.view.indicator.PortraitAnimationView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;
import com.tordaza.wagas.R.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 座位
 */
public final class SeatViewBinding implements BindingRoot {

    @NonNull
    public final ImageView charmTopHead;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final SVGAImageView coupleHeartSvga;

    @NonNull
    public final SVGAImageView emojiSvga;

    @NonNull
    public final ConstraintLayout seatRoot;

    @NonNull
    public final FrameLayout seatCharmFrame;

    @NonNull
    public final ImageView headwear;

    @NonNull
    public final SVGAImageView headwearSvga;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final FrameLayout spreadFrame;

    @NonNull
    public final ImageView roomModeMask;

    @NonNull
    public final TextView seatCharmText;

    @NonNull
    public final ImageView seatLockMic;

    @NonNull
    public final CircleImageView seatMemberAvatar;

    @NonNull
    public final CircleImageView seatMemberBan;

    @NonNull
    public final TextViewUserName seatMemberName;

    @NonNull
    public final SVGAImageView seatTheme;

    @NonNull
    public final PortraitAnimationView spreadView;

    @NonNull
    public final TextView userRank;

    @NonNull
    public final ImageView vipMedal;

    /**
     * Parameter order must match the constructor call in bind. rootView2 and constraintLayout2
     * receive the same object.
     */
    private SeatViewBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout, @NonNull SVGAImageView sVGAImageView, @NonNull SVGAImageView sVGAImageView2, @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView3, @NonNull SVGAImageView sVGAImageView3, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView4, @NonNull TextView textView, @NonNull ImageView imageView5, @NonNull CircleImageView circleImageView, @NonNull CircleImageView circleImageView2, @NonNull TextViewUserName textViewUserName, @NonNull SVGAImageView sVGAImageView4, @NonNull PortraitAnimationView portraitAnimationView, @NonNull TextView textView2, @NonNull ImageView imageView6) {
        this.rootView = rootView2;
        this.charmTopHead = imageView;
        this.content = constraintLayout;
        this.coupleHeartSvga = sVGAImageView;
        this.emojiSvga = sVGAImageView2;
        // Same instance as the one getRoot returns.
        this.seatRoot = constraintLayout2;
        this.seatCharmFrame = frameLayout;
        this.headwear = imageView3;
        this.headwearSvga = sVGAImageView3;
        this.infoLayout = linearLayout;
        this.spreadFrame = frameLayout2;
        this.roomModeMask = imageView4;
        this.seatCharmText = textView;
        this.seatLockMic = imageView5;
        this.seatMemberAvatar = circleImageView;
        this.seatMemberBan = circleImageView2;
        this.seatMemberName = textViewUserName;
        this.seatTheme = sVGAImageView4;
        this.spreadView = portraitAnimationView;
        this.userRank = textView2;
        this.vipMedal = imageView6;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Declared after its first use, which Java allows for fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static SeatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned view is the seat root rather than the
        // parent. The parent is still used for layout params. Attaching is done here by hand so
        // that bind receives the seat root.
        View root = inflater.inflate(R.layout.view_chat_room_seat, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeatViewBinding bind(@NonNull View rootView2) {
        // id always holds the view currently being looked up. If a lookup returns null, the
        // exception names that view. Each assignment must stay before its lookup.
        int id = ViewIds.charm_calculation_top_head;
        // A null result from ChildViews.find counts as missing. A view with the right id but the
        // wrong type throws ClassCastException instead.
        ImageView imageView = (ImageView) ChildViews.find(rootView2, ViewIds.charm_calculation_top_head);
        if (imageView != null) {
            id = ViewIds.cl_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ChildViews.find(rootView2, ViewIds.cl_content);
            if (constraintLayout != null) {
                id = ViewIds.couple_heart_svga;
                SVGAImageView sVGAImageView = (SVGAImageView) ChildViews.find(rootView2, ViewIds.couple_heart_svga);
                if (sVGAImageView != null) {
                    id = ViewIds.emoji_svga;
                    SVGAImageView sVGAImageView2 = (SVGAImageView) ChildViews.find(rootView2, ViewIds.emoji_svga);
                    if (sVGAImageView2 != null) {
                        // Casts the root itself. A root that is not a ConstraintLayout fails here,
                        // after the first four lookups have passed.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView2;
                        id = ViewIds.fl_seat_charm_calculation;
                        FrameLayout frameLayout = (FrameLayout) ChildViews.find(rootView2, ViewIds.fl_seat_charm_calculation);
                        if (frameLayout != null) {
                            id = ViewIds.headwear;
                            ImageView imageView3 = (ImageView) ChildViews.find(rootView2, ViewIds.headwear);
                            if (imageView3 != null) {
                                id = ViewIds.headwear_svga;
                                SVGAImageView sVGAImageView3 = (SVGAImageView) ChildViews.find(rootView2, ViewIds.headwear_svga);
                                if (sVGAImageView3 != null) {
                                    id = ViewIds.ll_info;
                                    LinearLayout linearLayout = (LinearLayout) ChildViews.find(rootView2, ViewIds.ll_info);
                                    if (linearLayout != null) {
                                        id = ViewIds.mFlSpread;
                                        FrameLayout frameLayout2 = (FrameLayout) ChildViews.find(rootView2, ViewIds.mFlSpread);
                                        if (frameLayout2 != null) {
                                            id = ViewIds.mIvRoomModeMask;
                                            ImageView imageView4 = (ImageView) ChildViews.find(rootView2, ViewIds.mIvRoomModeMask);
                                            if (imageView4 != null) {
                                                id = ViewIds.seat_charm_calculation;
                                                TextView textView = (TextView) ChildViews.find(rootView2, ViewIds.seat_charm_calculation);
                                                if (textView != null) {
                                                    id = ViewIds.seat_lock_mic;
                                                    ImageView imageView5 = (ImageView) ChildViews.find(rootView2, ViewIds.seat_lock_mic);
                                                    if (imageView5 != null) {
                                                        id = ViewIds.seat_member_avatar;
                                                        CircleImageView circleImageView = (CircleImageView) ChildViews.find(rootView2, ViewIds.seat_member_avatar);
                                                        if (circleImageView != null) {
                                                            id = ViewIds.seat_member_ban;
                                                            CircleImageView circleImageView2 = (CircleImageView) ChildViews.find(rootView2, ViewIds.seat_member_ban);
                                                            if (circleImageView2 != null) {
                                                                id = ViewIds.seat_member_name;
                                                                TextViewUserName textViewUserName = (TextViewUserName) ChildViews.find(rootView2, ViewIds.seat_member_name);
                                                                if (textViewUserName != null) {
                                                                    id = ViewIds.seatTheme;
                                                                    SVGAImageView sVGAImageView4 = (SVGAImageView) ChildViews.find(rootView2, ViewIds.seatTheme);
                                                                    if (sVGAImageView4 != null) {
                                                                        id = ViewIds.spreadView;
                                                                        PortraitAnimationView portraitAnimationView = (PortraitAnimationView) ChildViews.find(rootView2, ViewIds.spreadView);
                                                                        if (portraitAnimationView != null) {
                                                                            id = ViewIds.user_rank;
                                                                            TextView textView2 = (TextView) ChildViews.find(rootView2, ViewIds.user_rank);
                                                                            if (textView2 != null) {
                                                                                id = ViewIds.vip_medal;
                                                                                ImageView imageView6 = (ImageView) ChildViews.find(rootView2, ViewIds.vip_medal);
                                                                                if (imageView6 != null) {
                                                                                    // Reached only when all twenty lookups returned
                                                                                    // non-null views. constraintLayout2 is passed twice,
                                                                                    // as rootView and as seatRoot.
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
        // Reached only after a failed lookup. The message carries the resource name of the first
        // missing id in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
