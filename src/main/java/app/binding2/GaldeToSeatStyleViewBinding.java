/*
 * Inflates the layout_room_pk_seat_style_view layout and wraps its root ConstraintLayout and 46
 * child views in final typed fields, so callers reach each view through a field instead of a
 * lookup. Both inflate overloads lead to bind. bind finds each child by resource id in a fixed
 * order and passes them all to the private constructor, which is the only place the fields are
 * set. If any child is missing, bind throws a NullPointerException naming the first absent id, and
 * no binding is created. The object holds no state beyond these references and never changes them
 * after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.lib.widget.ratioview.RatioLinearLayout;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.room.partytools.galdeto.ui.GaldeToSeatView;
import com.tordaza.wagas.features.room.partytools.galdeto.ui.GaldeToValueView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose one required member is getRoot. Every public field is final and
 * annotated non-null because bind will not build an instance while any view is missing.
 */
public final class GaldeToSeatStyleViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with id mGoIcon must be a TextView or a subclass. If the layout
   * uses a different widget class, bind throws ClassCastException where it assigns the lookup
   * result.
   */
  @NonNull
  public final TextView goIcon;

  @NonNull
  public final AppCompatImageView iconMute;

  @NonNull
  public final AppCompatImageView iconTreasure;

  @NonNull
  public final AppCompatImageView pkIcon;

  @NonNull
  public final TextView roomNameBlue;

  @NonNull
  public final TextView roomNameRed;

  /**
   * The ten blue seats are separate fields named 1 to 10, not an array, so code that walks them
   * must list each field. They are declared and bound in the order 1, 10, 2 … 9. That order does
   * not matter for access, but it decides which id a failed bind reports.
   */
  @NonNull
  public final GaldeToSeatView seatBlue1;

  @NonNull
  public final GaldeToSeatView seatBlue10;

  @NonNull
  public final GaldeToSeatView seatBlue2;

  @NonNull
  public final GaldeToSeatView seatBlue3;

  @NonNull
  public final GaldeToSeatView seatBlue4;

  @NonNull
  public final GaldeToSeatView seatBlue5;

  @NonNull
  public final GaldeToSeatView seatBlue6;

  @NonNull
  public final GaldeToSeatView seatBlue7;

  @NonNull
  public final GaldeToSeatView seatBlue8;

  @NonNull
  public final GaldeToSeatView seatBlue9;

  /**
   * Same ten-field pattern as the blue seats, with the same 1, 10, 2 … 9 order of declaration and
   * lookup.
   */
  @NonNull
  public final GaldeToSeatView seatRed1;

  @NonNull
  public final GaldeToSeatView seatRed10;

  @NonNull
  public final GaldeToSeatView seatRed2;

  @NonNull
  public final GaldeToSeatView seatRed3;

  @NonNull
  public final GaldeToSeatView seatRed4;

  @NonNull
  public final GaldeToSeatView seatRed5;

  @NonNull
  public final GaldeToSeatView seatRed6;

  @NonNull
  public final GaldeToSeatView seatRed7;

  @NonNull
  public final GaldeToSeatView seatRed8;

  @NonNull
  public final GaldeToSeatView seatRed9;

  @NonNull
  public final RatioLinearLayout seatViewContent;

  @NonNull
  public final ImageView seatViewWinBgBlue;

  @NonNull
  public final ImageView seatViewWinBgRed;

  @NonNull
  public final FrameLayout seatViewsContainerBlue;

  @NonNull
  public final FrameLayout seatViewsContainerRed;

  /**
   * Three CircleImageView slots per side, numbered 1 to 3. topRankBg is declared between the blue
   * and red groups.
   */
  @NonNull
  public final CircleImageView topBlue1;

  @NonNull
  public final CircleImageView topBlue2;

  @NonNull
  public final CircleImageView topBlue3;

  @NonNull
  public final AppCompatImageView topRankBg;

  @NonNull
  public final CircleImageView topRed1;

  @NonNull
  public final CircleImageView topRed2;

  @NonNull
  public final CircleImageView topRed3;

  @NonNull
  public final LinearLayoutCompat topUsersBlue;

  @NonNull
  public final LinearLayoutCompat topUsersRed;

  @NonNull
  public final TextView tvTime;

  /**
   * GaldeToValueView's behaviour lives in its own class. Here bind only checks that the view with
   * id mValueProgress exists and can be assigned to this type.
   */
  @NonNull
  public final GaldeToValueView valueProgress;

  @NonNull
  public final AppCompatTextView valueTvBlue;

  @NonNull
  public final AppCompatTextView valueTvRed;

  /**
   * These two fields come from ids roomInfoBgBlue and roomInfoBgRed, which lack the m prefix that
   * every other id in this layout carries.
   */
  @NonNull
  public final RatioImageView roomInfoBgBlue;

  @NonNull
  public final RatioImageView roomInfoBgRed;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. Many parameters share a type: swapping two GaldeToSeatView or two CircleImageView
   * arguments still compiles and silently binds the wrong view to a field.
   */
  private GaldeToSeatStyleViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goIcon,
      @NonNull AppCompatImageView iconMute, @NonNull AppCompatImageView iconTreasure,
      @NonNull AppCompatImageView pkIcon, @NonNull TextView roomNameBlue,
      @NonNull TextView roomNameRed, @NonNull GaldeToSeatView seatBlue1,
      @NonNull GaldeToSeatView seatBlue10, @NonNull GaldeToSeatView seatBlue2,
      @NonNull GaldeToSeatView seatBlue3, @NonNull GaldeToSeatView seatBlue4,
      @NonNull GaldeToSeatView seatBlue5, @NonNull GaldeToSeatView seatBlue6,
      @NonNull GaldeToSeatView seatBlue7, @NonNull GaldeToSeatView seatBlue8,
      @NonNull GaldeToSeatView seatBlue9, @NonNull GaldeToSeatView seatRed1,
      @NonNull GaldeToSeatView seatRed10, @NonNull GaldeToSeatView seatRed2,
      @NonNull GaldeToSeatView seatRed3, @NonNull GaldeToSeatView seatRed4,
      @NonNull GaldeToSeatView seatRed5, @NonNull GaldeToSeatView seatRed6,
      @NonNull GaldeToSeatView seatRed7, @NonNull GaldeToSeatView seatRed8,
      @NonNull GaldeToSeatView seatRed9, @NonNull RatioLinearLayout seatViewContent,
      @NonNull ImageView seatViewWinBgBlue, @NonNull ImageView seatViewWinBgRed,
      @NonNull FrameLayout seatViewsContainerBlue, @NonNull FrameLayout seatViewsContainerRed,
      @NonNull CircleImageView topBlue1, @NonNull CircleImageView topBlue2,
      @NonNull CircleImageView topBlue3, @NonNull AppCompatImageView topRankBg,
      @NonNull CircleImageView topRed1, @NonNull CircleImageView topRed2,
      @NonNull CircleImageView topRed3, @NonNull LinearLayoutCompat topUsersBlue,
      @NonNull LinearLayoutCompat topUsersRed, @NonNull TextView tvTime,
      @NonNull GaldeToValueView valueProgress, @NonNull AppCompatTextView valueTvBlue,
      @NonNull AppCompatTextView valueTvRed, @NonNull RatioImageView roomInfoBgBlue,
      @NonNull RatioImageView roomInfoBgRed) {
    // Each assignment copies the parameter of the same name. The seat fields follow the same 1,
    // 10, 2 … 9 order as the parameter list.
    this.rootView = rootView;
    this.goIcon = goIcon;
    this.iconMute = iconMute;
    this.iconTreasure = iconTreasure;
    this.pkIcon = pkIcon;
    this.roomNameBlue = roomNameBlue;
    this.roomNameRed = roomNameRed;
    this.seatBlue1 = seatBlue1;
    this.seatBlue10 = seatBlue10;
    this.seatBlue2 = seatBlue2;
    this.seatBlue3 = seatBlue3;
    this.seatBlue4 = seatBlue4;
    this.seatBlue5 = seatBlue5;
    this.seatBlue6 = seatBlue6;
    this.seatBlue7 = seatBlue7;
    this.seatBlue8 = seatBlue8;
    this.seatBlue9 = seatBlue9;
    this.seatRed1 = seatRed1;
    this.seatRed10 = seatRed10;
    this.seatRed2 = seatRed2;
    this.seatRed3 = seatRed3;
    this.seatRed4 = seatRed4;
    this.seatRed5 = seatRed5;
    this.seatRed6 = seatRed6;
    this.seatRed7 = seatRed7;
    this.seatRed8 = seatRed8;
    this.seatRed9 = seatRed9;
    this.seatViewContent = seatViewContent;
    this.seatViewWinBgBlue = seatViewWinBgBlue;
    this.seatViewWinBgRed = seatViewWinBgRed;
    this.seatViewsContainerBlue = seatViewsContainerBlue;
    this.seatViewsContainerRed = seatViewsContainerRed;
    this.topBlue1 = topBlue1;
    this.topBlue2 = topBlue2;
    this.topBlue3 = topBlue3;
    this.topRankBg = topRankBg;
    this.topRed1 = topRed1;
    this.topRed2 = topRed2;
    this.topRed3 = topRed3;
    this.topUsersBlue = topUsersBlue;
    this.topUsersRed = topUsersRed;
    this.tvTime = tvTime;
    this.valueProgress = valueProgress;
    this.valueTvBlue = valueTvBlue;
    this.valueTvRed = valueTvRed;
    this.roomInfoBgBlue = roomInfoBgBlue;
    this.roomInfoBgRed = roomInfoBgRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view bind received, not a copy, so changes made through it show on screen.
    return rootView;
  }

  @NonNull
  public static GaldeToSeatStyleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere. The caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaldeToSeatStyleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from parent
    // without adding the view. The view is then added by hand only when asked, and both paths
    // reach bind with the same root.
    View root = inflater.inflate(R.layout.layout_room_pk_seat_style_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    // Binding runs after any attach. If a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static GaldeToSeatStyleViewBinding bind(@NonNull View rootView) {
    // Each child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block acts as an early exit. Each failed lookup breaks out with id still holding
    // the id just tried, and the return at the end is reached only when all 46 lookups succeed.
    // Example: if both mSeatBlue10 and mSeatRed1 are missing, mSeatBlue10 is checked first and its
    // name is reported; mSeatRed1 is never looked up.
    missingId: {
      id = R.id.mGoIcon;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its generic result is assigned unchecked to a typed local, so a wrong widget class shows
      // up as ClassCastException at this assignment rather than as the missing-view error.
      TextView goIcon = ViewBindings.findChildViewById(rootView, id);
      if (goIcon == null) {
        break missingId;
      }

      id = R.id.mIconMute;
      AppCompatImageView iconMute = ViewBindings.findChildViewById(rootView, id);
      if (iconMute == null) {
        break missingId;
      }

      id = R.id.mIconTreasure;
      AppCompatImageView iconTreasure = ViewBindings.findChildViewById(rootView, id);
      if (iconTreasure == null) {
        break missingId;
      }

      id = R.id.mPkIcon;
      AppCompatImageView pkIcon = ViewBindings.findChildViewById(rootView, id);
      if (pkIcon == null) {
        break missingId;
      }

      id = R.id.mRoomNameBlue;
      TextView roomNameBlue = ViewBindings.findChildViewById(rootView, id);
      if (roomNameBlue == null) {
        break missingId;
      }

      id = R.id.mRoomNameRed;
      TextView roomNameRed = ViewBindings.findChildViewById(rootView, id);
      if (roomNameRed == null) {
        break missingId;
      }

      id = R.id.mSeatBlue1;
      GaldeToSeatView seatBlue1 = ViewBindings.findChildViewById(rootView, id);
      if (seatBlue1 == null) {
        break missingId;
      }

      // mSeatBlue10 is checked right after mSeatBlue1. Reordering these blocks changes only which
      // missing id gets reported, not the result when every view exists.
      id = R.id.mSeatBlue10;
      GaldeToSeatView seatBlue10 = ViewBindings.findChildViewById(rootView, id);
      if (seatBlue10 == null) {
        break missingId;
      }

      id = R.id.mSeatBlue2;
      GaldeToSeatView seatBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (seatBlue2 == null) {
        break missingId;
      }

      id = R.id.mSeatBlue3;
      GaldeToSeatView seatBlue3 = ViewBindings.findChildViewById(rootView, id);
      if (seatBlue3 == null) {
        break missingId;
      }

      id = R.id.mSeatBlue4;
      GaldeToSeatView seatBlue4 = ViewBindings.findChildViewById(rootView, id);
      if (seatBlue4 == null) {
        break missingId;
      }

      id = R.id.mSeatBlue5;
      GaldeToSeatView seatBlue5 = ViewBindings.findChildViewById(rootView, id);
      if (seatBlue5 == null) {
        break missingId;
      }

      id = R.id.mSeatBlue6;
      GaldeToSeatView seatBlue6 = ViewBindings.findChildViewById(rootView, id);
      if (seatBlue6 == null) {
        break missingId;
      }

      id = R.id.mSeatBlue7;
      GaldeToSeatView seatBlue7 = ViewBindings.findChildViewById(rootView, id);
      if (seatBlue7 == null) {
        break missingId;
      }

      id = R.id.mSeatBlue8;
      GaldeToSeatView seatBlue8 = ViewBindings.findChildViewById(rootView, id);
      if (seatBlue8 == null) {
        break missingId;
      }

      id = R.id.mSeatBlue9;
      GaldeToSeatView seatBlue9 = ViewBindings.findChildViewById(rootView, id);
      if (seatBlue9 == null) {
        break missingId;
      }

      // The red seats are checked only after all ten blue seats have been found, so a missing blue
      // seat always hides a missing red one in the error message.
      id = R.id.mSeatRed1;
      GaldeToSeatView seatRed1 = ViewBindings.findChildViewById(rootView, id);
      if (seatRed1 == null) {
        break missingId;
      }

      id = R.id.mSeatRed10;
      GaldeToSeatView seatRed10 = ViewBindings.findChildViewById(rootView, id);
      if (seatRed10 == null) {
        break missingId;
      }

      id = R.id.mSeatRed2;
      GaldeToSeatView seatRed2 = ViewBindings.findChildViewById(rootView, id);
      if (seatRed2 == null) {
        break missingId;
      }

      id = R.id.mSeatRed3;
      GaldeToSeatView seatRed3 = ViewBindings.findChildViewById(rootView, id);
      if (seatRed3 == null) {
        break missingId;
      }

      id = R.id.mSeatRed4;
      GaldeToSeatView seatRed4 = ViewBindings.findChildViewById(rootView, id);
      if (seatRed4 == null) {
        break missingId;
      }

      id = R.id.mSeatRed5;
      GaldeToSeatView seatRed5 = ViewBindings.findChildViewById(rootView, id);
      if (seatRed5 == null) {
        break missingId;
      }

      id = R.id.mSeatRed6;
      GaldeToSeatView seatRed6 = ViewBindings.findChildViewById(rootView, id);
      if (seatRed6 == null) {
        break missingId;
      }

      id = R.id.mSeatRed7;
      GaldeToSeatView seatRed7 = ViewBindings.findChildViewById(rootView, id);
      if (seatRed7 == null) {
        break missingId;
      }

      id = R.id.mSeatRed8;
      GaldeToSeatView seatRed8 = ViewBindings.findChildViewById(rootView, id);
      if (seatRed8 == null) {
        break missingId;
      }

      id = R.id.mSeatRed9;
      GaldeToSeatView seatRed9 = ViewBindings.findChildViewById(rootView, id);
      if (seatRed9 == null) {
        break missingId;
      }

      // The layout-level views (content, win backgrounds, containers) are checked after all twenty
      // seats, so their absence is reported only when every seat id resolves.
      id = R.id.mSeatViewContent;
      RatioLinearLayout seatViewContent = ViewBindings.findChildViewById(rootView, id);
      if (seatViewContent == null) {
        break missingId;
      }

      id = R.id.mSeatViewWinBgBlue;
      ImageView seatViewWinBgBlue = ViewBindings.findChildViewById(rootView, id);
      if (seatViewWinBgBlue == null) {
        break missingId;
      }

      id = R.id.mSeatViewWinBgRed;
      ImageView seatViewWinBgRed = ViewBindings.findChildViewById(rootView, id);
      if (seatViewWinBgRed == null) {
        break missingId;
      }

      id = R.id.mSeatViewsContainerBlue;
      FrameLayout seatViewsContainerBlue = ViewBindings.findChildViewById(rootView, id);
      if (seatViewsContainerBlue == null) {
        break missingId;
      }

      id = R.id.mSeatViewsContainerRed;
      FrameLayout seatViewsContainerRed = ViewBindings.findChildViewById(rootView, id);
      if (seatViewsContainerRed == null) {
        break missingId;
      }

      // The three blue top slots are checked before topRankBg and the red slots, following the
      // field declaration order.
      id = R.id.mTopBlue1;
      CircleImageView topBlue1 = ViewBindings.findChildViewById(rootView, id);
      if (topBlue1 == null) {
        break missingId;
      }

      id = R.id.mTopBlue2;
      CircleImageView topBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (topBlue2 == null) {
        break missingId;
      }

      id = R.id.mTopBlue3;
      CircleImageView topBlue3 = ViewBindings.findChildViewById(rootView, id);
      if (topBlue3 == null) {
        break missingId;
      }

      id = R.id.mTopRankBg;
      AppCompatImageView topRankBg = ViewBindings.findChildViewById(rootView, id);
      if (topRankBg == null) {
        break missingId;
      }

      id = R.id.mTopRed1;
      CircleImageView topRed1 = ViewBindings.findChildViewById(rootView, id);
      if (topRed1 == null) {
        break missingId;
      }

      id = R.id.mTopRed2;
      CircleImageView topRed2 = ViewBindings.findChildViewById(rootView, id);
      if (topRed2 == null) {
        break missingId;
      }

      id = R.id.mTopRed3;
      CircleImageView topRed3 = ViewBindings.findChildViewById(rootView, id);
      if (topRed3 == null) {
        break missingId;
      }

      id = R.id.mTopUsersBlue;
      LinearLayoutCompat topUsersBlue = ViewBindings.findChildViewById(rootView, id);
      if (topUsersBlue == null) {
        break missingId;
      }

      id = R.id.mTopUsersRed;
      LinearLayoutCompat topUsersRed = ViewBindings.findChildViewById(rootView, id);
      if (topUsersRed == null) {
        break missingId;
      }

      // Declared as a plain TextView, unlike the AppCompatTextView used for the two value labels
      // below. A layout that swaps these widget classes still passes as long as each view can be
      // assigned to its declared type.
      id = R.id.mTvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.mValueProgress;
      GaldeToValueView valueProgress = ViewBindings.findChildViewById(rootView, id);
      if (valueProgress == null) {
        break missingId;
      }

      id = R.id.mValueTvBlue;
      AppCompatTextView valueTvBlue = ViewBindings.findChildViewById(rootView, id);
      if (valueTvBlue == null) {
        break missingId;
      }

      id = R.id.mValueTvRed;
      AppCompatTextView valueTvRed = ViewBindings.findChildViewById(rootView, id);
      if (valueTvRed == null) {
        break missingId;
      }

      // The lookups use R.id.roomInfoBgBlue and R.id.roomInfoBgRed as named, without the m prefix.
      // Renaming these ids in the layout requires changing these two references.
      id = R.id.roomInfoBgBlue;
      RatioImageView roomInfoBgBlue = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoBgBlue == null) {
        break missingId;
      }

      id = R.id.roomInfoBgRed;
      RatioImageView roomInfoBgRed = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoBgRed == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found. A root of
      // another class therefore passes all lookups and then fails with ClassCastException instead
      // of the missing-view message. The argument order must match the constructor parameters
      // exactly.
      return new GaldeToSeatStyleViewBinding((ConstraintLayout) rootView, goIcon, iconMute,
          iconTreasure, pkIcon, roomNameBlue, roomNameRed, seatBlue1, seatBlue10, seatBlue2,
          seatBlue3, seatBlue4, seatBlue5, seatBlue6, seatBlue7, seatBlue8, seatBlue9, seatRed1,
          seatRed10, seatRed2, seatRed3, seatRed4, seatRed5, seatRed6, seatRed7, seatRed8, seatRed9,
          seatViewContent, seatViewWinBgBlue, seatViewWinBgRed, seatViewsContainerBlue,
          seatViewsContainerRed, topBlue1, topBlue2, topBlue3, topRankBg, topRed1, topRed2, topRed3,
          topUsersBlue, topUsersRed, tvTime, valueProgress, valueTvBlue, valueTvRed, roomInfoBgBlue,
          roomInfoBgRed);
    }
    // Only reached through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
