/*
 * Holds typed references to every view of a seat layout: avatar, ban overlay, name, score, mic
 * lock, headwear and animation views. inflate creates the layout unattached, optionally attaches
 * it, then bind checks each child in a fixed order and builds the binding only when all are found.
 * A single missing child ends lookup at once and raises a NullPointerException naming its
 * resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.chatRoom.view.indicator.PortraitAnimationView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GaldeToSeatViewBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so bind's cast fails if the layout root is any other type.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContent;

  public final SVGAImageView emojiSvga;

  public final ConstraintLayout pkSeatViewRoot;

  public final ImageView headwear;

  public final SVGAImageView headwearSvga;

  public final FrameLayout mFlSpread;

  public final RTextView mScore;

  public final ImageView seatLockMic;

  public final CircleImageView seatMemberAvatar;

  public final CircleImageView seatMemberBan;

  public final TextViewUserName seatMemberName;

  public final PortraitAnimationView spreadView;

  private GaldeToSeatViewBinding(ConstraintLayout rootView, ConstraintLayout clContent,
      SVGAImageView emojiSvga, ConstraintLayout pkSeatViewRoot, ImageView headwear,
      SVGAImageView headwearSvga, FrameLayout mFlSpread, RTextView mScore, ImageView seatLockMic,
      CircleImageView seatMemberAvatar, CircleImageView seatMemberBan,
      TextViewUserName seatMemberName, PortraitAnimationView spreadView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.emojiSvga = emojiSvga;
    this.pkSeatViewRoot = pkSeatViewRoot;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.mFlSpread = mFlSpread;
    this.mScore = mScore;
    this.seatLockMic = seatLockMic;
    this.seatMemberAvatar = seatMemberAvatar;
    this.seatMemberBan = seatMemberBan;
    this.seatMemberName = seatMemberName;
    this.spreadView = spreadView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GaldeToSeatViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GaldeToSeatViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the call returns the inflated root itself; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_room_pk_seat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GaldeToSeatViewBinding bind(View rootView) {
    int id;
    // Each lookup writes its resource id to id first, so a break leaves id on the failing view.
    // Lookups run cl_content, emoji_svga, headwear, headwear_svga, mFlSpread, mScore,
    // seat_lock_mic, seat_member_avatar, seat_member_ban, seat_member_name, spreadView; if
    // headwear and spreadView are both missing, the exception names headwear.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches the root's descendants, and the result type is taken from the
      // variable, so a view with this id but another class fails with ClassCastException.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.emoji_svga;
      SVGAImageView emojiSvga = ViewBindings.findChildViewById(rootView, id);
      if (emojiSvga == null) {
        break missingId;
      }

      // pkSeatViewRoot is the root itself, not a looked-up child, so it needs no null check and is
      // the same object getRoot returns.
      ConstraintLayout pkSeatViewRoot = (ConstraintLayout) rootView;

      id = R.id.headwear;
      ImageView headwear = ViewBindings.findChildViewById(rootView, id);
      if (headwear == null) {
        break missingId;
      }

      id = R.id.headwear_svga;
      SVGAImageView headwearSvga = ViewBindings.findChildViewById(rootView, id);
      if (headwearSvga == null) {
        break missingId;
      }

      id = R.id.mFlSpread;
      FrameLayout mFlSpread = ViewBindings.findChildViewById(rootView, id);
      if (mFlSpread == null) {
        break missingId;
      }

      id = R.id.mScore;
      RTextView mScore = ViewBindings.findChildViewById(rootView, id);
      if (mScore == null) {
        break missingId;
      }

      id = R.id.seat_lock_mic;
      ImageView seatLockMic = ViewBindings.findChildViewById(rootView, id);
      if (seatLockMic == null) {
        break missingId;
      }

      id = R.id.seat_member_avatar;
      CircleImageView seatMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberAvatar == null) {
        break missingId;
      }

      id = R.id.seat_member_ban;
      CircleImageView seatMemberBan = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberBan == null) {
        break missingId;
      }

      id = R.id.seat_member_name;
      TextViewUserName seatMemberName = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberName == null) {
        break missingId;
      }

      id = R.id.spreadView;
      // spreadView is the last check; reaching the constructor means all eleven lookups succeeded.
      PortraitAnimationView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as pkSeatViewRoot.
      return new GaldeToSeatViewBinding((ConstraintLayout) rootView, clContent, emojiSvga,
          pkSeatViewRoot, headwear, headwearSvga, mFlSpread, mScore, seatLockMic, seatMemberAvatar,
          seatMemberBan, seatMemberName, spreadView);
    }
    // getResourceName turns the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
