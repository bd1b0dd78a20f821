/*
 * Holds twenty-seven child views of one layout whose root is a LinearLayout. They form nine kinds
 * of view, each repeated for slots numbered 1, 2 and 3: avatar, icon and medal images, level and
 * value texts, a LinearLayout per slot, name and ID views of two custom types, and
 * AppCompatTextView medals. Inflation always goes through bind, which finds each child by ID in
 * declaration order and turns the first miss into a NullPointerException naming that ID. A
 * returned binding therefore has every field set to a non-null view of the declared type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.tordaza.wagas.R;

public final class RankingListHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot(); every other field is a view found below it.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The suffix 1, 2 or 3 on each field matches the suffix of its ID, and bind fills all three
   * members of a group before moving on to the next group.
   */
  @NonNull
  public final ImageView avatarNo1;

  @NonNull
  public final ImageView avatarNo2;

  @NonNull
  public final ImageView avatarNo3;

  @NonNull
  public final TextView crystalLevel1;

  @NonNull
  public final TextView crystalLevel2;

  @NonNull
  public final TextView crystalLevel3;

  @NonNull
  public final TextView grossValueNo1;

  @NonNull
  public final TextView grossValueNo2;

  @NonNull
  public final TextView grossValueNo3;

  /**
   * iconSvip and vipMedal are separate ImageView groups with their own IDs; bind checks iconSvip1
   * to 3 before the LinearLayout group and checks vipMedal1 to 3 last of all.
   */
  @NonNull
  public final ImageView iconSvip1;

  @NonNull
  public final ImageView iconSvip2;

  @NonNull
  public final ImageView iconSvip3;

  /**
   * The llNo containers are found by ID like the leaf views, and this class does not record which
   * other fields sit inside each one.
   */
  @NonNull
  public final LinearLayout llNo1;

  @NonNull
  public final LinearLayout llNo2;

  @NonNull
  public final LinearLayout llNo3;

  /**
   * TextViewUserName and TextViewUserNo are custom views from another package. bind assigns its
   * lookups to these types, so a different view class under these IDs throws ClassCastException.
   */
  @NonNull
  public final TextViewUserName nameNo1;

  @NonNull
  public final TextViewUserName nameNo2;

  @NonNull
  public final TextViewUserName nameNo3;

  /**
   * Declared as AppCompatTextView, so the views under the room_url_medal IDs must be that class or
   * a subclass of it.
   */
  @NonNull
  public final AppCompatTextView roomUrlMedal1;

  @NonNull
  public final AppCompatTextView roomUrlMedal2;

  @NonNull
  public final AppCompatTextView roomUrlMedal3;

  @NonNull
  public final TextViewUserNo tvIdNo1;

  @NonNull
  public final TextViewUserNo tvIdNo2;

  @NonNull
  public final TextViewUserNo tvIdNo3;

  @NonNull
  public final ImageView vipMedal1;

  @NonNull
  public final ImageView vipMedal2;

  @NonNull
  public final ImageView vipMedal3;

  /**
   * Private, and only called from bind, with the twenty-seven views in the same order as the
   * fields. Two parameters of the same type swapped here would still compile but store views in
   * the wrong fields.
   */
  private RankingListHeaderBinding(@NonNull LinearLayout root, @NonNull ImageView avatarNo1,
      @NonNull ImageView avatarNo2, @NonNull ImageView avatarNo3, @NonNull TextView crystalLevel1,
      @NonNull TextView crystalLevel2, @NonNull TextView crystalLevel3,
      @NonNull TextView grossValueNo1, @NonNull TextView grossValueNo2,
      @NonNull TextView grossValueNo3, @NonNull ImageView iconSvip1, @NonNull ImageView iconSvip2,
      @NonNull ImageView iconSvip3, @NonNull LinearLayout llNo1, @NonNull LinearLayout llNo2,
      @NonNull LinearLayout llNo3, @NonNull TextViewUserName nameNo1,
      @NonNull TextViewUserName nameNo2, @NonNull TextViewUserName nameNo3,
      @NonNull AppCompatTextView roomUrlMedal1, @NonNull AppCompatTextView roomUrlMedal2,
      @NonNull AppCompatTextView roomUrlMedal3, @NonNull TextViewUserNo tvIdNo1,
      @NonNull TextViewUserNo tvIdNo2, @NonNull TextViewUserNo tvIdNo3,
      @NonNull ImageView vipMedal1, @NonNull ImageView vipMedal2,
      @NonNull ImageView vipMedal3) {
    this.root = root;
    this.avatarNo1 = avatarNo1;
    this.avatarNo2 = avatarNo2;
    this.avatarNo3 = avatarNo3;
    this.crystalLevel1 = crystalLevel1;
    this.crystalLevel2 = crystalLevel2;
    this.crystalLevel3 = crystalLevel3;
    this.grossValueNo1 = grossValueNo1;
    this.grossValueNo2 = grossValueNo2;
    this.grossValueNo3 = grossValueNo3;
    this.iconSvip1 = iconSvip1;
    this.iconSvip2 = iconSvip2;
    this.iconSvip3 = iconSvip3;
    this.llNo1 = llNo1;
    this.llNo2 = llNo2;
    this.llNo3 = llNo3;
    this.nameNo1 = nameNo1;
    this.nameNo2 = nameNo2;
    this.nameNo3 = nameNo3;
    this.roomUrlMedal1 = roomUrlMedal1;
    this.roomUrlMedal2 = roomUrlMedal2;
    this.roomUrlMedal3 = roomUrlMedal3;
    this.tvIdNo1 = tvIdNo1;
    this.tvIdNo2 = tvIdNo2;
    this.tvIdNo3 = tvIdNo3;
    this.vipMedal1 = vipMedal1;
    this.vipMedal2 = vipMedal2;
    this.vipMedal3 = vipMedal3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root itself, which bind
    // needs; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_ranking_list_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Every lookup writes its ID to id before searching, so when the block is left early, id names
    // the view that was not found and later IDs are never searched. For example, if name_no2 is
    // absent, the sixteen lookups before it succeed, the remaining ten are skipped, and the
    // exception names name_no2.
    missingId: {
      id = R.id.avatar_no1;
      // findChildViewById looks only among the descendants of rootView and yields null for an ID
      // it cannot find, which is what triggers each break.
      ImageView avatarNo1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarNo1 == null) {
        break missingId;
      }

      id = R.id.avatar_no2;
      ImageView avatarNo2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarNo2 == null) {
        break missingId;
      }

      id = R.id.avatar_no3;
      ImageView avatarNo3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarNo3 == null) {
        break missingId;
      }

      id = R.id.crystal_level1;
      TextView crystalLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel1 == null) {
        break missingId;
      }

      id = R.id.crystal_level2;
      TextView crystalLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel2 == null) {
        break missingId;
      }

      id = R.id.crystal_level3;
      TextView crystalLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel3 == null) {
        break missingId;
      }

      id = R.id.gross_value_no1;
      TextView grossValueNo1 = ViewBindings.findChildViewById(rootView, id);
      if (grossValueNo1 == null) {
        break missingId;
      }

      id = R.id.gross_value_no2;
      TextView grossValueNo2 = ViewBindings.findChildViewById(rootView, id);
      if (grossValueNo2 == null) {
        break missingId;
      }

      id = R.id.gross_value_no3;
      TextView grossValueNo3 = ViewBindings.findChildViewById(rootView, id);
      if (grossValueNo3 == null) {
        break missingId;
      }

      id = R.id.icon_svip1;
      ImageView iconSvip1 = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip1 == null) {
        break missingId;
      }

      id = R.id.icon_svip2;
      ImageView iconSvip2 = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip2 == null) {
        break missingId;
      }

      id = R.id.icon_svip3;
      ImageView iconSvip3 = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip3 == null) {
        break missingId;
      }

      id = R.id.ll_no1;
      LinearLayout llNo1 = ViewBindings.findChildViewById(rootView, id);
      if (llNo1 == null) {
        break missingId;
      }

      id = R.id.ll_no2;
      LinearLayout llNo2 = ViewBindings.findChildViewById(rootView, id);
      if (llNo2 == null) {
        break missingId;
      }

      id = R.id.ll_no3;
      LinearLayout llNo3 = ViewBindings.findChildViewById(rootView, id);
      if (llNo3 == null) {
        break missingId;
      }

      id = R.id.name_no1;
      TextViewUserName nameNo1 = ViewBindings.findChildViewById(rootView, id);
      if (nameNo1 == null) {
        break missingId;
      }

      id = R.id.name_no2;
      TextViewUserName nameNo2 = ViewBindings.findChildViewById(rootView, id);
      if (nameNo2 == null) {
        break missingId;
      }

      id = R.id.name_no3;
      TextViewUserName nameNo3 = ViewBindings.findChildViewById(rootView, id);
      if (nameNo3 == null) {
        break missingId;
      }

      id = R.id.room_url_medal1;
      AppCompatTextView roomUrlMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal1 == null) {
        break missingId;
      }

      id = R.id.room_url_medal2;
      AppCompatTextView roomUrlMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal2 == null) {
        break missingId;
      }

      id = R.id.room_url_medal3;
      AppCompatTextView roomUrlMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal3 == null) {
        break missingId;
      }

      id = R.id.tv_id_no1;
      TextViewUserNo tvIdNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo1 == null) {
        break missingId;
      }

      id = R.id.tv_id_no2;
      TextViewUserNo tvIdNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo2 == null) {
        break missingId;
      }

      id = R.id.tv_id_no3;
      TextViewUserNo tvIdNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo3 == null) {
        break missingId;
      }

      id = R.id.vip_medal1;
      ImageView vipMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal1 == null) {
        break missingId;
      }

      id = R.id.vip_medal2;
      ImageView vipMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal2 == null) {
        break missingId;
      }

      id = R.id.vip_medal3;
      ImageView vipMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal3 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned a view; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new RankingListHeaderBinding((LinearLayout) rootView, avatarNo1, avatarNo2, avatarNo3,
          crystalLevel1, crystalLevel2, crystalLevel3, grossValueNo1, grossValueNo2, grossValueNo3,
          iconSvip1, iconSvip2, iconSvip3, llNo1, llNo2, llNo3, nameNo1, nameNo2, nameNo3,
          roomUrlMedal1, roomUrlMedal2, roomUrlMedal3, tvIdNo1, tvIdNo2, tvIdNo3, vipMedal1,
          vipMedal2, vipMedal3);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
