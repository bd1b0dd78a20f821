/*
 * Binds the total ranking top layout, a ConstraintLayout, to a holder of eleven child views. These
 * are two avatars with their headwear and user names, a couple medal, a background image, an SVGA
 * ring, a value text and the avatar container. The inflate overloads inflate the layout without
 * attaching, add it to the parent when asked, and pass it to bind. bind looks each child up in a
 * fixed order and stops at the first one missing, throwing with that id's resource name. Only when
 * all eleven are found does it build the holder.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TotalRankingCpTopBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView avatar1;

  public final ImageView avatar2;

  public final ImageView coupleMedal;

  public final ImageView headwear1;

  public final ImageView headwear2;

  public final ImageView imgBg;

  /**
   * The user name fields use the TextViewUserName widget and are found by the ids name1 and name2,
   * not by ids that match the field names.
   */
  public final TextViewUserName userName1;

  public final TextViewUserName userName2;

  public final SVGAImageView svgaRing;

  public final TextView tvValue;

  /**
   * viewAvatar is a ConstraintLayout nested below the root, looked up by the view_avatar id.
   */
  public final ConstraintLayout viewAvatar;

  private TotalRankingCpTopBinding(ConstraintLayout root, ImageView avatar1, ImageView avatar2,
      ImageView coupleMedal, ImageView headwear1, ImageView headwear2, ImageView imgBg,
      TextViewUserName userName1, TextViewUserName userName2, SVGAImageView svgaRing,
      TextView tvValue, ConstraintLayout viewAvatar) {
    this.root = root;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.coupleMedal = coupleMedal;
    this.headwear1 = headwear1;
    this.headwear2 = headwear2;
    this.imgBg = imgBg;
    this.userName1 = userName1;
    this.userName2 = userName2;
    this.svgaRing = svgaRing;
    this.tvValue = tvValue;
    this.viewAvatar = viewAvatar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static TotalRankingCpTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TotalRankingCpTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params, while the returned view
    // stays the inflated root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_total_ranking_cp_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TotalRankingCpTopBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out at any step leaves the failed id
    // for the message below.
    missingId: {
      id = R.id.avatar1;
      ImageView avatar1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.couple_medal;
      ImageView coupleMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coupleMedal == null) {
        break missingId;
      }

      id = R.id.headwear1;
      ImageView headwear1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headwear1 == null) {
        break missingId;
      }

      id = R.id.headwear2;
      ImageView headwear2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headwear2 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.name1;
      TextViewUserName userName1 = (TextViewUserName) ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextViewUserName userName2 = (TextViewUserName) ViewBindings.findChildViewById(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      id = R.id.svga_ring;
      SVGAImageView svgaRing = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaRing == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      ConstraintLayout viewAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException even when every child was found.
      return new TotalRankingCpTopBinding((ConstraintLayout) rootView, avatar1, avatar2, coupleMedal,
          headwear1, headwear2, imgBg, userName1, userName2, svgaRing, tvValue, viewAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
