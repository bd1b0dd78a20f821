/*
 * Inflates or wraps the item_broadcast_banner_treasure layout and keeps direct references to its
 * ten child views plus the ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves every child by id. It either returns a fully populated binding or throws, so a caller
 * never receives one with null fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BroadcastBannerTreasureBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView gameIcon;

  public final ImageView ivLightCircle;

  /**
   * This field is looked up by R.id.mSvga, not by an id matching its name. Likewise viewInfo,
   * viewReward, tvNickname, tvUserNo and contentView come from mViewInfo, mViewReward, nickname,
   * user_no and view_content.
   */
  public final SVGAImageView svgaImage;

  public final LinearLayoutCompat viewInfo;

  public final LinearLayoutCompat viewReward;

  public final TextView tvNickname;

  public final TextView tvContent;

  public final CircleImageView userAvatar;

  public final TextView tvUserNo;

  public final ConstraintLayout contentView;

  private BroadcastBannerTreasureBinding(ConstraintLayout rootView, ImageView gameIcon,
      ImageView ivLightCircle, SVGAImageView svgaImage, LinearLayoutCompat viewInfo,
      LinearLayoutCompat viewReward, TextView tvNickname, TextView tvContent,
      CircleImageView userAvatar, TextView tvUserNo, ConstraintLayout contentView) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.ivLightCircle = ivLightCircle;
    this.svgaImage = svgaImage;
    this.viewInfo = viewInfo;
    this.viewReward = viewReward;
    this.tvNickname = tvNickname;
    this.tvContent = tvContent;
    this.userAvatar = userAvatar;
    this.tvUserNo = tvUserNo;
    this.contentView = contentView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BroadcastBannerTreasureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BroadcastBannerTreasureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, while
    // returning the layout's own root instead of the parent. bind needs that root for its
    // ConstraintLayout cast, so the root is added by hand afterwards. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_broadcast_banner_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BroadcastBannerTreasureBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id whose view was
      // missing. For example, if only mViewInfo is absent, the block exits at the fourth check
      // with id equal to R.id.mViewInfo.
      id = R.id.gameIcon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.ivLightCircle;
      ImageView ivLightCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLightCircle == null) {
        break missingId;
      }

      id = R.id.mSvga;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.mViewInfo;
      LinearLayoutCompat viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.mViewReward;
      LinearLayoutCompat viewReward = ViewBindings.findChildViewById(rootView, id);
      if (viewReward == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView tvUserNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNo == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeeded. The cast throws
      // ClassCastException if the passed view is not a ConstraintLayout.
      return new BroadcastBannerTreasureBinding((ConstraintLayout) rootView, gameIcon, ivLightCircle,
          svgaImage, viewInfo, viewReward, tvNickname, tvContent, userAvatar, tvUserNo,
          contentView);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing entry, such as id/mSvga, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
