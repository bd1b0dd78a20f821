/*
 * Holds direct references to the views of the activity_prop_mall layout, whose root is a
 * FrameLayout. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names it. The bottom_layout child is wrapped in its own
 * MallBottomBuyBinding instead of being kept as a plain view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PropMallBinding implements ViewBinding {

  /**
   * Nested binding for the bottom_layout child, so its inner views are reached through this object
   * and not through fields here.
   */
  @NonNull
  public final MallBottomBuyBinding bottomLayout;

  /**
   * Same object as getRoot(), because bind passes rootView for both this field and rootLayout.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final FrameLayout effectContainer;

  @NonNull
  public final FrameLayout effectHeadAvatar;

  @NonNull
  public final CircleImageView preAvatar;

  @NonNull
  public final ImageView preHeadwear;

  @NonNull
  public final SVGAImageView preHeadwearSvga;

  @NonNull
  public final TextView propOfMine;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned by getRoot. Because bind casts the root to FrameLayout, a root of any other type
   * fails there with a ClassCastException.
   */
  private final FrameLayout rootLayout;

  /**
   * Several parameters share a type: the FrameLayouts, the two ImageViews, the two SVGAImageViews
   * and the two CircleImageViews. bind must pass them in exactly this order, or views get swapped
   * without a compile error.
   */
  private PropMallBinding(FrameLayout rootLayout, MallBottomBuyBinding bottomLayout,
      FrameLayout rootFrame, ImageView headwear, SVGAImageView headwearSvga,
      FrameLayout effectContainer, FrameLayout effectHeadAvatar, CircleImageView preAvatar,
      ImageView preHeadwear, SVGAImageView preHeadwearSvga, TextView propOfMine,
      SmartTabLayout tabLayout, Toolbar toolbar, CircleImageView userAvatar, ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.rootFrame = rootFrame;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.effectContainer = effectContainer;
    this.effectHeadAvatar = effectHeadAvatar;
    this.preAvatar = preAvatar;
    this.preHeadwear = preHeadwear;
    this.preHeadwearSvga = preHeadwearSvga;
    this.propOfMine = propOfMine;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PropMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the binding's root
    // is the layout itself and not the parent. parent must be non-null when attachToParent is
    // true, or the addView call throws.
    View root = inflater.inflate(R.layout.activity_prop_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropMallBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The bottom container is only checked for presence as a plain View before it is wrapped in
      // its nested binding.
      MallBottomBuyBinding binding_bottomLayout = MallBottomBuyBinding.bind(bottomLayout);


      id = R.id.headwear;
      ImageView headwear = ViewBindings.findChildViewById(rootView, id);
      if (headwear == null) {
        break missingId;
      }

      id = R.id.headwear_svga;
      SVGAImageView headwearSvga = ViewBindings.findChildViewById(rootView, id);
      if (headwearSvga == null) {
        break missingId;
      }

      id = R.id.mEffectContainer;
      FrameLayout effectContainer = ViewBindings.findChildViewById(rootView, id);
      if (effectContainer == null) {
        break missingId;
      }

      id = R.id.mEffectHeadAvatar;
      FrameLayout effectHeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (effectHeadAvatar == null) {
        break missingId;
      }

      id = R.id.preAvatar;
      CircleImageView preAvatar = ViewBindings.findChildViewById(rootView, id);
      if (preAvatar == null) {
        break missingId;
      }

      id = R.id.preHeadwear;
      ImageView preHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (preHeadwear == null) {
        break missingId;
      }

      id = R.id.preHeadwearSvga;
      SVGAImageView preHeadwearSvga = ViewBindings.findChildViewById(rootView, id);
      if (preHeadwearSvga == null) {
        break missingId;
      }

      id = R.id.prop_of_mine;
      TextView propOfMine = ViewBindings.findChildViewById(rootView, id);
      if (propOfMine == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast twice: once for the private
      // root and once for rootFrame.
      return new PropMallBinding((FrameLayout) rootView, binding_bottomLayout,
          (FrameLayout) rootView, headwear, headwearSvga, effectContainer, effectHeadAvatar,
          preAvatar, preHeadwear, preHeadwearSvga, propOfMine, tabLayout, toolbar, userAvatar,
          viewPager);
    }
    // Example: if headwear_svga is absent, id still equals R.id.headwear_svga, so getResourceName
    // returns its full package:id/headwear_svga name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
