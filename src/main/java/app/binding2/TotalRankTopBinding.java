/*
 * Binds the top section of a ranking view: avatar and headwear images, level and value text, badge
 * images, a user name view, a user number view and a room medal row. inflate creates the
 * ConstraintLayout tree. bind must resolve all eleven children, so a layout lacking any one of
 * them cannot be bound. Callers fill the returned fields; the class only holds the references.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.tordaza.wagas.R;

/**
 * Each field is final and was checked non-null before the constructor ran.
 */
public final class TotalRankTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarHeadwear;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final TextView grossValue;

  @NonNull
  public final ImageView iconSvip;

  /**
   * findChildViewById is generic, so its result is cast to the declared type on assignment. A view
   * of another class at this id throws ClassCastException inside bind.
   */
  @NonNull
  public final TextViewUserName name;

  @NonNull
  public final AppCompatTextView roomUrlMedal;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextViewUserNo tvId;

  @NonNull
  public final LinearLayout viewRoomMedal;

  @NonNull
  public final ImageView vipMedal;

  private TotalRankTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatarHeadwear, @NonNull TextView crystalLevel,
      @NonNull TextView grossValue, @NonNull ImageView iconSvip, @NonNull TextViewUserName name,
      @NonNull AppCompatTextView roomUrlMedal, @NonNull ImageView topBg,
      @NonNull TextViewUserNo tvId, @NonNull LinearLayout viewRoomMedal,
      @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarHeadwear = avatarHeadwear;
    this.crystalLevel = crystalLevel;
    this.grossValue = grossValue;
    this.iconSvip = iconSvip;
    this.name = name;
    this.roomUrlMedal = roomUrlMedal;
    this.topBg = topBg;
    this.tvId = tvId;
    this.viewRoomMedal = viewRoomMedal;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. Attachment waits for the check below, so bind always
    // receives the inflated view and not the parent. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.view_total_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalRankTopBinding bind(@NonNull View rootView) {
    int id;
    // The eleven checks run in source order, and id always equals the last id tried. If every view
    // except vip_medal exists, vip_medal is the one named.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_headwear;
      ImageView avatarHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeadwear == null) {
        break missingId;
      }

      id = R.id.crystal_level;
      TextView crystalLevel = ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel == null) {
        break missingId;
      }

      id = R.id.gross_value;
      TextView grossValue = ViewBindings.findChildViewById(rootView, id);
      if (grossValue == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewUserName name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.room_url_medal;
      AppCompatTextView roomUrlMedal = ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextViewUserNo tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.view_room_medal;
      LinearLayout viewRoomMedal = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomMedal == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // This return is the only normal exit from the block; every other path falls through to the
      // throw.
      return new TotalRankTopBinding((ConstraintLayout) rootView, avatar, avatarHeadwear,
          crystalLevel, grossValue, iconSvip, name, roomUrlMedal, topBg, tvId, viewRoomMedal,
          vipMedal);
    }
    // getResourceName gives a package:type/name string for the int id, and that string ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
