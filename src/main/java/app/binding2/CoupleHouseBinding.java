package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.couple.CoupleHouseViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

/**
 * Base type for the couple house screen; emptyLayout is an included binding, not a plain view.
 */
public abstract class CoupleHouseBinding extends ViewDataBinding {
  protected CoupleHouseActivity mActivity;

  protected CoupleHouseViewModel mViewModel;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView activityCountdownText;

  @NonNull
  public final TextView activityDescText;

  @NonNull
  public final TextView activityPanelHintText;

  @NonNull
  public final TextView activityTitleText;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RatioImageView activityCoverImage;

  @NonNull
  public final CommonButton rankPanelInviteButton;

  @NonNull
  public final TextView bellText;

  @NonNull
  public final AppCompatEditText activityInputEdit;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final SVGAImageView activitySvgaImage;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RLinearLayout activityPanelLayout;

  @NonNull
  public final LinearLayout rightInfoLayout;

  @NonNull
  public final EmptyCoupleHouseBinding emptyLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout topHeaderLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout loverPanelContentContainer;

  @NonNull
  public final ImageView loverPanelAvatarImage;

  @NonNull
  public final ImageView loverPanelDeleteImage;

  @NonNull
  public final TextView loverPanelStatusText;

  @NonNull
  public final AutoScrollRecyclerView bellList;

  @NonNull
  public final RecyclerView rankPanelGiftList;

  @NonNull
  public final RecyclerView rankPanelRankList;

  @NonNull
  public final CustomTabLayout houseTabLayout;

  @NonNull
  public final TextView rankPanelNoticeText;

  @NonNull
  public final CommonButton rankPanelJoinButton;

  @NonNull
  public final TextView rankPanelRuleText;

  @NonNull
  public final CommonButton confirmButton;

  @NonNull
  public final TextView topTimeText;

  @NonNull
  public final TextView topTitleText;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView rightShareImage;

  @NonNull
  public final FrameLayout topDialogContainer;

  @NonNull
  public final ViewPager2 viewPager;

  protected CoupleHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionButton, AppBarLayout appBar, TextView activityCountdownText,
      TextView activityDescText, TextView activityPanelHintText, TextView activityTitleText,
      AppCompatImageView arrowImage, ImageView backgroundImage,
      RatioImageView activityCoverImage, CommonButton rankPanelInviteButton, TextView bellText,
      AppCompatEditText activityInputEdit, Group contentGroup, ImageView helpImage,
      SVGAImageView activitySvgaImage, FrameLayout contentContainer,
      RLinearLayout activityPanelLayout, LinearLayout rightInfoLayout,
      EmptyCoupleHouseBinding emptyLayout, LinearLayout bottomLayout,
      RelativeLayout topHeaderLayout, ConstraintLayout rootLayout,
      FrameLayout loverPanelContentContainer, ImageView loverPanelAvatarImage,
      ImageView loverPanelDeleteImage, TextView loverPanelStatusText,
      AutoScrollRecyclerView bellList, RecyclerView rankPanelGiftList,
      RecyclerView rankPanelRankList, CustomTabLayout houseTabLayout,
      TextView rankPanelNoticeText, CommonButton rankPanelJoinButton, TextView rankPanelRuleText,
      CommonButton confirmButton, TextView topTimeText, TextView topTitleText,
      CommonToolbar toolbar, ImageView rightShareImage, FrameLayout topDialogContainer,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.appBar = appBar;
    this.activityCountdownText = activityCountdownText;
    this.activityDescText = activityDescText;
    this.activityPanelHintText = activityPanelHintText;
    this.activityTitleText = activityTitleText;
    this.arrowImage = arrowImage;
    this.backgroundImage = backgroundImage;
    this.activityCoverImage = activityCoverImage;
    this.rankPanelInviteButton = rankPanelInviteButton;
    this.bellText = bellText;
    this.activityInputEdit = activityInputEdit;
    this.contentGroup = contentGroup;
    this.helpImage = helpImage;
    this.activitySvgaImage = activitySvgaImage;
    this.contentContainer = contentContainer;
    this.activityPanelLayout = activityPanelLayout;
    this.rightInfoLayout = rightInfoLayout;
    this.emptyLayout = emptyLayout;
    this.bottomLayout = bottomLayout;
    this.topHeaderLayout = topHeaderLayout;
    this.rootLayout = rootLayout;
    this.loverPanelContentContainer = loverPanelContentContainer;
    this.loverPanelAvatarImage = loverPanelAvatarImage;
    this.loverPanelDeleteImage = loverPanelDeleteImage;
    this.loverPanelStatusText = loverPanelStatusText;
    this.bellList = bellList;
    this.rankPanelGiftList = rankPanelGiftList;
    this.rankPanelRankList = rankPanelRankList;
    this.houseTabLayout = houseTabLayout;
    this.rankPanelNoticeText = rankPanelNoticeText;
    this.rankPanelJoinButton = rankPanelJoinButton;
    this.rankPanelRuleText = rankPanelRuleText;
    this.confirmButton = confirmButton;
    this.topTimeText = topTimeText;
    this.topTitleText = topTitleText;
    this.toolbar = toolbar;
    this.rightShareImage = rightShareImage;
    this.topDialogContainer = topDialogContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CoupleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoupleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoupleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoupleHouseBinding>inflateInternal(inflater, R.layout.activity_couple_house, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoupleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoupleHouseBinding>inflateInternal(inflater, R.layout.activity_couple_house, null, false, component);
  }

  public static CoupleHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoupleHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from activity_couple_house; a view from
    // another layout does not yield this type.
    return (CoupleHouseBinding)bind(component, view, R.layout.activity_couple_house);
  }

  /**
   * Each subclass decides whether setting the activity triggers a rebind.
   */
  public abstract void setActivity(@Nullable CoupleHouseActivity activity);
}
