/*
 * Provides the typed view holder for the activity_couple_house layout. A concrete data binding
 * subclass finds each view and hands them all to the protected constructor, which keeps every one
 * in a public final field, so screen code reaches views through these fields instead of lookups.
 * Instances come from the static inflate overloads, which inflate the layout first, or from bind,
 * which wraps a view already inflated from it. The overloads without a component argument forward
 * to the deprecated ones with DataBindingUtil's default component. The activity and view model are
 * protected state for the subclass, and setActivity is left abstract.
 */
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
 * Base type for the couple house screen; emptyView is an included binding, not a plain view.
 */
public abstract class CoupleHouseBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setActivity; nothing in this class reads it, so any use of it lives
   * in the concrete binding.
   */
  protected CoupleHouseActivity mActivity;

  /**
   * No setter for this field is declared here, so assigning it is left to the subclass.
   */
  protected CoupleHouseViewModel mViewModel;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RatioImageView ratioImage;

  @NonNull
  public final CommonButton actionButton;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final AppCompatEditText editBless;

  @NonNull
  public final Group groupCoupleInfo;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final SVGAImageView imageRing;

  @NonNull
  public final FrameLayout layoutBlessEdit;

  @NonNull
  public final RLinearLayout layoutBlessRecommend;

  @NonNull
  public final LinearLayout layoutBottomTool;

  /**
   * Its child views are reached through emptyView's own fields, not through fields of this class.
   */
  @NonNull
  public final EmptyCoupleHouseBinding emptyView;

  @NonNull
  public final LinearLayout layoutDayNum;

  @NonNull
  public final RelativeLayout layoutTabGroup;

  @NonNull
  public final ConstraintLayout mClTask;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final ImageView mIvTaskArrow;

  @NonNull
  public final ImageView mIvTaskBg;

  @NonNull
  public final TextView mTvTaskDay;

  @NonNull
  public final AutoScrollRecyclerView recyclerGiftBless;

  @NonNull
  public final RecyclerView recyclerRing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView textBlessContent;

  @NonNull
  public final CommonButton joinButton;

  @NonNull
  public final TextView textTaskDesc;

  @NonNull
  public final CommonButton inviteButton;

  @NonNull
  public final TextView timeDay;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final FrameLayout viewGiftDispatcherContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass's call must pass views in exactly this order; several neighbours share a type
   * (four TextViews starting at titleText, for example), so swapping two of them still compiles
   * but puts the wrong view in a field.
   */
  protected CoupleHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, AppBarLayout appbar, TextView titleText,
      TextView descText, TextView timeText, TextView countText,
      AppCompatImageView backIcon, ImageView coverImage,
      RatioImageView ratioImage, CommonButton actionButton, TextView createTime,
      AppCompatEditText editBless, Group groupCoupleInfo, ImageView giftImage,
      SVGAImageView imageRing, FrameLayout layoutBlessEdit,
      RLinearLayout layoutBlessRecommend, LinearLayout layoutBottomTool,
      EmptyCoupleHouseBinding emptyView, LinearLayout layoutDayNum,
      RelativeLayout layoutTabGroup, ConstraintLayout mClTask,
      FrameLayout mEffectContainer, ImageView mIvTaskArrow,
      ImageView mIvTaskBg, TextView mTvTaskDay,
      AutoScrollRecyclerView recyclerGiftBless, RecyclerView recyclerRing,
      RecyclerView recyclerView, CustomTabLayout tabLayout,
      TextView textBlessContent, CommonButton joinButton, TextView textTaskDesc,
      CommonButton inviteButton, TextView timeDay, TextView timeHour,
      CommonToolbar toolbar, ImageView helpIcon, FrameLayout viewGiftDispatcherContainer,
      ViewPager2 viewPager) {
    // The base constructor runs first, as Java requires, and receives _localFieldCount, the number
    // of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.appbar = appbar;
    this.titleText = titleText;
    this.descText = descText;
    this.timeText = timeText;
    this.countText = countText;
    this.backIcon = backIcon;
    this.coverImage = coverImage;
    this.ratioImage = ratioImage;
    this.actionButton = actionButton;
    this.createTime = createTime;
    this.editBless = editBless;
    this.groupCoupleInfo = groupCoupleInfo;
    this.giftImage = giftImage;
    this.imageRing = imageRing;
    this.layoutBlessEdit = layoutBlessEdit;
    this.layoutBlessRecommend = layoutBlessRecommend;
    this.layoutBottomTool = layoutBottomTool;
    this.emptyView = emptyView;
    this.layoutDayNum = layoutDayNum;
    this.layoutTabGroup = layoutTabGroup;
    this.mClTask = mClTask;
    this.mEffectContainer = mEffectContainer;
    this.mIvTaskArrow = mIvTaskArrow;
    this.mIvTaskBg = mIvTaskBg;
    this.mTvTaskDay = mTvTaskDay;
    this.recyclerGiftBless = recyclerGiftBless;
    this.recyclerRing = recyclerRing;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textBlessContent = textBlessContent;
    this.joinButton = joinButton;
    this.textTaskDesc = textTaskDesc;
    this.inviteButton = inviteButton;
    this.timeDay = timeDay;
    this.timeHour = timeHour;
    this.toolbar = toolbar;
    this.helpIcon = helpIcon;
    this.viewGiftDispatcherContainer = viewGiftDispatcherContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CoupleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoupleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root still supplies layout params for the inflated root
    // view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoupleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_couple_house through ViewDataBinding.inflateInternal; with attachToRoot
    // true, a non-null root receives the new view.
    return ViewDataBinding.<CoupleHouseBinding>inflateInternal(inflater, R.layout.activity_couple_house, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoupleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout_ attributes have no parent to resolve against, so
    // the caller sets layout params when adding it.
    return ViewDataBinding.<CoupleHouseBinding>inflateInternal(inflater, R.layout.activity_couple_house, null, false, component);
  }

  public static CoupleHouseBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoupleHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_couple_house layout, since bind is asked
    // for that layout id explicitly.
    return (CoupleHouseBinding)bind(component, view, R.layout.activity_couple_house);
  }

  /**
   * Declared abstract, so the concrete binding decides how the activity is stored.
   */
  public abstract void setActivity(@Nullable CoupleHouseActivity activity);
}
