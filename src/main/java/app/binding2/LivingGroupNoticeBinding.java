/*
 * Wraps the living group notice view for view binding. inflate builds the ConstraintLayout root,
 * and bind looks up the marquee, the group avatar, the background image, the notice count and the
 * title beneath it, then keeps them with the root in a new instance. The root is also exposed as
 * contentLayout, and the first missing lookup throws a NullPointerException naming that view's id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

public final class LivingGroupNoticeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeView noticeMarquee;

  @NonNull
  public final ImageView groupAvatar;

  /**
   * Holds the same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundRectImageView livingGroupBg;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final TextView groupTitle;

  private LivingGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeView noticeMarquee, @NonNull ImageView groupAvatar,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundRectImageView livingGroupBg,
      @NonNull TextView noticeCount, @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.noticeMarquee = noticeMarquee;
    this.groupAvatar = groupAvatar;
    this.contentLayout = contentLayout;
    this.livingGroupBg = livingGroupBg;
    this.noticeCount = noticeCount;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the inflated layout
    // as what bind receives; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_living_group_notice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingGroupNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The marquee comes from R.id.content_marquee, a name that differs from the field, so a
      // rename must update this id line.
      id = R.id.content_marquee;
      MarqueeView noticeMarquee = (MarqueeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noticeMarquee == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      ImageView groupAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      // Taken from the root without a lookup because findChildViewById searches only the root's
      // children and would never return the root; no id is recorded because this step never takes
      // the missing-view path.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.living_group_bg;
      RoundRectImageView livingGroupBg = (RoundRectImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (livingGroupBg == null) {
        break missingId;
      }

      id = R.id.living_group_notice_count;
      TextView noticeCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.living_group_title;
      TextView groupTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // Both this cast and the contentLayout cast need the layout's top element to be a
      // ConstraintLayout.
      return new LivingGroupNoticeBinding((ConstraintLayout) rootView, noticeMarquee, groupAvatar,
          contentLayout, livingGroupBg, noticeCount, groupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
