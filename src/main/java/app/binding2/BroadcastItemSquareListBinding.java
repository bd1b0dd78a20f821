/*
 * Wraps one inflated list-item layout and exposes its eleven child views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind, which finds each required child by id in a fixed order and hands them all to the
 * private constructor. A binding exists only when every child was found; otherwise bind throws
 * before any object is created. getRoot returns the same ConstraintLayout that bind received.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BroadcastItemSquareListBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and returned only through getRoot with its concrete
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final AppCompatImageView svipBadge;

  @NonNull
  public final LinearLayoutCompat userInfo;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final RTextView replyContent;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView topTag;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final AppCompatImageView vipMedal;

  private BroadcastItemSquareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull AppCompatImageView countryFlag,
      @NonNull AppCompatImageView svipBadge, @NonNull LinearLayoutCompat userInfo,
      @NonNull TextView content, @NonNull TextView name, @NonNull RTextView replyContent,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView topTag,
      @NonNull LinearLayout contentView, @NonNull AppCompatImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.countryFlag = countryFlag;
    this.svipBadge = svipBadge;
    this.userInfo = userInfo;
    this.content = content;
    this.name = name;
    this.replyContent = replyContent;
    this.time = time;
    this.topTag = topTag;
    this.contentView = contentView;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastItemSquareListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastItemSquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent, if any, only supplies layout params for the root;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.broadcast_item_square_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastItemSquareListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first child that was not found.
    int id;
    // Each lookup searches rootView's descendants for one id, and the first null result leaves
    // this block, skipping the constructor and reaching the exception below. For example, if
    // mIvAvatar and mIvCountryFlag resolve but mIvSvip does not, id still holds R.id.mIvSvip when
    // the block exits.
    missingId: {
      id = R.id.mIvAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mIvCountryFlag;
      AppCompatImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.mIvSvip;
      AppCompatImageView svipBadge = ViewBindings.findChildViewById(rootView, id);
      if (svipBadge == null) {
        break missingId;
      }

      id = R.id.mLlUserInfo;
      LinearLayoutCompat userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.mTvReplyContent;
      RTextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.mTvTopTag;
      AppCompatTextView topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      id = R.id.mViewContent;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.mVipMedal;
      AppCompatImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new BroadcastItemSquareListBinding((ConstraintLayout) rootView, avatar, countryFlag,
          svipBadge, userInfo, content, name, replyContent, time, topTag, contentView, vipMedal);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
