/*
 * Holds typed references to a head info area that shows two players' avatars and names, win and
 * draw icons and two reference views. inflate creates the layout unattached, optionally adds it to
 * a parent, and bind resolves nine children by id in a fixed order, building the binding only when
 * all are found. The first missing child stops the lookups and raises a NullPointerException with
 * its resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TalreTorHeadInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clInfo;

  public final CircleImageView cvMineAvatar;

  public final CircleImageView cvTargetAvatar;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  public final View insideCenterRef;

  public final ImageView ivDraw;

  public final ImageView ivWin;

  public final View outsideCenterRef;

  public final TextView tvMineName;

  public final TextView tvTargetName;

  private TalreTorHeadInfoBinding(ConstraintLayout rootView, ConstraintLayout clInfo,
      CircleImageView cvMineAvatar, CircleImageView cvTargetAvatar, View insideCenterRef,
      ImageView ivDraw, ImageView ivWin, View outsideCenterRef, TextView tvMineName,
      TextView tvTargetName) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.cvMineAvatar = cvMineAvatar;
    this.cvTargetAvatar = cvTargetAvatar;
    this.insideCenterRef = insideCenterRef;
    this.ivDraw = ivDraw;
    this.ivWin = ivWin;
    this.outsideCenterRef = outsideCenterRef;
    this.tvMineName = tvMineName;
    this.tvTargetName = tvTargetName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TalreTorHeadInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TalreTorHeadInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate is told not to attach so the returned view is the new root; attachment happens below
    // when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_finger_guessing_head_info_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TalreTorHeadInfoBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so on break it names the first failing child. Order:
    // clInfo, cvMineAvatar, cvTargetAvatar, insideCenterRef, ivDraw, ivWin, outsideCenterRef,
    // tvMineName, tvTargetName; if ivWin and tvMineName are both missing, the error names ivWin.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cvMineAvatar;
      // Results are cast to the variable's type, so a view with the right id but another class
      // throws ClassCastException.
      CircleImageView cvMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvMineAvatar == null) {
        break missingId;
      }

      id = R.id.cvTargetAvatar;
      CircleImageView cvTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvTargetAvatar == null) {
        break missingId;
      }

      id = R.id.insideCenterRef;
      View insideCenterRef = ViewBindings.findChildViewById(rootView, id);
      if (insideCenterRef == null) {
        break missingId;
      }

      id = R.id.ivDraw;
      ImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.ivWin;
      ImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.outsideCenterRef;
      View outsideCenterRef = ViewBindings.findChildViewById(rootView, id);
      if (outsideCenterRef == null) {
        break missingId;
      }

      id = R.id.tvMineName;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tvTargetName;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of another type fails only after all
      // nine lookups pass.
      return new TalreTorHeadInfoBinding((ConstraintLayout) rootView, clInfo, cvMineAvatar,
          cvTargetAvatar, insideCenterRef, ivDraw, ivWin, outsideCenterRef, tvMineName,
          tvTargetName);
    }
    // Converts the integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
