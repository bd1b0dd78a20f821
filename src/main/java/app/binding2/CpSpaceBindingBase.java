/*
 * Holds the thirty-three views of the CP space screen as public final fields, each set once by the
 * protected constructor. A subclass passes the views by position, so the constructor's parameter
 * order is the only link between a layout view and its field. frameContainer comes first, and the
 * other thirty-two follow in alphabetical order of their names. Many share a type, chiefly
 * TextView and ImageView, so a swapped argument still compiles and only shows at runtime.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.liaoba.view.mine.views.CpLevelView;
import com.ruffian.library.widget.RTextView;

/** The binding CpSpaceBinding builds on: its views. */
public abstract class CpSpaceBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ViewPager2 bannerVp;

  @NonNull
  public final AutoScrollRecyclerView broadcast;

  @NonNull
  public final ImageView buttonBg;

  /**
   * cpLevel, broadcast and toolbar are held as their own project widget types rather than a plain
   * View, so callers reach those widgets' own methods through the fields.
   */
  @NonNull
  public final CpLevelView cpLevel;

  @NonNull
  public final AppCompatImageView leftButton;

  @NonNull
  public final ImageView mIvAsk;

  @NonNull
  public final TextView mMaxTip;

  @NonNull
  public final TextView mMaxTipNeed;

  @NonNull
  public final TextView mTvCpName;

  @NonNull
  public final TextView mTvEmpty;

  /**
   * mTvMaintain is a RTextView from the ruffian widget library, not a plain TextView, so its
   * RTextView-specific API is available through this field.
   */
  @NonNull
  public final RTextView mTvMaintain;

  @NonNull
  public final TextView myCp;

  @NonNull
  public final FrameLayout myCpLayout;

  /**
   * pointGroup is a ConstraintLayout Group: its visibility is applied to every view it references,
   * so a visibility set on one of those views alone can be overridden by the group.
   */
  @NonNull
  public final Group pointGroup;

  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final TextView pointNumber;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView pointTip;

  @NonNull
  public final FrameLayout privilegeLayout;

  @NonNull
  public final TextView privilegeTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressBarMid;

  @NonNull
  public final ImageView progressBg;

  @NonNull
  public final TextView progressEnd;

  @NonNull
  public final TextView progressMid;

  @NonNull
  public final TextView progressStart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * leftButton and rightButton are AppCompatImageViews, unlike the other images here, which are
   * held as plain ImageView.
   */
  @NonNull
  public final AppCompatImageView rightButton;

  @NonNull
  public final ImageView stage;

  @NonNull
  public final TextView time;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView topBg;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its table of observed
   * fields by it; each later argument is then stored in the field of the same name.
   */
  protected CpSpaceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer,
      ViewPager2 bannerVp,
      AutoScrollRecyclerView broadcast,
      ImageView buttonBg,
      CpLevelView cpLevel,
      AppCompatImageView leftButton,
      ImageView mIvAsk,
      TextView mMaxTip,
      TextView mMaxTipNeed,
      TextView mTvCpName,
      TextView mTvEmpty,
      RTextView mTvMaintain,
      TextView myCp,
      FrameLayout myCpLayout,
      Group pointGroup,
      ConstraintLayout pointLayout,
      TextView pointNumber,
      TextView pointText,
      TextView pointTip,
      FrameLayout privilegeLayout,
      TextView privilegeTitle,
      ProgressBar progressBar,
      ImageView progressBarMid,
      ImageView progressBg,
      TextView progressEnd,
      TextView progressMid,
      TextView progressStart,
      RecyclerView recyclerView,
      AppCompatImageView rightButton,
      ImageView stage,
      TextView time,
      CommonToolbar toolbar,
      ImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.bannerVp = bannerVp;
    this.broadcast = broadcast;
    this.buttonBg = buttonBg;
    this.cpLevel = cpLevel;
    this.leftButton = leftButton;
    this.mIvAsk = mIvAsk;
    this.mMaxTip = mMaxTip;
    this.mMaxTipNeed = mMaxTipNeed;
    this.mTvCpName = mTvCpName;
    this.mTvEmpty = mTvEmpty;
    this.mTvMaintain = mTvMaintain;
    this.myCp = myCp;
    this.myCpLayout = myCpLayout;
    this.pointGroup = pointGroup;
    this.pointLayout = pointLayout;
    this.pointNumber = pointNumber;
    this.pointText = pointText;
    this.pointTip = pointTip;
    this.privilegeLayout = privilegeLayout;
    this.privilegeTitle = privilegeTitle;
    this.progressBar = progressBar;
    this.progressBarMid = progressBarMid;
    this.progressBg = progressBg;
    this.progressEnd = progressEnd;
    this.progressMid = progressMid;
    this.progressStart = progressStart;
    this.recyclerView = recyclerView;
    this.rightButton = rightButton;
    this.stage = stage;
    this.time = time;
    this.toolbar = toolbar;
    this.topBg = topBg;
  }
}
