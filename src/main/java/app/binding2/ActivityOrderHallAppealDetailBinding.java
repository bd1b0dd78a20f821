/*
 * Binds the activity_order_hall_appeal_detail layout through plain view binding. inflate creates
 * the view tree, bind looks up each required child by id, and the private constructor stores the
 * results in final fields for callers to read. Lookups run in a fixed order inside a labeled
 * block, and the first one that returns null leaves the block with its id still recorded. As a
 * result bind either returns a binding with every field set or throws. The root must be a
 * LinearLayout, and it is exposed twice, through getRoot and through rootLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderHallAppealDetailBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind passes the same object again as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adminOperation;

  /**
   * Found under R.id.appeal, so the field name does not match the id it is looked up by.
   */
  @NonNull
  public final AppCompatButton appealButton;

  @NonNull
  public final ImageView imageExplanation;

  @NonNull
  public final LinearLayout layoutAdminList;

  @NonNull
  public final AppCompatButton mBtnUnban;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAdmin;

  /**
   * Not a child lookup: bind casts the root view itself, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView superAdmin;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final TextView violationTimes;

  /**
   * Only bind calls this, and only after all seventeen lookups succeed, which is what keeps every
   * NonNull field non-null.
   */
  private ActivityOrderHallAppealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adminOperation, @NonNull AppCompatButton appealButton,
      @NonNull ImageView imageExplanation, @NonNull LinearLayout layoutAdminList,
      @NonNull AppCompatButton mBtnUnban, @NonNull ProgressLinearLayout progressLayout,
      @NonNull TextView reason, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerAdmin, @NonNull LinearLayout rootLayout,
      @NonNull TextView superAdmin, @NonNull TextView time, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull CircleImageView userAvatar, @NonNull TextView userName,
      @NonNull TextView userNo, @NonNull TextView violationTimes) {
    this.rootView = rootView;
    this.adminOperation = adminOperation;
    this.appealButton = appealButton;
    this.imageExplanation = imageExplanation;
    this.layoutAdminList = layoutAdminList;
    this.mBtnUnban = mBtnUnban;
    this.progressLayout = progressLayout;
    this.reason = reason;
    this.recycler = recycler;
    this.recyclerAdmin = recyclerAdmin;
    this.rootLayout = rootLayout;
    this.superAdmin = superAdmin;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userNo = userNo;
    this.violationTimes = violationTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHallAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHallAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added afterwards
    // with addView. A null parent in that case therefore throws NullPointerException before bind
    // runs.
    View root = inflater.inflate(R.layout.activity_order_hall_appeal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHallAppealDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step writes id before its lookup and leaves the block on null, so the code below
    // reports the first missing view and later ids are never searched. For example, if the layout
    // lacks R.id.reason, the six earlier lookups succeed, id becomes R.id.reason and the exception
    // names that entry.
    missingId: {
      id = R.id.admin_operation;
      ImageView adminOperation = ViewBindings.findChildViewById(rootView, R.id.admin_operation);
      if (adminOperation == null) {
        break missingId;
      }

      id = R.id.appeal;
      AppCompatButton appealButton = ViewBindings.findChildViewById(rootView, R.id.appeal);
      if (appealButton == null) {
        break missingId;
      }

      id = R.id.image_explanation;
      ImageView imageExplanation = ViewBindings.findChildViewById(rootView, R.id.image_explanation);
      if (imageExplanation == null) {
        break missingId;
      }

      id = R.id.layout_admin_list;
      LinearLayout layoutAdminList = ViewBindings.findChildViewById(rootView, R.id.layout_admin_list);
      if (layoutAdminList == null) {
        break missingId;
      }

      id = R.id.mBtnUnban;
      AppCompatButton mBtnUnban = ViewBindings.findChildViewById(rootView, R.id.mBtnUnban);
      if (mBtnUnban == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, R.id.progress_layout);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, R.id.reason);
      if (reason == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_admin;
      RecyclerView recyclerAdmin = ViewBindings.findChildViewById(rootView, R.id.recycler_admin);
      if (recyclerAdmin == null) {
        break missingId;
      }

      // No lookup or null check here. A root that is not a LinearLayout throws ClassCastException
      // at this point, and only once the nine lookups above have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.super_admin;
      TextView superAdmin = ViewBindings.findChildViewById(rootView, R.id.super_admin);
      if (superAdmin == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, R.id.user_avatar);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, R.id.user_no);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.violation_times;
      TextView violationTimes = ViewBindings.findChildViewById(rootView, R.id.violation_times);
      if (violationTimes == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again for the root field,
      // so it and rootLayout receive one object.
      return new ActivityOrderHallAppealDetailBinding((LinearLayout) rootView, adminOperation,
          appealButton, imageExplanation, layoutAdminList, mBtnUnban, progressLayout, reason,
          recycler, recyclerAdmin, rootLayout, superAdmin, time, title, toolbar, userAvatar,
          userName, userNo, violationTimes);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message names the
    // exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
