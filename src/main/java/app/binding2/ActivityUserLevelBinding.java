/*
 * Binds the user level screen to nineteen typed view references. The views include background and
 * level images, experience bar views, level and reward lists inside framed containers, a
 * TabLayout, title, description, value texts and button, a CircleImageView avatar and a
 * CustomProgressView. The class is abstract and declares no variables. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with activity_user_level, so the data
 * binding library supplies the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so callers normally use inflate(inflater) or bind(view).
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Being abstract, this class is never constructed directly; instances come only from the static
 * factories below.
 */
public abstract class ActivityUserLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * expBar and expBarBg are both RView, with expBarBg holding the background the bar is drawn over
   * in the layout order.
   */
  @NonNull
  public final RView expBar;

  @NonNull
  public final RView expBarBg;

  /**
   * The level list and the reward list each have a matching RFrameLayout (levelFrame and
   * rewardFrame), so both a list and its frame must be shown or hidden together by the caller.
   */
  @NonNull
  public final RecyclerView levelRecycler;

  @NonNull
  public final RFrameLayout levelFrame;

  @NonNull
  public final RecyclerView rewardRecycler;

  @NonNull
  public final RFrameLayout rewardFrame;

  /**
   * Tabs are present but nothing here links them to the lists; any switching between levelRecycler
   * and rewardRecycler is up to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final TextView levelDesc;

  @NonNull
  public final RTextView levelButton;

  @NonNull
  public final TextView levelValue;

  @NonNull
  public final CircleImageView avatar;

  /**
   * CustomProgressView is exposed separately from expBar, so progress can be shown by either view.
   */
  @NonNull
  public final CustomProgressView progressView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLevelCard;

  /**
   * The subclass passes the views in this exact order, which matches the field order.
   * _localFieldCount sets how many observable fields ViewDataBinding tracks.
   */
  protected ActivityUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView levelImage, LinearLayout infoLayout,
      AppCompatImageView iconImage, RView expBar, RView expBarBg, RecyclerView levelRecycler,
      RFrameLayout levelFrame, RecyclerView rewardRecycler, RFrameLayout rewardFrame,
      TabLayout tabLayout, TextView levelTitle, TextView levelDesc, RTextView levelButton,
      TextView levelValue, CircleImageView avatar, CustomProgressView progressView,
      ImageView ivBackground, ImageView ivLevelCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.levelImage = levelImage;
    this.infoLayout = infoLayout;
    this.iconImage = iconImage;
    this.expBar = expBar;
    this.expBarBg = expBarBg;
    this.levelRecycler = levelRecycler;
    this.levelFrame = levelFrame;
    this.rewardRecycler = rewardRecycler;
    this.rewardFrame = rewardFrame;
    this.tabLayout = tabLayout;
    this.levelTitle = levelTitle;
    this.levelDesc = levelDesc;
    this.levelButton = levelButton;
    this.levelValue = levelValue;
    this.avatar = avatar;
    this.progressView = progressView;
    this.ivBackground = ivBackground;
    this.ivLevelCard = ivLevelCard;
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the view to root, and getRoot() of the result still
    // returns the inflated layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so only the component varies from the
    // one-argument overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_level, null, false, component);
  }

  public static ActivityUserLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil rejects a view not inflated as a data binding layout, and the cast assumes
    // it came from activity_user_level.
    return (ActivityUserLevelBinding)bind(component, view, R.layout.activity_user_level);
  }
}
