/*
 * Holds the views of the activity_room_certification_apply layout for view binding. inflate
 * creates the tree, and bind looks up sixteen child views by ID in a fixed order and stores them
 * with the FrameLayout root. There is no data binding or update logic here; the class only keeps
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

/**
 * ViewBinding伴生类
 */
public final class RoomCertificationApplyBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so the root is reached only through the ViewBinding
   * interface.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowEnd;

  @NonNull
  public final ImageView arrowStart;

  @NonNull
  public final CommonButton btnApply;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView supportRecycler;

  @NonNull
  public final TextView titleCondition;

  /**
   * tvCon1 to tvCon5 are five separate fields, each looked up on its own in bind. Adding a sixth
   * needs a new field, a constructor parameter and a lookup.
   */
  @NonNull
  public final TextView tvCon1;

  @NonNull
  public final TextView tvCon2;

  @NonNull
  public final TextView tvCon3;

  @NonNull
  public final TextView tvCon4;

  @NonNull
  public final TextView tvCon5;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ConstraintLayout viewCon;

  @NonNull
  public final RecyclerView weekRewardRecycler;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private RoomCertificationApplyBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowEnd,
      @NonNull ImageView arrowStart, @NonNull CommonButton btnApply, @NonNull ImageView imgHead,
      @NonNull RecyclerView recycler, @NonNull RecyclerView supportRecycler,
      @NonNull TextView titleCondition, @NonNull TextView tvCon1, @NonNull TextView tvCon2,
      @NonNull TextView tvCon3, @NonNull TextView tvCon4, @NonNull TextView tvCon5,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvTips,
      @NonNull ConstraintLayout viewCon, @NonNull RecyclerView weekRewardRecycler) {
    this.rootView = rootView;
    this.arrowEnd = arrowEnd;
    this.arrowStart = arrowStart;
    this.btnApply = btnApply;
    this.imgHead = imgHead;
    this.recycler = recycler;
    this.supportRecycler = supportRecycler;
    this.titleCondition = titleCondition;
    this.tvCon1 = tvCon1;
    this.tvCon2 = tvCon2;
    this.tvCon3 = tvCon3;
    this.tvCon4 = tvCon4;
    this.tvCon5 = tvCon5;
    this.tvLevelTitle = tvLevelTitle;
    this.tvTips = tvTips;
    this.viewCon = viewCon;
    this.weekRewardRecycler = weekRewardRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not applied
   * until the view is added to a parent.
   */
  @NonNull
  public static RoomCertificationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCertificationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout's root rather
    // than parent and bind searches the right tree. The view is added afterwards, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_room_certification_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCertificationApplyBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the block the
    // exception below names that view.
    int id;
    missingId: {
      // Lookups follow this order. If several views are missing, only the first one here is
      // reported; for example, arrow_end is reported before btn_apply.
      id = R.id.arrow_end;
      ImageView arrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (arrowEnd == null) {
        break missingId;
      }

      id = R.id.arrow_start;
      ImageView arrowStart = ViewBindings.findChildViewById(rootView, id);
      if (arrowStart == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      CommonButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.support_recycler;
      RecyclerView supportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (supportRecycler == null) {
        break missingId;
      }

      id = R.id.title_condition;
      TextView titleCondition = ViewBindings.findChildViewById(rootView, id);
      if (titleCondition == null) {
        break missingId;
      }

      id = R.id.tv_con1;
      TextView tvCon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon1 == null) {
        break missingId;
      }

      id = R.id.tv_con2;
      TextView tvCon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon2 == null) {
        break missingId;
      }

      id = R.id.tv_con3;
      TextView tvCon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon3 == null) {
        break missingId;
      }

      id = R.id.tv_con4;
      TextView tvCon4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon4 == null) {
        break missingId;
      }

      id = R.id.tv_con5;
      TextView tvCon5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon5 == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The result is cast to the declared ConstraintLayout type, so a different widget type under
      // this ID throws ClassCastException.
      id = R.id.view_con;
      ConstraintLayout viewCon = ViewBindings.findChildViewById(rootView, id);
      if (viewCon == null) {
        break missingId;
      }

      id = R.id.week_reward_recycler;
      RecyclerView weekRewardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weekRewardRecycler == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root is cast to FrameLayout, so a
      // different root type throws ClassCastException.
      return new RoomCertificationApplyBinding((FrameLayout) rootView, arrowEnd, arrowStart,
          btnApply, imgHead, recycler, supportRecycler, titleCondition, tvCon1, tvCon2, tvCon3,
          tvCon4, tvCon5, tvLevelTitle, tvTips, viewCon, weekRewardRecycler);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
