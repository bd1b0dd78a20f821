/*
 * Abstract binding for the header_discover_couple_propose layout. It holds the layout's image,
 * avatar, text, list, animation and container views as final fields, plus two bound variables
 * typed CoupleProposeViewModel and HomeCoupleProposeFragment. A concrete subclass supplies every
 * view through the protected constructor and implements the two abstract setters. The static
 * inflate and bind overloads all reach ViewDataBinding with the same layout id, and use
 * DataBindingUtil's default component when none is given.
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

public abstract class HomeBlessCoupleBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageBannerTitle;

  @NonNull
  public final ImageView imageBanner;

  /**
   * CircleImageView is the library view that draws its image clipped to a circle; four fields in
   * this class use it.
   */
  @NonNull
  public final CircleImageView imageOtherUser;

  @NonNull
  public final CircleImageView imageUser1;

  @NonNull
  public final CircleImageView imageUser2;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageWingLeft;

  @NonNull
  public final ImageView imageWingRight;

  @NonNull
  public final RatioConstraintLayout layoutBless;

  @NonNull
  public final ConstraintLayout layoutBlessCouple;

  /**
   * The binding only stores this list and sets no adapter or scrolling on it.
   */
  @NonNull
  public final AutoScrollRecyclerView layoutBlessList;

  @NonNull
  public final RatioConstraintLayout layoutCoupleTop;

  /**
   * SVGAImageView plays SVGA animations; nothing in this class loads, starts or stops playback.
   */
  @NonNull
  public final SVGAImageView svgaBless;

  @NonNull
  public final TextView tagBless;

  @NonNull
  public final TextView tagCoupleSquare;

  @NonNull
  public final RatioImageView ratioImageUser1;

  @NonNull
  public final RatioImageView ratioImageUser2;

  @NonNull
  public final TextView textOtherNickname;

  @NonNull
  public final TextView textProposalHint;

  @NonNull
  public final RatioImageView ratioImageProposal;

  @NonNull
  public final TextView textNickname;

  /**
   * Protected so that a subclass can assign and read it. Nothing in this class writes it, so it
   * stays null until a subclass setter assigns it.
   */
  protected CoupleProposeViewModel mProposeInfo;

  /**
   * Holds the fragment variable under the same rule as mProposeInfo: it stays null until a
   * subclass setter assigns it.
   */
  protected HomeCoupleProposeFragment mProposeUser;

  /**
   * Views arrive in field-declaration order and are assigned as given. _localFieldCount tells
   * ViewDataBinding how many observables the subclass will register.
   */
  protected HomeBlessCoupleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBannerTitle, ImageView imageBanner, CircleImageView imageOtherUser,
      CircleImageView imageUser1, CircleImageView imageUser2,
      CircleImageView imageAvatar, ImageView imageWingLeft, ImageView imageWingRight,
      RatioConstraintLayout layoutBless, ConstraintLayout layoutBlessCouple,
      AutoScrollRecyclerView layoutBlessList, RatioConstraintLayout layoutCoupleTop, SVGAImageView svgaBless,
      TextView tagBless, TextView tagCoupleSquare, RatioImageView ratioImageUser1,
      RatioImageView ratioImageUser2, TextView textOtherNickname, TextView textProposalHint, RatioImageView ratioImageProposal,
      TextView textNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBannerTitle = imageBannerTitle;
    this.imageBanner = imageBanner;
    this.imageOtherUser = imageOtherUser;
    this.imageUser1 = imageUser1;
    this.imageUser2 = imageUser2;
    this.imageAvatar = imageAvatar;
    this.imageWingLeft = imageWingLeft;
    this.imageWingRight = imageWingRight;
    this.layoutBless = layoutBless;
    this.layoutBlessCouple = layoutBlessCouple;
    this.layoutBlessList = layoutBlessList;
    this.layoutCoupleTop = layoutCoupleTop;
    this.svgaBless = svgaBless;
    this.tagBless = tagBless;
    this.tagCoupleSquare = tagCoupleSquare;
    this.ratioImageUser1 = ratioImageUser1;
    this.ratioImageUser2 = ratioImageUser2;
    this.textOtherNickname = textOtherNickname;
    this.textProposalHint = textProposalHint;
    this.ratioImageProposal = ratioImageProposal;
    this.textNickname = textNickname;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model is stored and which parts it
   * marks for rebinding. null is accepted.
   */
  public abstract void setProposeInfo(@Nullable CoupleProposeViewModel proposeInfo);

  /**
   * Same contract as setProposeInfo, for the fragment variable. null is accepted.
   */
  public abstract void setProposeUser(@Nullable HomeCoupleProposeFragment proposeUser);

  @NonNull
  public static HomeBlessCoupleBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. With
    // root null, the XML root's layout params are dropped.
    return ViewDataBinding.<HomeBlessCoupleBindingBase>inflateInternal(inflater, R.layout.header_discover_couple_propose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeBlessCoupleBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBlessCoupleBindingBase>inflateInternal(inflater, R.layout.header_discover_couple_propose, null, false, component);
  }

  public static HomeBlessCoupleBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBlessCoupleBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated from header_discover_couple_propose. The cast
    // relies on the binding mapper returning this type for that layout id.
    return (HomeBlessCoupleBindingBase)bind(component, view, R.layout.header_discover_couple_propose);
  }
}
