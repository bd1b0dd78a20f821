package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

import app.couple.CoupleProposeViewModel;
import app.fragment.HomeCoupleProposeFragment;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the header_discover_couple_propose layout. It has 21 fixed view fields and two
 * variables that subclasses store and bind.
 */
public abstract class HomeBlessCoupleBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CircleImageView ivAvatarLeft;

  @NonNull
  public final CircleImageView ivAvatarRight;

  @NonNull
  public final CircleImageView ivAvatarLeftRing;

  @NonNull
  public final CircleImageView ivAvatarRightRing;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final RatioConstraintLayout layoutProgress;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final AutoScrollRecyclerView rvBanner;

  @NonNull
  public final RatioConstraintLayout layoutEffect;

  @NonNull
  public final SVGAImageView svgaGift;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final RatioImageView ivPhotoLeft;

  @NonNull
  public final RatioImageView ivPhotoRight;

  @NonNull
  public final TextView tvAgeLeft;

  @NonNull
  public final TextView tvAgeRight;

  @NonNull
  public final RatioImageView ivRing;

  @NonNull
  public final TextView tvTips;

  /**
   * Holds the last value given to setProposeInfo. It may be null before the first call or after a
   * null is passed.
   */
  protected CoupleProposeViewModel mProposeInfo;

  /**
   * Holds the last value given to setProposeUser. Its type is a fragment and it may be null.
   */
  protected HomeCoupleProposeFragment mProposeUser;

  /**
   * Arguments are assigned in declaration order. A subclass must pass the views in exactly this
   * order, because several share a type and a swap would still compile. Examples are the four
   * CircleImageViews and the six TextViews.
   */
  protected HomeBlessCoupleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivCover, CircleImageView ivAvatarLeft,
      CircleImageView ivAvatarRight, CircleImageView ivAvatarLeftRing,
      CircleImageView ivAvatarRightRing, ImageView ivHeart, ImageView ivDecoration,
      RatioConstraintLayout layoutProgress, ConstraintLayout layoutInfo,
      AutoScrollRecyclerView rvBanner, RatioConstraintLayout layoutEffect, SVGAImageView svgaGift,
      TextView tvNameLeft, TextView tvNameRight, RatioImageView ivPhotoLeft,
      RatioImageView ivPhotoRight, TextView tvAgeLeft, TextView tvAgeRight, RatioImageView ivRing,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivCover = ivCover;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivAvatarLeftRing = ivAvatarLeftRing;
    this.ivAvatarRightRing = ivAvatarRightRing;
    this.ivHeart = ivHeart;
    this.ivDecoration = ivDecoration;
    this.layoutProgress = layoutProgress;
    this.layoutInfo = layoutInfo;
    this.rvBanner = rvBanner;
    this.layoutEffect = layoutEffect;
    this.svgaGift = svgaGift;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.ivPhotoLeft = ivPhotoLeft;
    this.ivPhotoRight = ivPhotoRight;
    this.tvAgeLeft = tvAgeLeft;
    this.tvAgeRight = tvAgeRight;
    this.ivRing = ivRing;
    this.tvTips = tvTips;
  }

  /**
   * Subclasses store the value and schedule a rebind. Null is allowed.
   */
  public abstract void setProposeInfo(@Nullable CoupleProposeViewModel proposeInfo);

  /**
   * Null is allowed here as well. Both setters must be called again after inflate, because a new
   * binding starts with both fields null.
   */
  public abstract void setProposeUser(@Nullable HomeCoupleProposeFragment proposeUser);

  @NonNull
  public static HomeBlessCoupleBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set. When attachToRoot is
    // true, the header is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBlessCoupleBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBlessCoupleBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBlessCoupleBindingBase>inflateInternal(inflater, R.layout.header_discover_couple_propose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeBlessCoupleBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the returned view is detached and keeps no parent layout params.
    return ViewDataBinding.<HomeBlessCoupleBindingBase>inflateInternal(inflater, R.layout.header_discover_couple_propose, null, false, component);
  }

  public static HomeBlessCoupleBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBlessCoupleBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast fails with ClassCastException if the view was bound
    // to another binding type.
    return (HomeBlessCoupleBindingBase)bind(component, view, R.layout.header_discover_couple_propose);
  }
}
